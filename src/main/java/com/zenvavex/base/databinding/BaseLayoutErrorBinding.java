/*
 * Wraps the inflated error layout, whose LinearLayout root holds a LinearLayout child and an
 * ImageView child, in typed public fields. inflate builds the view tree and passes it to bind.
 * bind resolves the children in the order base_ll_try, then iv_reloading, and stops at the first
 * one missing, naming it in a NullPointerException. llError and getRoot refer to the same root
 * view.
 */
package com.zenvavex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.base.R;

public final class BaseLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseLlTry;

  @NonNull
  public final ImageView ivReloading;

  @NonNull
  public final LinearLayout llError;

  private BaseLayoutErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseLlTry, @NonNull ImageView ivReloading,
      @NonNull LinearLayout llError) {
    this.rootView = rootView;
    this.baseLlTry = baseLlTry;
    this.ivReloading = ivReloading;
    this.llError = llError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes layout parameters; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutErrorBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.base_ll_try;
      LinearLayout baseLlTry = ViewBindings.findChildViewById(rootView, id);
      if (baseLlTry == null) {
        break missingId;
      }

      id = R.id.iv_reloading;
      // This lookup runs only once base_ll_try has been found; if it fails, id now names
      // iv_reloading, so the exception reports that view and not the first one.
      ImageView ivReloading = ViewBindings.findChildViewById(rootView, id);
      if (ivReloading == null) {
        break missingId;
      }

      LinearLayout llError = (LinearLayout) rootView;

      return new BaseLayoutErrorBinding((LinearLayout) rootView, baseLlTry, ivReloading, llError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
