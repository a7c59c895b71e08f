/*
 * Wraps the view tree of R.layout.layout_heart_progress_cursor under a LinearLayout root and holds
 * eleven required descendants as final fields. The inflate overloads create the tree and hand it
 * to bind; bind can also be called on a root the caller inflated. Several ids, such as
 * tv_bloodGlucoseFirst and the divider and line views, are the same R.id constants that other
 * layouts with those names use, so only the layout passed to bind decides which views are found.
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

public final class LayoutHeartProgressCursorBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; its static type matches the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null, filled with the descendant bind found under the
   * matching R.id.
   */
  @NonNull
  public final FrameLayout baseFlValue;

  @NonNull
  public final TextView baseTvValue;

  @NonNull
  public final TextView tvBloodGlucoseFirst;

  @NonNull
  public final TextView tvBloodGlucoseSecond;

  @NonNull
  public final TextView tvBloodGlucoseThird;

  @NonNull
  public final View vDividerOne;

  @NonNull
  public final View vDividerTwo;

  @NonNull
  public final View vLineOne;

  @NonNull
  public final View vLineTwo;

  @NonNull
  public final View vWeight;

  @NonNull
  public final View vWeightTwo;

  /**
   * Private; bind is the only caller and passes only views it has already checked against null.
   */
  private LayoutHeartProgressCursorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout baseFlValue, @NonNull TextView baseTvValue,
      @NonNull TextView tvBloodGlucoseFirst, @NonNull TextView tvBloodGlucoseSecond,
      @NonNull TextView tvBloodGlucoseThird, @NonNull View vDividerOne, @NonNull View vDividerTwo,
      @NonNull View vLineOne, @NonNull View vLineTwo, @NonNull View vWeight,
      @NonNull View vWeightTwo) {
    this.rootView = rootView;
    this.baseFlValue = baseFlValue;
    this.baseTvValue = baseTvValue;
    this.tvBloodGlucoseFirst = tvBloodGlucoseFirst;
    this.tvBloodGlucoseSecond = tvBloodGlucoseSecond;
    this.tvBloodGlucoseThird = tvBloodGlucoseThird;
    this.vDividerOne = vDividerOne;
    this.vDividerTwo = vDividerTwo;
    this.vLineOne = vLineOne;
    this.vLineTwo = vLineTwo;
    this.vWeight = vWeight;
    this.vWeightTwo = vWeightTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeartProgressCursorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout parameters suited to it;
   * attachment is left to the explicit addView, which runs only for attachToParent true and then
   * needs a non-null parent.
   */
  @NonNull
  public static LayoutHeartProgressCursorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_heart_progress_cursor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id first and then tests the result; a null result breaks out of the
   * labeled block. If v_weight is missing, for example, nine lookups have run, id equals
   * R.id.v_weight and v_weightTwo is never looked up.
   */
  @NonNull
  public static LayoutHeartProgressCursorBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break.
    int id;
    missingId: {
      id = R.id.base_fl_value;
      FrameLayout baseFlValue = ViewBindings.findChildViewById(rootView, id);
      if (baseFlValue == null) {
        break missingId;
      }

      id = R.id.base_tv_value;
      TextView baseTvValue = ViewBindings.findChildViewById(rootView, id);
      if (baseTvValue == null) {
        break missingId;
      }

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

      id = R.id.v_weight;
      View vWeight = ViewBindings.findChildViewById(rootView, id);
      if (vWeight == null) {
        break missingId;
      }

      id = R.id.v_weightTwo;
      View vWeightTwo = ViewBindings.findChildViewById(rootView, id);
      if (vWeightTwo == null) {
        break missingId;
      }

      // Runs only after all eleven lookups passed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new LayoutHeartProgressCursorBinding((LinearLayout) rootView, baseFlValue, baseTvValue,
          tvBloodGlucoseFirst, tvBloodGlucoseSecond, tvBloodGlucoseThird, vDividerOne, vDividerTwo,
          vLineOne, vLineTwo, vWeight, vWeightTwo);
    }
    // Converts the failing id into its full resource name so the NullPointerException message
    // names the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
