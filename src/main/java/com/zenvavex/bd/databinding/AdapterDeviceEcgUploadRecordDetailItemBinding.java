/*
 * Binds the adapter_device_ecg_upload_record_detail_item layout, rooted in a CardView, to five
 * typed child views. The two inflate overloads inflate that layout and pass its root to bind,
 * which can also wrap a root inflated elsewhere. bind looks up iv_ecg, tv_actionTime, tv_deviceSn,
 * tv_ecgUploadPeopleName and tv_siteInfo in that order and builds the holder only if all five
 * exist. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Immutable holder: the private constructor runs only from bind, so every public field is
 * non-null.
 */
public final class AdapterDeviceEcgUploadRecordDetailItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivEcg;

  @NonNull
  public final TextView tvActionTime;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvEcgUploadPeopleName;

  @NonNull
  public final TextView tvSiteInfo;

  private AdapterDeviceEcgUploadRecordDetailItemBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivEcg, @NonNull TextView tvActionTime,
      @NonNull TextView tvDeviceSn, @NonNull TextView tvEcgUploadPeopleName,
      @NonNull TextView tvSiteInfo) {
    this.rootView = rootView;
    this.ivEcg = ivEcg;
    this.tvActionTime = tvActionTime;
    this.tvDeviceSn = tvDeviceSn;
    this.tvEcgUploadPeopleName = tvEcgUploadPeopleName;
    this.tvSiteInfo = tvSiteInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceEcgUploadRecordDetailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceEcgUploadRecordDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_device_ecg_upload_record_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceEcgUploadRecordDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_ecg;
      ShapeableImageView ivEcg = ViewBindings.findChildViewById(rootView, id);
      if (ivEcg == null) {
        break missingId;
      }

      id = R.id.tv_actionTime;
      TextView tvActionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTime == null) {
        break missingId;
      }

      id = R.id.tv_deviceSn;
      TextView tvDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      id = R.id.tv_ecgUploadPeopleName;
      TextView tvEcgUploadPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgUploadPeopleName == null) {
        break missingId;
      }

      id = R.id.tv_siteInfo;
      TextView tvSiteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteInfo == null) {
        break missingId;
      }

      // The CardView cast runs only after all five lookups succeed, so a missing child is reported
      // ahead of a wrong root type.
      return new AdapterDeviceEcgUploadRecordDetailItemBinding((CardView) rootView, ivEcg,
          tvActionTime, tvDeviceSn, tvEcgUploadPeopleName, tvSiteInfo);
    }
    // Example: a missing tv_actionTime leaves id at R.id.tv_actionTime, so the message ends in
    // id/tv_actionTime after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
