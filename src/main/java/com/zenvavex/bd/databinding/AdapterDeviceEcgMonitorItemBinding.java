/*
 * Binds the views of the adapter_device_ecg_monitor_item layout, whose root is a CardView, to
 * typed fields. Both inflate overloads inflate that layout and hand the root to bind; bind can
 * also be called directly on a root inflated elsewhere. bind checks eight child IDs in order and
 * builds the holder only when all of them are found. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * All fields are final and non-null once constructed, because the private constructor is reachable
 * only through bind.
 */
public final class AdapterDeviceEcgMonitorItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivEcg;

  @NonNull
  public final LinearLayout llEcgInfo;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvEcgUpdateState;

  @NonNull
  public final TextView tvInspectTime;

  @NonNull
  public final TextView tvIntervalTime;

  @NonNull
  public final TextView tvSiteInfo;

  @NonNull
  public final View vTopLine;

  private AdapterDeviceEcgMonitorItemBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivEcg, @NonNull LinearLayout llEcgInfo,
      @NonNull TextView tvDeviceSn, @NonNull TextView tvEcgUpdateState,
      @NonNull TextView tvInspectTime, @NonNull TextView tvIntervalTime,
      @NonNull TextView tvSiteInfo, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.ivEcg = ivEcg;
    this.llEcgInfo = llEcgInfo;
    this.tvDeviceSn = tvDeviceSn;
    this.tvEcgUpdateState = tvEcgUpdateState;
    this.tvInspectTime = tvInspectTime;
    this.tvIntervalTime = tvIntervalTime;
    this.tvSiteInfo = tvSiteInfo;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceEcgMonitorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceEcgMonitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, so the parent only supplies layout params
    // and the returned view is the item root. The addView below attaches it when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_device_ecg_monitor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceEcgMonitorItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookup order decides which ID is reported: if both iv_ecg and v_topLine are missing, the
    // break at the first check leaves id at R.id.iv_ecg.
    missingId: {
      id = R.id.iv_ecg;
      ShapeableImageView ivEcg = ViewBindings.findChildViewById(rootView, id);
      if (ivEcg == null) {
        break missingId;
      }

      id = R.id.ll_ecgInfo;
      LinearLayout llEcgInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEcgInfo == null) {
        break missingId;
      }

      id = R.id.tv_deviceSn;
      TextView tvDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      id = R.id.tv_ecgUpdateState;
      TextView tvEcgUpdateState = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgUpdateState == null) {
        break missingId;
      }

      id = R.id.tv_inspectTime;
      TextView tvInspectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectTime == null) {
        break missingId;
      }

      id = R.id.tv_intervalTime;
      TextView tvIntervalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalTime == null) {
        break missingId;
      }

      id = R.id.tv_siteInfo;
      TextView tvSiteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteInfo == null) {
        break missingId;
      }

      id = R.id.v_topLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // The CardView cast comes after all eight lookups, so a missing child is reported before a
      // wrong root type.
      return new AdapterDeviceEcgMonitorItemBinding((CardView) rootView, ivEcg, llEcgInfo,
          tvDeviceSn, tvEcgUpdateState, tvInspectTime, tvIntervalTime, tvSiteInfo, vTopLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
