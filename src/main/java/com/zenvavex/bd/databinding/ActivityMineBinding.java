/*
 * Binds the activity_mine layout, whose root is a ConstraintLayout, to three child views: a
 * RecyclerView, a toolbar and an exit text view. Both inflate overloads lead into bind. bind finds
 * each view by id and either builds the binding or throws an exception that names the first view
 * it could not find.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;
import com.zenvavex.bd.ui.view.TopToolbar;

public final class ActivityMineBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; it is typed ConstraintLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvSwipe;

  @NonNull
  public final TopToolbar toolbar;

  @NonNull
  public final TextView tvExit;

  private ActivityMineBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rlvSwipe,
      @NonNull TopToolbar toolbar, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.rlvSwipe = rlvSwipe;
    this.toolbar = toolbar;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself. The optional
    // parent only supplies layout params, and attaching happens afterwards with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rlv_swipe;
      // Checks run rlv_swipe, then toolbar, then tv_exit. If the first two exist and tv_exit does
      // not, id is left at R.id.tv_exit and that name ends up in the exception message.
      RecyclerView rlvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (rlvSwipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // All three views were found here. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityMineBinding((ConstraintLayout) rootView, rlvSwipe, toolbar, tvExit);
    }
    // Converts the failing numeric id into its readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
