/*
 * Collects the views of the activity_ecg24 layout. These include the ECG display layer, battery,
 * heart-rate and monitor-time widgets, several action texts, a TopToolbar and four included
 * sections: ECG choice, battery warning, Bluetooth work error and connecting state, plus patient
 * info. inflate creates the view tree and delegates to bind. bind resolves nineteen ids in one
 * fixed sequence and wraps each included section in its own binding. It then hands everything to
 * the private constructor. Any id that cannot be found stops the process with a
 * NullPointerException naming that resource, and a later id is not reported while an earlier one
 * is missing.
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

public final class ActivityEcg24Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deviceIvBattery;

  /**
   * The ECG display widget comes from the external SDK. It is bound like any other view, with only
   * a presence and type check.
   */
  @NonNull
  public final ShowEcgDisplayLayer ecgPlayer;

  @NonNull
  public final FrameLayout flEcgBattery;

  @NonNull
  public final ImageView ivBatteryValue;

  @NonNull
  public final ImageView ivEcgPlaceHolder;

  @NonNull
  public final LayoutEcg24ChoiceEcgBinding llChoiceEcg;

  @NonNull
  public final LayoutEcg24BatteryWarnBinding llEcg24BatteryWarn;

  /**
   * The field name says ecg24, but its type is the shared LayoutEcgBluetoothWorkErrorBinding
   * rather than an ecg24-specific class.
   */
  @NonNull
  public final LayoutEcgBluetoothWorkErrorBinding llEcg24BluetoothWorkError;

  @NonNull
  public final LayoutEcg24ConnectingStateBinding llEcg24ConnectState;

  /**
   * The ll prefix notwithstanding, this is held as a plain FrameLayout and not as a nested
   * binding.
   */
  @NonNull
  public final FrameLayout llEcgParent;

  @NonNull
  public final LayoutPatientInfoBinding llPatientInfo;

  /**
   * Unlike the dispatch screens, toolbar here is the TopToolbar view itself, not a nested binding
   * of an included layout.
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
   * Takes the root plus nineteen views, twenty parameters in all. Seven of them are TextViews,
   * three are ImageViews and two are FrameLayouts. Swapping two arguments of the same type in the
   * call at the end of bind would still compile but would wire the wrong view to a field, so the
   * argument order there must match this list.
   */
  private ActivityEcg24Binding(@NonNull LinearLayout rootView, @NonNull ImageView deviceIvBattery,
      @NonNull ShowEcgDisplayLayer ecgPlayer, @NonNull FrameLayout flEcgBattery,
      @NonNull ImageView ivBatteryValue, @NonNull ImageView ivEcgPlaceHolder,
      @NonNull LayoutEcg24ChoiceEcgBinding llChoiceEcg,
      @NonNull LayoutEcg24BatteryWarnBinding llEcg24BatteryWarn,
      @NonNull LayoutEcgBluetoothWorkErrorBinding llEcg24BluetoothWorkError,
      @NonNull LayoutEcg24ConnectingStateBinding llEcg24ConnectState,
      @NonNull FrameLayout llEcgParent, @NonNull LayoutPatientInfoBinding llPatientInfo,
      @NonNull TopToolbar toolbar, @NonNull TextView tvBatteryValue, @NonNull TextView tvClearCache,
      @NonNull TextView tvEcgOff, @NonNull TextView tvHeartRate, @NonNull TextView tvHeartRateUnit,
      @NonNull TextView tvMonitorTime, @NonNull TextView tvStopEcg) {
    this.rootView = rootView;
    this.deviceIvBattery = deviceIvBattery;
    this.ecgPlayer = ecgPlayer;
    this.flEcgBattery = flEcgBattery;
    this.ivBatteryValue = ivBatteryValue;
    this.ivEcgPlaceHolder = ivEcgPlaceHolder;
    this.llChoiceEcg = llChoiceEcg;
    this.llEcg24BatteryWarn = llEcg24BatteryWarn;
    this.llEcg24BluetoothWorkError = llEcg24BluetoothWorkError;
    this.llEcg24ConnectState = llEcg24ConnectState;
    this.llEcgParent = llEcgParent;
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
  public static ActivityEcg24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcg24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so that the inflated root, not the parent, is the view passed
    // to bind.
    View root = inflater.inflate(R.layout.activity_ecg24, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcg24Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // device_iv_battery is checked first. If it is missing, the error names it even when other
      // views are also absent.
      id = R.id.device_iv_battery;
      ImageView deviceIvBattery = ViewBindings.findChildViewById(rootView, id);
      if (deviceIvBattery == null) {
        break missingId;
      }

      id = R.id.ecgPlayer;
      // findChildViewById is generic, so the cast to ShowEcgDisplayLayer happens at this
      // assignment. A view with this id but of another class throws ClassCastException, not the
      // missing-view exception.
      ShowEcgDisplayLayer ecgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ecgPlayer == null) {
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

      id = R.id.ll_choiceEcg;
      View llChoiceEcg = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceEcg == null) {
        break missingId;
      }
      // Each included section is wrapped as soon as it is found. An absent child inside it makes
      // that nested bind throw, even though this lookup succeeded.
      LayoutEcg24ChoiceEcgBinding binding_llChoiceEcg = LayoutEcg24ChoiceEcgBinding.bind(llChoiceEcg);

      id = R.id.ll_ecg24BatteryWarn;
      View llEcg24BatteryWarn = ViewBindings.findChildViewById(rootView, id);
      if (llEcg24BatteryWarn == null) {
        break missingId;
      }
      LayoutEcg24BatteryWarnBinding binding_llEcg24BatteryWarn = LayoutEcg24BatteryWarnBinding.bind(llEcg24BatteryWarn);

      id = R.id.ll_ecg24BluetoothWorkError;
      View llEcg24BluetoothWorkError = ViewBindings.findChildViewById(rootView, id);
      if (llEcg24BluetoothWorkError == null) {
        break missingId;
      }
      LayoutEcgBluetoothWorkErrorBinding binding_llEcg24BluetoothWorkError = LayoutEcgBluetoothWorkErrorBinding.bind(llEcg24BluetoothWorkError);

      id = R.id.ll_ecg24ConnectState;
      View llEcg24ConnectState = ViewBindings.findChildViewById(rootView, id);
      if (llEcg24ConnectState == null) {
        break missingId;
      }
      LayoutEcg24ConnectingStateBinding binding_llEcg24ConnectState = LayoutEcg24ConnectingStateBinding.bind(llEcg24ConnectState);

      id = R.id.ll_ecgParent;
      FrameLayout llEcgParent = ViewBindings.findChildViewById(rootView, id);
      if (llEcgParent == null) {
        break missingId;
      }

      id = R.id.ll_patientInfo;
      View llPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPatientInfo == null) {
        break missingId;
      }
      LayoutPatientInfoBinding binding_llPatientInfo = LayoutPatientInfoBinding.bind(llPatientInfo);

      id = R.id.toolbar;
      // The same id is bound as an included layout on the dispatch screens, so in this layout it
      // must be a TopToolbar or the assignment cast fails.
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

      // Reached only when all nineteen lookups are non-null and all four nested binds have
      // returned.
      return new ActivityEcg24Binding((LinearLayout) rootView, deviceIvBattery, ecgPlayer,
          flEcgBattery, ivBatteryValue, ivEcgPlaceHolder, binding_llChoiceEcg,
          binding_llEcg24BatteryWarn, binding_llEcg24BluetoothWorkError, binding_llEcg24ConnectState,
          llEcgParent, binding_llPatientInfo, toolbar, tvBatteryValue, tvClearCache, tvEcgOff,
          tvHeartRate, tvHeartRateUnit, tvMonitorTime, tvStopEcg);
    }
    // id holds the last value assigned before the break. For example, if tv_clearCache alone is
    // absent, the lookups up to tv_batteryValue succeed, and the message names the tv_clearCache
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
