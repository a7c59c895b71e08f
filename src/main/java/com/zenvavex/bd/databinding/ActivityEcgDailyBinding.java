/*
 * Collects the views of the activity_ecg_daily layout. It shares most ids with the 24-hour ECG
 * screen, including the display layer, battery widgets, heart-rate and monitor-time texts, the
 * action texts and a TopToolbar. It adds a FrameLayout container, and patient info is its only
 * included section. inflate produces the view tree and passes it to bind. bind resolves sixteen
 * ids in a fixed order, wraps the patient-info section and builds the binding through the private
 * constructor. A missing id ends bind with a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;
import com.zenvavex.bd.ui.view.TopToolbar;
import com.evmelor.sdk.ecg.ui.widget.ShowEcgDisplayLayer;

public final class ActivityEcgDailyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deviceIvBattery;

  @NonNull
  public final ShowEcgDisplayLayer ecgPlayer;

  /**
   * A FrameLayout held directly, with no nested binding. This binding does not touch its contents.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flEcgBattery;

  @NonNull
  public final ImageView ivBatteryValue;

  @NonNull
  public final ImageView ivEcgPlaceHolder;

  /**
   * This is the only included section on this screen. Its own bind call validates the children.
   */
  @NonNull
  public final LayoutPatientInfoBinding llPatientInfo;

  /**
   * Bound as the custom TopToolbar view itself. A view with this id of any other class fails the
   * assignment cast inside bind.
   */
  @NonNull
  public final TopToolbar toolbar;

  @NonNull
  public final TextView tvBatteryValue;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvEcgOff;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvHeartRateUnit;

  @NonNull
  public final TextView tvMonitorTime;

  @NonNull
  public final TextView tvStopEcg;

  /**
   * The root plus fifteen views. Several share a type (seven TextViews, three ImageViews, two
   * FrameLayouts), so the call at the end of bind must keep this exact order, or fields receive
   * the wrong views without a compile error.
   */
  private ActivityEcgDailyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deviceIvBattery, @NonNull ShowEcgDisplayLayer ecgPlayer,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flEcgBattery,
      @NonNull ImageView ivBatteryValue, @NonNull ImageView ivEcgPlaceHolder,
      @NonNull LayoutPatientInfoBinding llPatientInfo, @NonNull TopToolbar toolbar,
      @NonNull TextView tvBatteryValue, @NonNull TextView tvClearCache,
      @NonNull TextView tvEcgOff, @NonNull TextView tvHeartRate, @NonNull TextView tvHeartRateUnit,
      @NonNull TextView tvMonitorTime, @NonNull TextView tvStopEcg) {
    this.rootView = rootView;
    this.deviceIvBattery = deviceIvBattery;
    this.ecgPlayer = ecgPlayer;
    this.flContainer = flContainer;
    this.flEcgBattery = flEcgBattery;
    this.ivBatteryValue = ivBatteryValue;
    this.ivEcgPlaceHolder = ivEcgPlaceHolder;
    this.llPatientInfo = llPatientInfo;
    this.toolbar = toolbar;
    this.tvBatteryValue = tvBatteryValue;
    this.tvClearCache = tvClearCache;
    this.tvEcgOff = tvEcgOff;
    this.tvHeartRate = tvHeartRate;
    this.tvHeartRateUnit = tvHeartRateUnit;
    this.tvMonitorTime = tvMonitorTime;
    this.tvStopEcg = tvStopEcg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated layout root, not the parent, is what reaches
    // bind.
    View root = inflater.inflate(R.layout.activity_ecg_daily, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgDailyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checking starts with device_iv_battery, so when several views are missing the error
      // reports this one first.
      id = R.id.device_iv_battery;
      ImageView deviceIvBattery = ViewBindings.findChildViewById(rootView, id);
      if (deviceIvBattery == null) {
        break missingId;
      }

      id = R.id.ecgPlayer;
      ShowEcgDisplayLayer ecgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ecgPlayer == null) {
        break missingId;
      }

      // fl_container is checked third, between ecgPlayer and fl_ecgBattery. That position decides
      // which id the error names when views around it are also absent.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_ecgBattery;
      FrameLayout flEcgBattery = ViewBindings.findChildViewById(rootView, id);
      if (flEcgBattery == null) {
        break missingId;
      }

      id = R.id.iv_batteryValue;
      ImageView ivBatteryValue = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryValue == null) {
        break missingId;
      }

      id = R.id.iv_ecgPlaceHolder;
      ImageView ivEcgPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivEcgPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ll_patientInfo;
      View llPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPatientInfo == null) {
        break missingId;
      }
      // A missing child inside the patient-info section throws from this nested bind rather than
      // from the label break below.
      LayoutPatientInfoBinding binding_llPatientInfo = LayoutPatientInfoBinding.bind(llPatientInfo);

      id = R.id.toolbar;
      TopToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_batteryValue;
      TextView tvBatteryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryValue == null) {
        break missingId;
      }

      id = R.id.tv_clearCache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_ecgOff;
      TextView tvEcgOff = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgOff == null) {
        break missingId;
      }

      id = R.id.tv_heartRate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_heartRateUnit;
      TextView tvHeartRateUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateUnit == null) {
        break missingId;
      }

      id = R.id.tv_monitorTime;
      TextView tvMonitorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorTime == null) {
        break missingId;
      }

      id = R.id.tv_stopEcg;
      TextView tvStopEcg = ViewBindings.findChildViewById(rootView, id);
      if (tvStopEcg == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after every lookup has passed, so a wrong root
      // type surfaces as ClassCastException at this point.
      return new ActivityEcgDailyBinding((LinearLayout) rootView, deviceIvBattery, ecgPlayer,
          flContainer, flEcgBattery, ivBatteryValue, ivEcgPlaceHolder, binding_llPatientInfo,
          toolbar, tvBatteryValue, tvClearCache, tvEcgOff, tvHeartRate, tvHeartRateUnit,
          tvMonitorTime, tvStopEcg);
    }
    // Resolving the name uses the root's Resources. For example, a layout missing only tv_stopEcg
    // passes fifteen lookups and then reports the tv_stopEcg resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
