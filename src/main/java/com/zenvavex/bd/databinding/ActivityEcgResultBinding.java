/*
 * Holds the views of the activity_ecg_result layout: a RecyclerView and a TopToolbar under a
 * LinearLayout root. Callers go through inflate or bind. bind checks rlv_swipe and then toolbar,
 * and returns an instance only when both are present; otherwise it throws naming the missing id.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;
import com.zenvavex.bd.ui.view.TopToolbar;

public final class ActivityEcgResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once in the private constructor from bind's lookup, so it is never null after
   * construction.
   */
  @NonNull
  public final RecyclerView rlvSwipe;

  @NonNull
  public final TopToolbar toolbar;

  private ActivityEcgResultBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlvSwipe,
      @NonNull TopToolbar toolbar) {
    this.rootView = rootView;
    this.rlvSwipe = rlvSwipe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent, no-attach shorthand for the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params, since attach is fixed to false. The addView below
    // attaches when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ecg_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rlv_swipe;
      RecyclerView rlvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (rlvSwipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityEcgResultBinding((LinearLayout) rootView, rlvSwipe, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
