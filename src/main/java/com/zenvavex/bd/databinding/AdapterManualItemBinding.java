/*
 * Binds the adapter_manual_item layout, rooted in a CardView, to a holder with a
 * ShapeableImageView, an ImageView and two TextViews. inflate builds the tree and passes it to
 * bind, which finds each child by ID in order. It either builds the holder or throws naming the
 * first missing ID.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterManualItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivManualDecor;

  /**
   * Typed TextView although the name starts with iv. It is bound from the iv_manualNewsTitle ID,
   * and only TextView methods are available on it.
   */
  @NonNull
  public final TextView ivManualNewsTitle;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final TextView tvManualBrowseNumber;

  private AdapterManualItemBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivManualDecor, @NonNull TextView ivManualNewsTitle,
      @NonNull ImageView ivUnread, @NonNull TextView tvManualBrowseNumber) {
    this.rootView = rootView;
    this.ivManualDecor = ivManualDecor;
    this.ivManualNewsTitle = ivManualNewsTitle;
    this.ivUnread = ivUnread;
    this.tvManualBrowseNumber = tvManualBrowseNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterManualItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterManualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_manual_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterManualItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_manualDecor;
      // The generic lookup takes its result type from the variable, so a view of another class
      // under this ID throws ClassCastException here instead of giving null.
      ShapeableImageView ivManualDecor = ViewBindings.findChildViewById(rootView, id);
      if (ivManualDecor == null) {
        break missingId;
      }

      id = R.id.iv_manualNewsTitle;
      TextView ivManualNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivManualNewsTitle == null) {
        break missingId;
      }

      id = R.id.iv_unread;
      ImageView ivUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivUnread == null) {
        break missingId;
      }

      id = R.id.tv_manualBrowseNumber;
      TextView tvManualBrowseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvManualBrowseNumber == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a CardView or the cast
      // throws.
      return new AdapterManualItemBinding((CardView) rootView, ivManualDecor, ivManualNewsTitle,
          ivUnread, tvManualBrowseNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
