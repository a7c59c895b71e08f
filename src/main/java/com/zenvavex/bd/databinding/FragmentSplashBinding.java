/*
 * Holds the splash screen's root ConstraintLayout with references to a Guideline, an ImageView and
 * a Toolbar. The inflate overloads load fragment_splash and pass the root to bind. bind finds each
 * child by id in a fixed order and builds the instance only when all three exist. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is required like any other child, so removing it from the layout makes bind fail
   * even though the code here never reads it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivSplashTitle;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView ivSplashTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivSplashTitle = ivSplashTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens separately below, so true with a
    // null parent is not a valid combination.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Children are checked as guideline, iv_splashTitle, then toolbar. If the last two are both
      // missing, the message names iv_splashTitle.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_splashTitle;
      ImageView ivSplashTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout, or a ClassCastException is
      // thrown here.
      return new FragmentSplashBinding((ConstraintLayout) rootView, guideline, ivSplashTitle,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
