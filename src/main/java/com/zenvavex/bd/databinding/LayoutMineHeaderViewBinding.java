/*
 * Wraps R.layout.layout_mine_header_view, whose root is a ConstraintLayout holding a Material
 * ShapeableImageView and two TextViews, all required. The inflate overloads build the tree and
 * pass it to bind, and bind can also bind a root inflated elsewhere. bind resolves the three ids
 * in order and constructs the binding only when all are present; otherwise a NullPointerException
 * names the first missing id.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutMineHeaderViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the other bindings, because bind
   * casts this layout's root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null, set by bind from the matching R.id.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  private LayoutMineHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters without attaching; addView runs only for attachToParent
   * true and then needs a non-null parent.
   */
  @NonNull
  public static LayoutMineHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order iv_avatar, tv_userName, tv_userPhone; if tv_userName is missing, id
   * holds R.id.tv_userName at the break and tv_userPhone is never looked up.
   */
  @NonNull
  public static LayoutMineHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_userPhone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutMineHeaderViewBinding((ConstraintLayout) rootView, ivAvatar, tvUserName,
          tvUserPhone);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
