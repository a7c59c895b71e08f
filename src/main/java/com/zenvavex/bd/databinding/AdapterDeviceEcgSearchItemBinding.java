/*
 * Binds the views of the adapter_device_ecg_search_item layout, which has a CardView root, to
 * typed fields for item code to fill. Either inflate overload inflates the layout and passes the
 * root to bind, which can also be used on its own with a root from elsewhere. bind resolves eleven
 * child IDs in a fixed order and constructs the holder only once all of them are present. The
 * first absent ID stops the search and is reported by resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Uses the same child IDs as the monitor item binding, plus guideline2, ll_monitorStateItem and
 * tv_unbindEcg, but is tied to its own layout resource.
 */
public final class AdapterDeviceEcgSearchItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ShapeableImageView ivEcg;

  @NonNull
  public final LinearLayout llEcgInfo;

  @NonNull
  public final LinearLayout llMonitorStateItem;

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
  public final TextView tvUnbindEcg;

  @NonNull
  public final View vTopLine;

  private AdapterDeviceEcgSearchItemBinding(@NonNull CardView rootView,
      @NonNull Guideline guideline2, @NonNull ShapeableImageView ivEcg,
      @NonNull LinearLayout llEcgInfo, @NonNull LinearLayout llMonitorStateItem,
      @NonNull TextView tvDeviceSn, @NonNull TextView tvEcgUpdateState,
      @NonNull TextView tvInspectTime, @NonNull TextView tvIntervalTime,
      @NonNull TextView tvSiteInfo, @NonNull TextView tvUnbindEcg, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.ivEcg = ivEcg;
    this.llEcgInfo = llEcgInfo;
    this.llMonitorStateItem = llMonitorStateItem;
    this.tvDeviceSn = tvDeviceSn;
    this.tvEcgUpdateState = tvEcgUpdateState;
    this.tvInspectTime = tvInspectTime;
    this.tvIntervalTime = tvIntervalTime;
    this.tvSiteInfo = tvSiteInfo;
    this.tvUnbindEcg = tvUnbindEcg;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceEcgSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceEcgSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root itself; the parent, if any, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.adapter_device_ecg_search_item, parent, false);
    // When attachToParent is true, parent must be non-null for this manual attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceEcgSearchItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Worked case: a layout missing only tv_unbindEcg passes the first nine checks. It then breaks
    // at the tenth with id set to R.id.tv_unbindEcg and never reaches the constructor.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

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

      id = R.id.ll_monitorStateItem;
      LinearLayout llMonitorStateItem = ViewBindings.findChildViewById(rootView, id);
      if (llMonitorStateItem == null) {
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

      id = R.id.tv_unbindEcg;
      TextView tvUnbindEcg = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindEcg == null) {
        break missingId;
      }

      id = R.id.v_topLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when no child is missing.
      return new AdapterDeviceEcgSearchItemBinding((CardView) rootView, guideline2, ivEcg,
          llEcgInfo, llMonitorStateItem, tvDeviceSn, tvEcgUpdateState, tvInspectTime,
          tvIntervalTime, tvSiteInfo, tvUnbindEcg, vTopLine);
    }
    // Resolves the failing ID to its full resource name, because the numeric value alone would not
    // identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
