/*
 * Binds the activity_ecg_unbind layout: a DelEditView, a TopToolbar and six TextViews under a
 * LinearLayout root, all kept as direct view references. bind performs eight lookups in the fixed
 * order of the fields and constructs the object only after each one succeeds, so a returned
 * instance never holds a null view. A missing id stops the sequence immediately and is reported by
 * resource name in a NullPointerException. Both inflate overloads inflate the layout and hand its
 * root to bind.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.base.view.DelEditView;
import com.zenvavex.bd.R;
import com.zenvavex.bd.ui.view.TopToolbar;

public final class ActivityEcgUnbindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DelEditView delInputDeviceSn;

  @NonNull
  public final TextView deviceTvBindSn;

  @NonNull
  public final TextView deviceTvUnBindReason;

  @NonNull
  public final TextView deviceTvUnBindReasonNote;

  @NonNull
  public final TopToolbar toolbar;

  @NonNull
  public final TextView tvAutoFull;

  @NonNull
  public final TextView tvUnbindEcg;

  @NonNull
  public final TextView tvUnbindHint;

  /**
   * Private so that instances come only from bind, which ensures all eight references are
   * non-null.
   */
  private ActivityEcgUnbindBinding(@NonNull LinearLayout rootView,
      @NonNull DelEditView delInputDeviceSn, @NonNull TextView deviceTvBindSn,
      @NonNull TextView deviceTvUnBindReason, @NonNull TextView deviceTvUnBindReasonNote,
      @NonNull TopToolbar toolbar, @NonNull TextView tvAutoFull, @NonNull TextView tvUnbindEcg,
      @NonNull TextView tvUnbindHint) {
    this.rootView = rootView;
    this.delInputDeviceSn = delInputDeviceSn;
    this.deviceTvBindSn = deviceTvBindSn;
    this.deviceTvUnBindReason = deviceTvUnBindReason;
    this.deviceTvUnBindReasonNote = deviceTvUnBindReasonNote;
    this.toolbar = toolbar;
    this.tvAutoFull = tvAutoFull;
    this.tvUnbindEcg = tvUnbindEcg;
    this.tvUnbindHint = tvUnbindHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, and parent only provides layout params.
    // addView below attaches when requested and throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.activity_ecg_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgUnbindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.del_inputDeviceSn;
      DelEditView delInputDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (delInputDeviceSn == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so the id left at a break is always that of the
      // view that was not found.
      id = R.id.device_tv_bindSn;
      TextView deviceTvBindSn = ViewBindings.findChildViewById(rootView, id);
      if (deviceTvBindSn == null) {
        break missingId;
      }

      id = R.id.device_tv_unBindReason;
      TextView deviceTvUnBindReason = ViewBindings.findChildViewById(rootView, id);
      if (deviceTvUnBindReason == null) {
        break missingId;
      }

      id = R.id.device_tv_unBindReasonNote;
      TextView deviceTvUnBindReasonNote = ViewBindings.findChildViewById(rootView, id);
      if (deviceTvUnBindReasonNote == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Example: if tv_autoFull is absent, the four lookups above have already succeeded, id holds
      // R.id.tv_autoFull, and the later lookups never run.
      id = R.id.tv_autoFull;
      TextView tvAutoFull = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoFull == null) {
        break missingId;
      }

      id = R.id.tv_unbindEcg;
      TextView tvUnbindEcg = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindEcg == null) {
        break missingId;
      }

      id = R.id.tv_unbindHint;
      TextView tvUnbindHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindHint == null) {
        break missingId;
      }

      // Argument order must match the constructor signature. Several adjacent parameters are
      // TextViews, so a swap would still compile while assigning views to the wrong fields.
      return new ActivityEcgUnbindBinding((LinearLayout) rootView, delInputDeviceSn, deviceTvBindSn,
          deviceTvUnBindReason, deviceTvUnBindReasonNote, toolbar, tvAutoFull, tvUnbindEcg,
          tvUnbindHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
