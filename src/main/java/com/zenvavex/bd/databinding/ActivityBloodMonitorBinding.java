/*
 * Binds the activity_blood_monitor layout to typed fields: an image, three device text views, the
 * toolbar, and a nested binding for the included digit board. Callers get an instance only through
 * inflate or bind. inflate creates the views and hands them to bind, which checks each required id
 * in turn before it calls the private constructor.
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

public final class ActivityBloodMonitorBinding implements ViewBinding {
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
   * Wraps the included digit-board layout, so its children are reached through this binding rather
   * than by id lookups on the root.
   */
  @NonNull
  public final LayoutBloodDigitBoardBinding llBloodDigitBoard;

  @NonNull
  public final TopToolbar toolbar;

  private ActivityBloodMonitorBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBloodMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call so that attaching happens only through the addView
    // below. That branch needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_blood_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodMonitorBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw. Because
    // id is set before each lookup, it always names the view that was not found.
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
      // The nested bind runs on the found root of the included layout. Any exception it throws
      // leaves this method before the toolbar is looked up.
      LayoutBloodDigitBoardBinding binding_llBloodDigitBoard = LayoutBloodDigitBoardBinding.bind(llBloodDigitBoard);

      id = R.id.toolbar;
      TopToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // some other type.
      return new ActivityBloodMonitorBinding((LinearLayout) rootView, deviceIvInspectBg,
          deviceTvDeviceName, deviceTvDeviceSn, deviceTvPromptAction, binding_llBloodDigitBoard,
          toolbar);
    }
    // Example: if device_tv_deviceSn is missing, the three later lookups never run and the message
    // gives that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
