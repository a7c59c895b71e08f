/*
 * Binds the fragment_monitor_connect_state layout, exposing ivEcgMonitorConnectState,
 * tvEcgMonitorConnectState and tvEcgMonitorSn. inflate creates the view tree and forwards it to
 * bind, which resolves the three children by ID in field order and throws if any is absent.
 * getRoot returns the root as a LinearLayout.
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

public final class FragmentMonitorConnectStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEcgMonitorConnectState;

  @NonNull
  public final TextView tvEcgMonitorConnectState;

  @NonNull
  public final TextView tvEcgMonitorSn;

  /**
   * Reached only from bind, once all three lookups have returned a view, so no field here is null.
   */
  private FragmentMonitorConnectStateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEcgMonitorConnectState, @NonNull TextView tvEcgMonitorConnectState,
      @NonNull TextView tvEcgMonitorSn) {
    this.rootView = rootView;
    this.ivEcgMonitorConnectState = ivEcgMonitorConnectState;
    this.tvEcgMonitorConnectState = tvEcgMonitorConnectState;
    this.tvEcgMonitorSn = tvEcgMonitorSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorConnectStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorConnectStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added manually, so a true flag
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_monitor_connect_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorConnectStateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_ecgMonitorConnectState;
      ImageView ivEcgMonitorConnectState = ViewBindings.findChildViewById(rootView, id);
      if (ivEcgMonitorConnectState == null) {
        break missingId;
      }

      id = R.id.tv_ecgMonitorConnectState;
      TextView tvEcgMonitorConnectState = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgMonitorConnectState == null) {
        break missingId;
      }

      id = R.id.tv_ecgMonitorSn;
      TextView tvEcgMonitorSn = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgMonitorSn == null) {
        break missingId;
      }

      // Casting the root means bind also fails, with ClassCastException, if a tree with a
      // different root type is passed in.
      return new FragmentMonitorConnectStateBinding((LinearLayout) rootView,
          ivEcgMonitorConnectState, tvEcgMonitorConnectState, tvEcgMonitorSn);
    }
    // id names the first missing view: if tv_ecgMonitorConnectState is absent, tv_ecgMonitorSn is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
