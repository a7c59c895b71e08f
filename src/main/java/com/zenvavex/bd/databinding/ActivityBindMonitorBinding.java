/*
 * Holds typed references to the six required child views of the activity_bind_monitor layout. Both
 * inflate overloads end in bind, which looks up every child by id before it builds the object, so
 * a finished instance never holds a null view. The constructor is private, so inflate and bind are
 * the only ways to get an instance.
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

import com.zenvavex.base.view.CustomMultipleButton;
import com.zenvavex.base.view.DelEditView;
import com.zenvavex.bd.R;
import com.zenvavex.bd.ui.view.TopToolbar;

public final class ActivityBindMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomMultipleButton btnBindMonitor;

  @NonNull
  public final DelEditView delMonitorSn;

  @NonNull
  public final ImageView ivEquipmentCover;

  @NonNull
  public final LinearLayout llScanQr;

  @NonNull
  public final TopToolbar toolbar;

  @NonNull
  public final TextView tvBindMonitorName;

  private ActivityBindMonitorBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMultipleButton btnBindMonitor, @NonNull DelEditView delMonitorSn,
      @NonNull ImageView ivEquipmentCover, @NonNull LinearLayout llScanQr,
      @NonNull TopToolbar toolbar, @NonNull TextView tvBindMonitorName) {
    this.rootView = rootView;
    this.btnBindMonitor = btnBindMonitor;
    this.delMonitorSn = delMonitorSn;
    this.ivEquipmentCover = ivEquipmentCover;
    this.llScanQr = llScanQr;
    this.toolbar = toolbar;
    this.tvBindMonitorName = tvBindMonitorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params taken from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params here; it is attached by the addView below,
    // and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMonitorBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup so that, when a lookup returns null and the block is left,
    // id still names the first missing view. Views after that one are not checked.
    missingId: {
      id = R.id.btn_bindMonitor;
      CustomMultipleButton btnBindMonitor = ViewBindings.findChildViewById(rootView, id);
      if (btnBindMonitor == null) {
        break missingId;
      }

      id = R.id.del_monitorSn;
      DelEditView delMonitorSn = ViewBindings.findChildViewById(rootView, id);
      if (delMonitorSn == null) {
        break missingId;
      }

      id = R.id.iv_equipmentCover;
      ImageView ivEquipmentCover = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipmentCover == null) {
        break missingId;
      }

      id = R.id.ll_scanQr;
      LinearLayout llScanQr = ViewBindings.findChildViewById(rootView, id);
      if (llScanQr == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bindMonitorName;
      TextView tvBindMonitorName = ViewBindings.findChildViewById(rootView, id);
      if (tvBindMonitorName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBindMonitorBinding((LinearLayout) rootView, btnBindMonitor, delMonitorSn,
          ivEquipmentCover, llScanQr, toolbar, tvBindMonitorName);
    }
    // For example, if del_monitorSn is absent, id still holds R.id.del_monitorSn, and the message
    // ends with its full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
