/*
 * Holds a blood pressure digit board layout's root LinearLayout and six TextViews. The inflate
 * overloads load layout_blood_pressure_digit_board and pass the new root to bind. bind looks up
 * all six by id in a fixed order and calls the private constructor only when every one is found,
 * so no public field of a returned instance is null. On the first missing id, bind stops and
 * throws a NullPointerException with that id's resource name.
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

public final class LayoutBloodPressureDigitBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBloodLowPressureTitle;

  @NonNull
  public final TextView tvBloodLowPressureValue;

  @NonNull
  public final TextView tvBloodShrinkValue;

  @NonNull
  public final TextView tvDbpTitle;

  @NonNull
  public final TextView tvMonitorBloodDetectType;

  @NonNull
  public final TextView tvMonitorBloodPressureDate;

  private LayoutBloodPressureDigitBoardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBloodLowPressureTitle, @NonNull TextView tvBloodLowPressureValue,
      @NonNull TextView tvBloodShrinkValue, @NonNull TextView tvDbpTitle,
      @NonNull TextView tvMonitorBloodDetectType, @NonNull TextView tvMonitorBloodPressureDate) {
    this.rootView = rootView;
    this.tvBloodLowPressureTitle = tvBloodLowPressureTitle;
    this.tvBloodLowPressureValue = tvBloodLowPressureValue;
    this.tvBloodShrinkValue = tvBloodShrinkValue;
    this.tvDbpTitle = tvDbpTitle;
    this.tvMonitorBloodDetectType = tvMonitorBloodDetectType;
    this.tvMonitorBloodPressureDate = tvMonitorBloodPressureDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBloodPressureDigitBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBloodPressureDigitBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. The addView branch below is the single attach point,
    // so a null parent is valid only with attachToParent false.
    View root = inflater.inflate(R.layout.layout_blood_pressure_digit_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBloodPressureDigitBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Six lookups run in field order, starting with tv_bloodLowPressureTitle and ending with
      // tv_monitorBloodPressureDate. If tv_dbpTitle and tv_monitorBloodDetectType are both absent,
      // the message names tv_dbpTitle.
      id = R.id.tv_bloodLowPressureTitle;
      TextView tvBloodLowPressureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodLowPressureTitle == null) {
        break missingId;
      }

      id = R.id.tv_bloodLowPressureValue;
      TextView tvBloodLowPressureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodLowPressureValue == null) {
        break missingId;
      }

      id = R.id.tv_bloodShrinkValue;
      TextView tvBloodShrinkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodShrinkValue == null) {
        break missingId;
      }

      id = R.id.tv_dbpTitle;
      TextView tvDbpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDbpTitle == null) {
        break missingId;
      }

      id = R.id.tv_monitorBloodDetectType;
      TextView tvMonitorBloodDetectType = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorBloodDetectType == null) {
        break missingId;
      }

      id = R.id.tv_monitorBloodPressureDate;
      TextView tvMonitorBloodPressureDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorBloodPressureDate == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here,
      // even after all six children were found.
      return new LayoutBloodPressureDigitBoardBinding((LinearLayout) rootView,
          tvBloodLowPressureTitle, tvBloodLowPressureValue, tvBloodShrinkValue, tvDbpTitle,
          tvMonitorBloodDetectType, tvMonitorBloodPressureDate);
    }
    // The numeric id of the failed lookup is converted to its full resource name, so the message
    // identifies which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
