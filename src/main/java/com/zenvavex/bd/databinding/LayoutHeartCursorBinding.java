/*
 * Wraps the view tree of R.layout.layout_heart_cursor, whose root is a LinearLayout, and exposes
 * its nine required descendants as final fields. Callers either inflate the layout through one of
 * the two inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind resolves every id before the constructor runs, so an instance exists only when every
 * view was found; otherwise it throws and no partial binding is returned.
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

public final class LayoutHeartCursorBinding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot; typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the descendant that bind found under the matching R.id; all are final
   * and checked non-null, so the references stay fixed for the life of the binding.
   */
  @NonNull
  public final FrameLayout flHeartCursor;

  @NonNull
  public final TextView tvBloodGlucoseFirst;

  @NonNull
  public final TextView tvBloodGlucoseSecond;

  @NonNull
  public final TextView tvBloodGlucoseThird;

  @NonNull
  public final TextView tvHeartCursorValue;

  @NonNull
  public final View vDividerOne;

  @NonNull
  public final View vDividerTwo;

  @NonNull
  public final View vLineOne;

  @NonNull
  public final View vLineTwo;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private LayoutHeartCursorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHeartCursor, @NonNull TextView tvBloodGlucoseFirst,
      @NonNull TextView tvBloodGlucoseSecond, @NonNull TextView tvBloodGlucoseThird,
      @NonNull TextView tvHeartCursorValue, @NonNull View vDividerOne, @NonNull View vDividerTwo,
      @NonNull View vLineOne, @NonNull View vLineTwo) {
    this.rootView = rootView;
    this.flHeartCursor = flHeartCursor;
    this.tvBloodGlucoseFirst = tvBloodGlucoseFirst;
    this.tvBloodGlucoseSecond = tvBloodGlucoseSecond;
    this.tvBloodGlucoseThird = tvBloodGlucoseThird;
    this.tvHeartCursorValue = tvHeartCursorValue;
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
  public static LayoutHeartCursorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent so the root's layout parameters come from that parent's type, but
   * false so it never attaches; addView attaches only when attachToParent is true, and that case
   * needs a non-null parent.
   */
  @NonNull
  public static LayoutHeartCursorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_heart_cursor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in field order inside the labeled block; the first lookup that returns null
   * breaks out with id still holding that id, and later lookups never run.
   */
  @NonNull
  public static LayoutHeartCursorBinding bind(@NonNull View rootView) {
    // Declared outside the block so the id of the failed lookup is still readable after the break.
    int id;
    missingId: {
      id = R.id.fl_heartCursor;
      FrameLayout flHeartCursor = ViewBindings.findChildViewById(rootView, id);
      if (flHeartCursor == null) {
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

      id = R.id.tv_heartCursorValue;
      TextView tvHeartCursorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartCursorValue == null) {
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

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutHeartCursorBinding((LinearLayout) rootView, flHeartCursor,
          tvBloodGlucoseFirst, tvBloodGlucoseSecond, tvBloodGlucoseThird, tvHeartCursorValue,
          vDividerOne, vDividerTwo, vLineOne, vLineTwo);
    }
    // getResourceName turns the int id into its full name, for example "<package>:id/v_lineOne"
    // when the v_lineOne lookup failed, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
