/*
 * Wraps the activity_ecg_monitor_upload layout, exposing its TopToolbar and an error-hint TextView
 * beneath a LinearLayout root. bind looks up the toolbar and then the hint. It either returns both
 * in a new instance or throws for the first absent id, and both inflate overloads finish by
 * calling bind.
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

import com.zenvavex.bd.R;
import com.zenvavex.bd.ui.view.TopToolbar;

public final class ActivityEcgMonitorUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopToolbar toolbar;

  @NonNull
  public final TextView tvErrorHint;

  private ActivityEcgMonitorUploadBinding(@NonNull LinearLayout rootView,
      @NonNull TopToolbar toolbar, @NonNull TextView tvErrorHint) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvErrorHint = tvErrorHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgMonitorUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgMonitorUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_ecg_monitor_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgMonitorUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.toolbar;
      TopToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_errorHint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      return new ActivityEcgMonitorUploadBinding((LinearLayout) rootView, toolbar, tvErrorHint);
    }
    // getResourceName turns the recorded id into a package:type/entry string such as
    // <package>:id/tv_errorHint. It throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
