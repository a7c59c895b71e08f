/*
 * Holds a low-pressure digit board layout's root FrameLayout, a RoundFrameLayout child and a value
 * TextView. The root is also exposed as flLowPressureRoot. The inflate overloads load
 * layout_blood_low_pressure_digit_board and delegate to bind. bind looks up the two real children
 * by id and reuses the root for the third field. A missing child throws a NullPointerException
 * carrying the id's resource name.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;
import com.zenvavex.bd.ui.view.RoundFrameLayout;

public final class LayoutBloodLowPressureDigitBoardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundFrameLayout flLowPressure;

  /**
   * This is the same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final FrameLayout flLowPressureRoot;

  @NonNull
  public final TextView tvLowPressureValue;

  private LayoutBloodLowPressureDigitBoardBinding(@NonNull FrameLayout rootView,
      @NonNull RoundFrameLayout flLowPressure, @NonNull FrameLayout flLowPressureRoot,
      @NonNull TextView tvLowPressureValue) {
    this.rootView = rootView;
    this.flLowPressure = flLowPressure;
    this.flLowPressureRoot = flLowPressureRoot;
    this.tvLowPressureValue = tvLowPressureValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBloodLowPressureDigitBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBloodLowPressureDigitBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the explicit addView below, so attachToParent set to true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_blood_low_pressure_digit_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBloodLowPressureDigitBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_lowPressure;
      RoundFrameLayout flLowPressure = ViewBindings.findChildViewById(rootView, id);
      if (flLowPressure == null) {
        break missingId;
      }

      // Assigned from the root, because the child lookup searches only descendants and could never
      // return the root itself.
      FrameLayout flLowPressureRoot = (FrameLayout) rootView;

      id = R.id.tv_lowPressureValue;
      TextView tvLowPressureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPressureValue == null) {
        break missingId;
      }

      // The root must be a FrameLayout. The first cast above has already enforced this, so this
      // one cannot fail once execution reaches it.
      return new LayoutBloodLowPressureDigitBoardBinding((FrameLayout) rootView, flLowPressure,
          flLowPressureRoot, tvLowPressureValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
