/*
 * Binds the views of the activity_blood_monitor_result layout to typed final fields so callers can
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands the
 * root to bind. bind finds each view in a fixed order, wraps the two included digit-board layouts
 * in their own bindings, and passes everything to the private constructor. An instance is built
 * only when every view is found; otherwise bind throws at the first missing id, so no instance
 * ever holds a null field.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;
import com.zenvavex.bd.ui.view.BloodGlucoseProgressView;
import com.zenvavex.bd.ui.view.BloodLowPressureProgressView;
import com.zenvavex.bd.ui.view.BloodShrinkPressureProgressView;
import com.zenvavex.bd.ui.view.HeartProgressView;
import com.zenvavex.bd.ui.view.TopToolbar;

/**
 * Holds one reference per required view; it is immutable after construction and keeps no other
 * state.
 */
public final class ActivityBloodMonitorResultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the inflated root to FrameLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvGlucose;

  @NonNull
  public final BloodShrinkPressureProgressView llBloodHighPressureProgress;

  @NonNull
  public final BloodLowPressureProgressView llBloodLowPressureProgress;

  /**
   * This is the binding of an included layout rather than a view; the views inside the include are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutBloodPressureDigitBoardBinding llBloodPressureDigitBoard;

  @NonNull
  public final LinearLayout llBloodResult;

  @NonNull
  public final LayoutInspectHeartDigitBoardBinding llInspectHeartDigitBoard;

  @NonNull
  public final BloodGlucoseProgressView pvBloodGlucose;

  @NonNull
  public final HeartProgressView pvHeartProgress;

  @NonNull
  public final TopToolbar toolbar;

  @NonNull
  public final TextView tvBloodGlucoseValue;

  @NonNull
  public final TextView tvGlucoseDiastolic;

  @NonNull
  public final TextView tvGlucoseValueUnit;

  @NonNull
  public final TextView tvMonitorGlucoseDate;

  @NonNull
  public final TextView tvMonitorGlucoseDetectType;

  @NonNull
  public final TextView tvMonitorResultTitle;

  /**
   * Private so that bind is the only way to create an instance, which is what guarantees that all
   * the non-null fields really are non-null.
   */
  private ActivityBloodMonitorResultBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvGlucose, @NonNull BloodShrinkPressureProgressView llBloodHighPressureProgress,
      @NonNull BloodLowPressureProgressView llBloodLowPressureProgress,
      @NonNull LayoutBloodPressureDigitBoardBinding llBloodPressureDigitBoard,
      @NonNull LinearLayout llBloodResult,
      @NonNull LayoutInspectHeartDigitBoardBinding llInspectHeartDigitBoard,
      @NonNull BloodGlucoseProgressView pvBloodGlucose, @NonNull HeartProgressView pvHeartProgress,
      @NonNull TopToolbar toolbar, @NonNull TextView tvBloodGlucoseValue,
      @NonNull TextView tvGlucoseDiastolic, @NonNull TextView tvGlucoseValueUnit,
      @NonNull TextView tvMonitorGlucoseDate, @NonNull TextView tvMonitorGlucoseDetectType,
      @NonNull TextView tvMonitorResultTitle) {
    this.rootView = rootView;
    this.cvGlucose = cvGlucose;
    this.llBloodHighPressureProgress = llBloodHighPressureProgress;
    this.llBloodLowPressureProgress = llBloodLowPressureProgress;
    this.llBloodPressureDigitBoard = llBloodPressureDigitBoard;
    this.llBloodResult = llBloodResult;
    this.llInspectHeartDigitBoard = llInspectHeartDigitBoard;
    this.pvBloodGlucose = pvBloodGlucose;
    this.pvHeartProgress = pvHeartProgress;
    this.toolbar = toolbar;
    this.tvBloodGlucoseValue = tvBloodGlucoseValue;
    this.tvGlucoseDiastolic = tvGlucoseDiastolic;
    this.tvGlucoseValueUnit = tvGlucoseValueUnit;
    this.tvMonitorGlucoseDate = tvMonitorGlucoseDate;
    this.tvMonitorGlucoseDetectType = tvMonitorGlucoseDetectType;
    this.tvMonitorResultTitle = tvMonitorResultTitle;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build the root's layout params from.
   */
  @NonNull
  public static ActivityBloodMonitorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodMonitorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches; with true it would return the parent
    // instead of the layout root. Passing parent still lets the inflater build layout params
    // against it.
    View root = inflater.inflate(R.layout.activity_blood_monitor_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing it throws with the root already added to
    // the parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout. The local id always holds the id of the
   * lookup in progress, and that is the id the error message reports.
   */
  @NonNull
  public static ActivityBloodMonitorResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // The label marks a plain block, not a loop, so break jumps past the return to the error code.
    // Labels and variables are separate namespaces in Java, so the String named missingId below
    // does not clash with the label.
    missingId: {
      id = R.id.cv_glucose;
      // findChildViewById looks beneath rootView, and its generic result is cast to the declared
      // type. A view of another class with this id therefore throws ClassCastException instead of
      // breaking out.
      CardView cvGlucose = ViewBindings.findChildViewById(rootView, id);
      if (cvGlucose == null) {
        break missingId;
      }

      id = R.id.ll_bloodHighPressureProgress;
      BloodShrinkPressureProgressView llBloodHighPressureProgress = ViewBindings.findChildViewById(rootView, id);
      if (llBloodHighPressureProgress == null) {
        break missingId;
      }

      id = R.id.ll_bloodLowPressureProgress;
      BloodLowPressureProgressView llBloodLowPressureProgress = ViewBindings.findChildViewById(rootView, id);
      if (llBloodLowPressureProgress == null) {
        break missingId;
      }

      id = R.id.ll_bloodPressureDigitBoard;
      // Included layouts are fetched as a plain View and then passed to their own binding's bind,
      // which runs its own checks. A view missing inside the include therefore throws from that
      // bind before any later id here is checked.
      View llBloodPressureDigitBoard = ViewBindings.findChildViewById(rootView, id);
      if (llBloodPressureDigitBoard == null) {
        break missingId;
      }
      LayoutBloodPressureDigitBoardBinding binding_llBloodPressureDigitBoard = LayoutBloodPressureDigitBoardBinding.bind(llBloodPressureDigitBoard);

      id = R.id.ll_bloodResult;
      LinearLayout llBloodResult = ViewBindings.findChildViewById(rootView, id);
      if (llBloodResult == null) {
        break missingId;
      }

      id = R.id.ll_inspectHeartDigitBoard;
      View llInspectHeartDigitBoard = ViewBindings.findChildViewById(rootView, id);
      if (llInspectHeartDigitBoard == null) {
        break missingId;
      }
      // Same pattern as the pressure board: the lookup above ensures this bind always receives a
      // non-null view.
      LayoutInspectHeartDigitBoardBinding binding_llInspectHeartDigitBoard = LayoutInspectHeartDigitBoardBinding.bind(llInspectHeartDigitBoard);

      id = R.id.pv_bloodGlucose;
      BloodGlucoseProgressView pvBloodGlucose = ViewBindings.findChildViewById(rootView, id);
      if (pvBloodGlucose == null) {
        break missingId;
      }

      id = R.id.pv_heartProgress;
      HeartProgressView pvHeartProgress = ViewBindings.findChildViewById(rootView, id);
      if (pvHeartProgress == null) {
        break missingId;
      }

      // Here the toolbar id resolves directly to a TopToolbar view, unlike the dispatch screens,
      // where the same id names an included layout.
      id = R.id.toolbar;
      TopToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bloodGlucoseValue;
      TextView tvBloodGlucoseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGlucoseValue == null) {
        break missingId;
      }

      id = R.id.tv_glucoseDiastolic;
      TextView tvGlucoseDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (tvGlucoseDiastolic == null) {
        break missingId;
      }

      id = R.id.tv_glucoseValueUnit;
      TextView tvGlucoseValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGlucoseValueUnit == null) {
        break missingId;
      }

      id = R.id.tv_monitorGlucoseDate;
      TextView tvMonitorGlucoseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorGlucoseDate == null) {
        break missingId;
      }

      id = R.id.tv_monitorGlucoseDetectType;
      TextView tvMonitorGlucoseDetectType = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorGlucoseDetectType == null) {
        break missingId;
      }

      id = R.id.tv_monitorResultTitle;
      TextView tvMonitorResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorResultTitle == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is another type, even
      // when every child was found.
      return new ActivityBloodMonitorResultBinding((FrameLayout) rootView, cvGlucose,
          llBloodHighPressureProgress, llBloodLowPressureProgress, binding_llBloodPressureDigitBoard,
          llBloodResult, binding_llInspectHeartDigitBoard, pvBloodGlucose, pvHeartProgress, toolbar,
          tvBloodGlucoseValue, tvGlucoseDiastolic, tvGlucoseValueUnit, tvMonitorGlucoseDate,
          tvMonitorGlucoseDetectType, tvMonitorResultTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, if
    // tv_glucoseDiastolic is absent, the break leaves id at R.id.tv_glucoseDiastolic, and the
    // message ends with id/tv_glucoseDiastolic after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
