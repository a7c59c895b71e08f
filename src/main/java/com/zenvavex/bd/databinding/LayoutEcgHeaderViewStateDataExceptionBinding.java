/*
 * Wraps the data-exception header layout so callers get its indicator image, hint text and title
 * text as fields. Views come either from inflate, which builds the tree from the layout resource
 * and then binds it, or from bind on an existing tree. bind checks the three IDs in a fixed order
 * and reports the first missing one by throwing a NullPointerException. Otherwise it keeps the
 * LinearLayout root for getRoot.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

/**
 * Holds the views of layout_ecg_header_view_state_data_exception: the header shown when the patch
 * data cannot be read.
 */
public final class LayoutEcgHeaderViewStateDataExceptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEcgDataExceptStatusIndicate;

  @NonNull
  public final TextView tvEcgDataExceptStatusHint;

  @NonNull
  public final TextView tvEcgDataExceptStatusTitle;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private LayoutEcgHeaderViewStateDataExceptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEcgDataExceptStatusIndicate, @NonNull TextView tvEcgDataExceptStatusHint,
      @NonNull TextView tvEcgDataExceptStatusTitle) {
    this.rootView = rootView;
    this.ivEcgDataExceptStatusIndicate = ivEcgDataExceptStatusIndicate;
    this.tvEcgDataExceptStatusHint = tvEcgDataExceptStatusHint;
    this.tvEcgDataExceptStatusTitle = tvEcgDataExceptStatusTitle;
  }

  /**
   * Returns the LinearLayout to place on screen; the bound fields are its descendants.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEcgHeaderViewStateDataExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater for LayoutParams but adds the view itself, and only on request. A
   * null parent with attachToParent true throws in addView.
   */
  @NonNull
  public static LayoutEcgHeaderViewStateDataExceptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below and only on request.
    View root = inflater.inflate(R.layout.layout_ecg_header_view_state_data_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEcgHeaderViewStateDataExceptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // On a break, id keeps the ID that was just searched for. For example, a tree without
    // tv_ecgDataExceptStatusHint passes the indicator check and fails on the hint.
    missingId: {
      id = R.id.iv_ecgDataExceptStatusIndicate;
      ImageView ivEcgDataExceptStatusIndicate = ViewBindings.findChildViewById(rootView, id);
      if (ivEcgDataExceptStatusIndicate == null) {
        break missingId;
      }

      id = R.id.tv_ecgDataExceptStatusHint;
      TextView tvEcgDataExceptStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgDataExceptStatusHint == null) {
        break missingId;
      }

      id = R.id.tv_ecgDataExceptStatusTitle;
      TextView tvEcgDataExceptStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgDataExceptStatusTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutEcgHeaderViewStateDataExceptionBinding((LinearLayout) rootView,
          ivEcgDataExceptStatusIndicate, tvEcgDataExceptStatusHint, tvEcgDataExceptStatusTitle);
    }
    // Reached only through a break, as the block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
