/*
 * Binds the adapter_monitoring_ecg_list_item layout, which has a CardView root, to eleven typed
 * fields. The inflate overloads create the tree and forward its root to bind. bind finds each
 * child by id in field order. Only when all eleven are present does it call the private
 * constructor, with the root cast to CardView. The first id that cannot be found is reported in a
 * NullPointerException, and no binding is made.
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
 * <p>
 * adapter_monitoring_ecg_list_item.xml
 */
public final class AdapterMonitoringEcgListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llDeviceInfo;

  @NonNull
  public final LinearLayout llGiveBack;

  @NonNull
  public final TextView tvDeviceInspectionTime;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvGiveBackPeopleName;

  @NonNull
  public final TextView tvGiveBackTime;

  @NonNull
  public final TextView tvPatientAge;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientName;

  /**
   * Typed as plain View, so bind accepts any view class that carries the v_line id.
   */
  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, after checking each argument against null.
   */
  private AdapterMonitoringEcgListItemBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayout llDeviceInfo,
      @NonNull LinearLayout llGiveBack, @NonNull TextView tvDeviceInspectionTime,
      @NonNull TextView tvDeviceSn, @NonNull TextView tvGiveBackPeopleName,
      @NonNull TextView tvGiveBackTime, @NonNull TextView tvPatientAge,
      @NonNull TextView tvPatientInfo, @NonNull TextView tvPatientName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llDeviceInfo = llDeviceInfo;
    this.llGiveBack = llGiveBack;
    this.tvDeviceInspectionTime = tvDeviceInspectionTime;
    this.tvDeviceSn = tvDeviceSn;
    this.tvGiveBackPeopleName = tvGiveBackPeopleName;
    this.tvGiveBackTime = tvGiveBackTime;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientName = tvPatientName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMonitoringEcgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMonitoringEcgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the item's own root; the parent,
    // when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.adapter_monitoring_ecg_list_item, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMonitoringEcgListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // For example, with ll_giveBack missing, the block breaks at the third lookup, and later ids
    // such as tv_deviceSn are never searched.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_deviceInfo;
      LinearLayout llDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceInfo == null) {
        break missingId;
      }

      id = R.id.ll_giveBack;
      LinearLayout llGiveBack = ViewBindings.findChildViewById(rootView, id);
      if (llGiveBack == null) {
        break missingId;
      }

      id = R.id.tv_deviceInspectionTime;
      TextView tvDeviceInspectionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInspectionTime == null) {
        break missingId;
      }

      id = R.id.tv_deviceSn;
      TextView tvDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      id = R.id.tv_giveBackPeopleName;
      TextView tvGiveBackPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveBackPeopleName == null) {
        break missingId;
      }

      id = R.id.tv_giveBackTime;
      TextView tvGiveBackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveBackTime == null) {
        break missingId;
      }

      id = R.id.tv_patientAge;
      TextView tvPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientAge == null) {
        break missingId;
      }

      id = R.id.tv_patientInfo;
      TextView tvPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_patientName;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Last check: once v_line is found, every field has a non-null value.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new AdapterMonitoringEcgListItemBinding((CardView) rootView, ivAvatar, llDeviceInfo,
          llGiveBack, tvDeviceInspectionTime, tvDeviceSn, tvGiveBackPeopleName, tvGiveBackTime,
          tvPatientAge, tvPatientInfo, tvPatientName, vLine);
    }
    // id holds the lookup that failed, since each lookup assigns it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
