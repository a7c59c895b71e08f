/*
 * Holds typed references to the views of the activity_ecg_detail layout: a LinearLayout root, a
 * RecyclerView and a nested toolbar binding. Both inflate overloads end in bind, which resolves
 * each required child by id. It either returns a fully populated instance or throws naming the
 * first id it could not find.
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

public final class ActivityEcgDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvSwipe;

  /**
   * Wraps the view found under R.id.toolbar, which bind passes to
   * LayoutEcgDetailToolbarBinding.bind; the raw View itself is not kept.
   */
  @NonNull
  public final LayoutEcgDetailToolbarBinding toolbar;

  private ActivityEcgDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlvSwipe,
      @NonNull LayoutEcgDetailToolbarBinding toolbar) {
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
  public static ActivityEcgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and uses parent only to build the root's layout params. The
    // addView below does any attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ecg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rlv_swipe;
      RecyclerView rlvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (rlvSwipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutEcgDetailToolbarBinding binding_toolbar = LayoutEcgDetailToolbarBinding.bind(toolbar);

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEcgDetailBinding((LinearLayout) rootView, rlvSwipe, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
