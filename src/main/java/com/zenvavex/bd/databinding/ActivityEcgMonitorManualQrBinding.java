/*
 * Binds the activity_ecg_monitor_manual_qr layout, a LinearLayout root holding a TextView, a
 * DelEditView, a SmartRefreshLayout and a TopToolbar. All four are referenced directly, with no
 * nested bindings. inflate inflates the layout and delegates to bind, which checks the four ids in
 * order. bind returns an instance only if every id resolves; otherwise it throws
 * NullPointerException naming the first missing id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEcgMonitorManualQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cmbBuildArchive;

  @NonNull
  public final DelEditView delInputDeviceSn;

  @NonNull
  public final SmartRefreshLayout srlSwipe;

  /**
   * The toolbar here is a TopToolbar view used as-is rather than being wrapped in a nested
   * binding.
   */
  @NonNull
  public final TopToolbar toolbar;

  private ActivityEcgMonitorManualQrBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cmbBuildArchive, @NonNull DelEditView delInputDeviceSn,
      @NonNull SmartRefreshLayout srlSwipe, @NonNull TopToolbar toolbar) {
    this.rootView = rootView;
    this.cmbBuildArchive = cmbBuildArchive;
    this.delInputDeviceSn = delInputDeviceSn;
    this.srlSwipe = srlSwipe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgMonitorManualQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgMonitorManualQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, so parent only supplies layout params. The addView below
    // performs any attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ecg_monitor_manual_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgMonitorManualQrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cmb_buildArchive;
      TextView cmbBuildArchive = ViewBindings.findChildViewById(rootView, id);
      if (cmbBuildArchive == null) {
        break missingId;
      }

      id = R.id.del_inputDeviceSn;
      DelEditView delInputDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (delInputDeviceSn == null) {
        break missingId;
      }

      id = R.id.srl_swipe;
      SmartRefreshLayout srlSwipe = ViewBindings.findChildViewById(rootView, id);
      if (srlSwipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // If toolbar is the only missing view, id already equals R.id.toolbar when the break fires.
      // The message then reads "Missing required view with ID: <package>:id/toolbar".
      TopToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityEcgMonitorManualQrBinding((LinearLayout) rootView, cmbBuildArchive,
          delInputDeviceSn, srlSwipe, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
