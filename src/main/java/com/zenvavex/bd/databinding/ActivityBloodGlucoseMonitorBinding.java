/*
 * Holds typed references to the activity_blood_glucose_monitor layout: an image, three text views,
 * the toolbar, and an included digit-board section exposed through its own
 * LayoutBloodDigitBoardBinding. The inflate overloads build the tree and pass it to bind. bind
 * resolves each child in a fixed order and throws on the first missing id, so a built instance has
 * every field set.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;
import com.zenvavex.bd.ui.view.TopToolbar;

public final class ActivityBloodGlucoseMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deviceIvInspectBg;

  @NonNull
  public final TextView deviceTvDeviceName;

  @NonNull
  public final TextView deviceTvDeviceSn;

  @NonNull
  public final TextView deviceTvPromptAction;

  /**
   * The included section is kept as a nested binding rather than a raw View, so its own children
   * are reached through this field.
   */
  @NonNull
  public final LayoutBloodDigitBoardBinding llBloodDigitBoard;

  @NonNull
  public final TopToolbar toolbar;

  private ActivityBloodGlucoseMonitorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deviceIvInspectBg, @NonNull TextView deviceTvDeviceName,
      @NonNull TextView deviceTvDeviceSn, @NonNull TextView deviceTvPromptAction,
      @NonNull LayoutBloodDigitBoardBinding llBloodDigitBoard, @NonNull TopToolbar toolbar) {
    this.rootView = rootView;
    this.deviceIvInspectBg = deviceIvInspectBg;
    this.deviceTvDeviceName = deviceTvDeviceName;
    this.deviceTvDeviceSn = deviceTvDeviceSn;
    this.deviceTvPromptAction = deviceTvPromptAction;
    this.llBloodDigitBoard = llBloodDigitBoard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodGlucoseMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodGlucoseMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to work out layout params; the explicit addView below
    // attaches the root, and only when asked to.
    View root = inflater.inflate(R.layout.activity_blood_glucose_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodGlucoseMonitorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that the exception after the block reports whichever
    // view was missing first. No later view is checked once one is absent.
    missingId: {
      id = R.id.device_iv_inspectBg;
      ImageView deviceIvInspectBg = ViewBindings.findChildViewById(rootView, id);
      if (deviceIvInspectBg == null) {
        break missingId;
      }

      id = R.id.device_tv_deviceName;
      TextView deviceTvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceTvDeviceName == null) {
        break missingId;
      }

      id = R.id.device_tv_deviceSn;
      TextView deviceTvDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (deviceTvDeviceSn == null) {
        break missingId;
      }

      id = R.id.device_tv_promptAction;
      TextView deviceTvPromptAction = ViewBindings.findChildViewById(rootView, id);
      if (deviceTvPromptAction == null) {
        break missingId;
      }

      id = R.id.ll_bloodDigitBoard;
      View llBloodDigitBoard = ViewBindings.findChildViewById(rootView, id);
      if (llBloodDigitBoard == null) {
        break missingId;
      }
      // The included root must be found first, and its children are then resolved by the nested
      // bind. That call runs before the toolbar check, so a missing toolbar is reported only after
      // the digit board has bound.
      LayoutBloodDigitBoardBinding binding_llBloodDigitBoard = LayoutBloodDigitBoardBinding.bind(llBloodDigitBoard);

      id = R.id.toolbar;
      TopToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown here.
      return new ActivityBloodGlucoseMonitorBinding((LinearLayout) rootView, deviceIvInspectBg,
          deviceTvDeviceName, deviceTvDeviceSn, deviceTvPromptAction, binding_llBloodDigitBoard,
          toolbar);
    }
    // For instance, with every view present but the toolbar, id ends as R.id.toolbar and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
