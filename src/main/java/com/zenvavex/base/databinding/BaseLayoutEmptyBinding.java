/*
 * Wraps the inflated empty-state layout, a LinearLayout root holding one TextView and one
 * ImageView, in typed public fields. Both inflate overloads inflate the layout without attaching
 * it, add it to the parent on request, and then hand the root to bind. bind looks up each required
 * child and throws if one is absent. The root is also stored as llEmpty, so that field and getRoot
 * return the same view.
 */
package com.zenvavex.base.databinding;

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

import com.zenvavex.base.R;

public final class BaseLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseEmptyText;

  @NonNull
  public final ImageView ivPlaceHolderEmptyIcon;

  @NonNull
  public final LinearLayout llEmpty;

  private BaseLayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView baseEmptyText,
      @NonNull ImageView ivPlaceHolderEmptyIcon, @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.baseEmptyText = baseEmptyText;
    this.ivPlaceHolderEmptyIcon = ivPlaceHolderEmptyIcon;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false still lets the inflater build layout parameters from
    // it; attaching is done by the addView below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.base_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutEmptyBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.base_emptyText;
      TextView baseEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (baseEmptyText == null) {
        break missingId;
      }

      id = R.id.iv_placeHolderEmptyIcon;
      ImageView ivPlaceHolderEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHolderEmptyIcon == null) {
        break missingId;
      }

      // llEmpty is the root itself, so this cast throws ClassCastException unless the layout root
      // is a LinearLayout.
      LinearLayout llEmpty = (LinearLayout) rootView;

      return new BaseLayoutEmptyBinding((LinearLayout) rootView, baseEmptyText,
          ivPlaceHolderEmptyIcon, llEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
