/*
 * Holds a blood glucose layout's root LinearLayout with references to a FrameLayout, four
 * TextViews and four plain Views. The root is exposed twice, through getRoot and through
 * flGlucoseRoot. The inflate overloads load layout_blood_glucose_progress and hand the root to
 * bind. bind resolves nine children by id in a fixed order, takes flGlucoseRoot straight from the
 * root, and builds the instance only when all nine lookups succeed. A missing child ends in a
 * NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

public final class LayoutBloodGlucoseProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBloodGlucose;

  /**
   * Refers to the same object as rootView and getRoot(), not a separate child, so changes made
   * through either reference affect the same view.
   */
  @NonNull
  public final LinearLayout flGlucoseRoot;

  @NonNull
  public final TextView tvBloodGlucoseFirst;

  @NonNull
  public final TextView tvBloodGlucoseSecond;

  @NonNull
  public final TextView tvBloodGlucoseThird;

  @NonNull
  public final TextView tvGlucoseValue;

  /**
   * The four divider and line fields are typed only as View, so subclass methods need a cast by
   * the caller.
   */
  @NonNull
  public final View vDividerOne;

  @NonNull
  public final View vDividerTwo;

  @NonNull
  public final View vLineOne;

  @NonNull
  public final View vLineTwo;

  private LayoutBloodGlucoseProgressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBloodGlucose, @NonNull LinearLayout flGlucoseRoot,
      @NonNull TextView tvBloodGlucoseFirst, @NonNull TextView tvBloodGlucoseSecond,
      @NonNull TextView tvBloodGlucoseThird, @NonNull TextView tvGlucoseValue,
      @NonNull View vDividerOne, @NonNull View vDividerTwo, @NonNull View vLineOne,
      @NonNull View vLineTwo) {
    this.rootView = rootView;
    this.flBloodGlucose = flBloodGlucose;
    this.flGlucoseRoot = flGlucoseRoot;
    this.tvBloodGlucoseFirst = tvBloodGlucoseFirst;
    this.tvBloodGlucoseSecond = tvBloodGlucoseSecond;
    this.tvBloodGlucoseThird = tvBloodGlucoseThird;
    this.tvGlucoseValue = tvGlucoseValue;
    this.vDividerOne = vDividerOne;
    this.vDividerTwo = vDividerTwo;
    this.vLineOne = vLineOne;
    this.vLineTwo = vLineTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBloodGlucoseProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBloodGlucoseProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in the branch below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_blood_glucose_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBloodGlucoseProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Nine lookups run in source order: fl_bloodGlucose, the four TextViews, then vDividerOne,
      // vDividerTwo, vLineOne and vLineTwo. If tv_glucoseValue and v_lineTwo are both missing, the
      // exception names tv_glucoseValue.
      id = R.id.fl_bloodGlucose;
      FrameLayout flBloodGlucose = ViewBindings.findChildViewById(rootView, id);
      if (flBloodGlucose == null) {
        break missingId;
      }

      // Taken from rootView instead of looked up, because findChildViewById searches only the
      // root's descendants and would not match the root's own id. No null check is needed here.
      LinearLayout flGlucoseRoot = (LinearLayout) rootView;

      id = R.id.tv_bloodGlucoseFirst;
      TextView tvBloodGlucoseFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGlucoseFirst == null) {
        break missingId;
      }

      id = R.id.tv_bloodGlucoseSecond;
      TextView tvBloodGlucoseSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGlucoseSecond == null) {
        break missingId;
      }

      id = R.id.tv_bloodGlucoseThird;
      TextView tvBloodGlucoseThird = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGlucoseThird == null) {
        break missingId;
      }

      id = R.id.tv_glucoseValue;
      TextView tvGlucoseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGlucoseValue == null) {
        break missingId;
      }

      id = R.id.v_dividerOne;
      View vDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (vDividerOne == null) {
        break missingId;
      }

      id = R.id.v_dividerTwo;
      View vDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTwo == null) {
        break missingId;
      }

      id = R.id.v_lineOne;
      View vLineOne = ViewBindings.findChildViewById(rootView, id);
      if (vLineOne == null) {
        break missingId;
      }

      id = R.id.v_lineTwo;
      View vLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (vLineTwo == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as flGlucoseRoot. The cast
      // requires a LinearLayout root.
      return new LayoutBloodGlucoseProgressBinding((LinearLayout) rootView, flBloodGlucose,
          flGlucoseRoot, tvBloodGlucoseFirst, tvBloodGlucoseSecond, tvBloodGlucoseThird,
          tvGlucoseValue, vDividerOne, vDividerTwo, vLineOne, vLineTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
