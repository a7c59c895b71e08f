/*
 * A view binding for one fragment layout holding seven required children: a constraint panel, a
 * frame, an image and four text views. inflate builds the tree without attaching it, attaches it
 * only on request, then calls bind. bind resolves the children in a fixed order and builds the
 * binding only when every one is found. Otherwise it throws, naming the first ID that failed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

/**
 * Holds the views of fragment_ecg_daily_monitor_state: the measuring panel and the battery gauge.
 */
public final class FragmentEcgDailyMonitorStateBinding implements ViewBinding {
  /**
   * The root as inflated; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clConnect;

  @NonNull
  public final FrameLayout flBattery;

  @NonNull
  public final ImageView ivBatteryWarnValue;

  @NonNull
  public final TextView tvBatteryWarnValue;

  @NonNull
  public final TextView tvConnectState;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentEcgDailyMonitorStateBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clConnect, @NonNull FrameLayout flBattery,
      @NonNull ImageView ivBatteryWarnValue, @NonNull TextView tvBatteryWarnValue,
      @NonNull TextView tvConnectState, @NonNull TextView tvDeviceSn, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.clConnect = clConnect;
    this.flBattery = flBattery;
    this.ivBatteryWarnValue = ivBatteryWarnValue;
    this.tvBatteryWarnValue = tvBatteryWarnValue;
    this.tvConnectState = tvConnectState;
    this.tvDeviceSn = tvDeviceSn;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcgDailyMonitorStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-generated layout params, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcgDailyMonitorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below and only on request.
    View root = inflater.inflate(R.layout.fragment_ecg_daily_monitor_state, parent, false);
    // Passing true with a null parent fails at addView, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcgDailyMonitorStateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookups run in field order. The first null breaks to the error path, and later IDs are
    // not searched.
    missingId: {
      id = R.id.cl_connect;
      ConstraintLayout clConnect = ViewBindings.findChildViewById(rootView, id);
      if (clConnect == null) {
        break missingId;
      }

      id = R.id.fl_battery;
      FrameLayout flBattery = ViewBindings.findChildViewById(rootView, id);
      if (flBattery == null) {
        break missingId;
      }

      // iv_batteryWarnValue and tv_batteryWarnValue below are distinct IDs, one for an ImageView
      // and one for a TextView, and both must exist.
      id = R.id.iv_batteryWarnValue;
      ImageView ivBatteryWarnValue = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryWarnValue == null) {
        break missingId;
      }

      id = R.id.tv_batteryWarnValue;
      TextView tvBatteryWarnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryWarnValue == null) {
        break missingId;
      }

      id = R.id.tv_connectState;
      TextView tvConnectState = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectState == null) {
        break missingId;
      }

      id = R.id.tv_deviceSn;
      TextView tvDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all seven children were found.
      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentEcgDailyMonitorStateBinding((LinearLayout) rootView, clConnect, flBattery,
          ivBatteryWarnValue, tvBatteryWarnValue, tvConnectState, tvDeviceSn, tvTimer);
    }
    // id still holds the ID of the failed lookup, so the message names that view by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
