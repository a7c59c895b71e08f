/*
 * Wraps the view tree of R.layout.layout_inspect_heart_digit_board, a LinearLayout root with seven
 * required TextView descendants. Either inflate overload builds the tree and passes it to bind,
 * while bind alone binds a root inflated elsewhere. bind checks all seven ids before building the
 * object, so a returned binding never holds a null view; the first missing id ends the lookup and
 * is reported in a NullPointerException.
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

public final class LayoutInspectHeartDigitBoardBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field is final and non-null, filled by bind from the matching R.id.
   */
  @NonNull
  public final TextView tvDiastolic;

  @NonNull
  public final TextView tvDiastolicUnit;

  @NonNull
  public final TextView tvHeartRateFlag;

  @NonNull
  public final TextView tvHeartRateTitle;

  @NonNull
  public final TextView tvHeartResourceType;

  @NonNull
  public final TextView tvHeartValue;

  @NonNull
  public final TextView tvInspectHeartTime;

  /**
   * Private; only bind creates instances, after checking every view.
   */
  private LayoutInspectHeartDigitBoardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDiastolic, @NonNull TextView tvDiastolicUnit,
      @NonNull TextView tvHeartRateFlag, @NonNull TextView tvHeartRateTitle,
      @NonNull TextView tvHeartResourceType, @NonNull TextView tvHeartValue,
      @NonNull TextView tvInspectHeartTime) {
    this.rootView = rootView;
    this.tvDiastolic = tvDiastolic;
    this.tvDiastolicUnit = tvDiastolicUnit;
    this.tvHeartRateFlag = tvHeartRateFlag;
    this.tvHeartRateTitle = tvHeartRateTitle;
    this.tvHeartResourceType = tvHeartResourceType;
    this.tvHeartValue = tvHeartValue;
    this.tvInspectHeartTime = tvInspectHeartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectHeartDigitBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation while the false flag keeps the inflater
   * from attaching; addView attaches only when attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static LayoutInspectHeartDigitBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_inspect_heart_digit_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; a null result breaks out of the block with id still set to the
   * failing lookup. If tv_heartValue is missing, five lookups have succeeded and
   * tv_inspectHeartTime is never looked up.
   */
  @NonNull
  public static LayoutInspectHeartDigitBoardBinding bind(@NonNull View rootView) {
    // Outside the block so the failing id is readable after the break.
    int id;
    missingId: {
      id = R.id.tv_diastolic;
      TextView tvDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolic == null) {
        break missingId;
      }

      id = R.id.tv_diastolicUnit;
      TextView tvDiastolicUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolicUnit == null) {
        break missingId;
      }

      id = R.id.tv_heartRateFlag;
      TextView tvHeartRateFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateFlag == null) {
        break missingId;
      }

      id = R.id.tv_heartRateTitle;
      TextView tvHeartRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_heartResourceType;
      TextView tvHeartResourceType = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartResourceType == null) {
        break missingId;
      }

      id = R.id.tv_heartValue;
      TextView tvHeartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartValue == null) {
        break missingId;
      }

      id = R.id.tv_inspectHeartTime;
      TextView tvInspectHeartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectHeartTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutInspectHeartDigitBoardBinding((LinearLayout) rootView, tvDiastolic,
          tvDiastolicUnit, tvHeartRateFlag, tvHeartRateTitle, tvHeartResourceType, tvHeartValue,
          tvInspectHeartTime);
    }
    // Turns the int id into its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
