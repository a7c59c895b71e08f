/*
 * Binds the views of the adapter_device_ecg_moniot_item layout to typed fields, so item code can
 * reach them without doing its own lookups. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up each required child by ID in a fixed order. It calls the private constructor
 * only after every lookup has succeeded, so no field of a built instance is null. The root must be
 * a LinearLayout, and it is exposed through both getRoot and llRootView.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances are immutable holders: every field is final and set once by the private constructor,
 * which only bind calls.
 */
public final class AdapterDeviceEcgMoniotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEcgBattery;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivBatteryValue;

  @NonNull
  public final ShapeableImageView ivEcg;

  @NonNull
  public final LinearLayout llEcgInfo;

  @NonNull
  public final LinearLayout llMonitorStateItem;

  /**
   * Not looked up by ID: bind fills it with the root view itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvBatteryValue;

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

  /**
   * Stores references only and does no checks of its own, because bind has already rejected any
   * null child.
   */
  private AdapterDeviceEcgMoniotItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flEcgBattery, @NonNull Guideline guideline2,
      @NonNull ImageView ivBattery, @NonNull ImageView ivBatteryValue,
      @NonNull ShapeableImageView ivEcg, @NonNull LinearLayout llEcgInfo,
      @NonNull LinearLayout llMonitorStateItem, @NonNull LinearLayout llRootView,
      @NonNull TextView tvBatteryValue, @NonNull TextView tvDeviceSn,
      @NonNull TextView tvEcgUpdateState, @NonNull TextView tvInspectTime,
      @NonNull TextView tvIntervalTime, @NonNull TextView tvSiteInfo,
      @NonNull TextView tvUnbindEcg, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.flEcgBattery = flEcgBattery;
    this.guideline2 = guideline2;
    this.ivBattery = ivBattery;
    this.ivBatteryValue = ivBatteryValue;
    this.ivEcg = ivEcg;
    this.llEcgInfo = llEcgInfo;
    this.llMonitorStateItem = llMonitorStateItem;
    this.llRootView = llRootView;
    this.tvBatteryValue = tvBatteryValue;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceEcgMoniotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceEcgMoniotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attach is always false here. As a result,
    // inflate returns the item root rather than the parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.adapter_device_ecg_moniot_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceEcgMoniotItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the ID that was not found.
    // The block itself always ends in a return, so reaching the code after it means a view was
    // missing.
    missingId: {
      id = R.id.fl_ecgBattery;
      FrameLayout flEcgBattery = ViewBindings.findChildViewById(rootView, id);
      if (flEcgBattery == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_batteryValue;
      ImageView ivBatteryValue = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryValue == null) {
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

      // This cast runs before the text view lookups. A root that is not a LinearLayout therefore
      // throws ClassCastException even when a later child is also missing.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = R.id.tv_batteryValue;
      TextView tvBatteryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryValue == null) {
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

      // Reached only when all fifteen ID lookups have succeeded; the root is cast again for the
      // private rootView field.
      return new AdapterDeviceEcgMoniotItemBinding((LinearLayout) rootView, flEcgBattery,
          guideline2, ivBattery, ivBatteryValue, ivEcg, llEcgInfo, llMonitorStateItem,
          llRootView, tvBatteryValue, tvDeviceSn, tvEcgUpdateState, tvInspectTime,
          tvIntervalTime, tvSiteInfo, tvUnbindEcg, vTopLine);
    }
    // Example: if only tv_siteInfo is absent, the earlier lookups pass and id is left at
    // R.id.tv_siteInfo. The message then ends with that ID's full resource name in
    // package:type/entry form, finishing in id/tv_siteInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
