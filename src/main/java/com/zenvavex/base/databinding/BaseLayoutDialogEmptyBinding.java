/*
 * Binds the base_layout_dialog_empty layout: a LinearLayout root with a TextView and an ImageView.
 * inflate creates the tree and passes it to bind, which looks both children up and throws naming
 * the first missing id. The llEmpty field is not searched for; it is the root itself, so llEmpty
 * and getRoot return the same object.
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

public final class BaseLayoutDialogEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseTvEmptyPlaceHolder;

  @NonNull
  public final ImageView ivPlaceHolderEmptyIcon;

  @NonNull
  public final LinearLayout llEmpty;

  private BaseLayoutDialogEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseTvEmptyPlaceHolder, @NonNull ImageView ivPlaceHolderEmptyIcon,
      @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.baseTvEmptyPlaceHolder = baseTvEmptyPlaceHolder;
    this.ivPlaceHolderEmptyIcon = ivPlaceHolderEmptyIcon;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutDialogEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutDialogEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; addView below attaches when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.base_layout_dialog_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutDialogEmptyBinding bind(@NonNull View rootView) {
    // After a break id holds the failing lookup: base_tv_emptyPlaceHolder if the text is absent,
    // otherwise iv_placeHolderEmptyIcon.
    int id;
    missingId: {
      id = R.id.base_tv_emptyPlaceHolder;
      TextView baseTvEmptyPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (baseTvEmptyPlaceHolder == null) {
        break missingId;
      }

      id = R.id.iv_placeHolderEmptyIcon;
      ImageView ivPlaceHolderEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHolderEmptyIcon == null) {
        break missingId;
      }

      // llEmpty is taken from rootView rather than searched for, so it can never cause the
      // missing-id error.
      LinearLayout llEmpty = (LinearLayout) rootView;

      return new BaseLayoutDialogEmptyBinding((LinearLayout) rootView, baseTvEmptyPlaceHolder,
          ivPlaceHolderEmptyIcon, llEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
