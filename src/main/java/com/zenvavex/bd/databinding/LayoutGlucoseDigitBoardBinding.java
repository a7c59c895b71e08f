/*
 * Keeps typed references to the four text views of layout_glucose_digit_board. inflate creates the
 * detached tree, attaches it to a parent when asked, and passes the root to bind. bind looks up
 * tv_diastolic, tv_glucoseValue, tv_monitorGlucoseDate and tv_monitorGlucoseDetectType in that
 * order. It stops at the first id not found and throws a NullPointerException with its resource
 * name; otherwise it constructs the binding with all four views non-null.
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

public final class LayoutGlucoseDigitBoardBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other three text fields, this is final, set only by the private constructor, and
   * guaranteed non-null by the checks in bind.
   */
  @NonNull
  public final TextView tvDiastolic;

  @NonNull
  public final TextView tvGlucoseValue;

  @NonNull
  public final TextView tvMonitorGlucoseDate;

  @NonNull
  public final TextView tvMonitorGlucoseDetectType;

  private LayoutGlucoseDigitBoardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDiastolic, @NonNull TextView tvGlucoseValue,
      @NonNull TextView tvMonitorGlucoseDate, @NonNull TextView tvMonitorGlucoseDetectType) {
    this.rootView = rootView;
    this.tvDiastolic = tvDiastolic;
    this.tvGlucoseValue = tvGlucoseValue;
    this.tvMonitorGlucoseDate = tvMonitorGlucoseDate;
    this.tvMonitorGlucoseDetectType = tvMonitorGlucoseDetectType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGlucoseDigitBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGlucoseDigitBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the result is the layout's root. When
    // attachToParent is true it is added to parent afterwards, and a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_glucose_digit_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGlucoseDigitBoardBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup. When the third lookup fails, for example, it holds
    // R.id.tv_monitorGlucoseDate, and the error path names that id.
    int id;
    missingId: {
      id = R.id.tv_diastolic;
      TextView tvDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolic == null) {
        break missingId;
      }

      id = R.id.tv_glucoseValue;
      TextView tvGlucoseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGlucoseValue == null) {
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

      // Reached only when all four lookups succeeded.
      return new LayoutGlucoseDigitBoardBinding((LinearLayout) rootView, tvDiastolic,
          tvGlucoseValue, tvMonitorGlucoseDate, tvMonitorGlucoseDetectType);
    }
    // Looks up the name of the id that failed and reports it as a missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
