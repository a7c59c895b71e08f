/*
 * Wraps the inflated activity_market_manual_detail layout, whose root is a LinearLayout, and keeps
 * direct references to six child views: a read button, a cover image, a refresh layout, a toolbar,
 * a rich-text body and a title. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing view tree to bind. Both paths end in bind, which looks up each view
 * by id and only then builds the instance through the private constructor. All fields are final,
 * so one instance always points into the single view tree it was bound to.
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

import com.zenvavex.base.view.CustomMultipleButton;
import com.zenvavex.bd.R;
import com.zenvavex.bd.ui.view.TopToolbar;
import com.zenvavex.bd.ui.view.richtextview.RichTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMarketManualDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, whose return type is narrowed from View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomMultipleButton btnHaveRead;

  @NonNull
  public final ImageView ivManualCover;

  @NonNull
  public final SmartRefreshLayout srlSwipe;

  @NonNull
  public final TopToolbar toolbar;

  @NonNull
  public final RichTextView tvManualContent;

  @NonNull
  public final TextView tvManualTitle;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded; it just
   * stores its arguments.
   */
  private ActivityMarketManualDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMultipleButton btnHaveRead, @NonNull ImageView ivManualCover,
      @NonNull SmartRefreshLayout srlSwipe, @NonNull TopToolbar toolbar,
      @NonNull RichTextView tvManualContent, @NonNull TextView tvManualTitle) {
    this.rootView = rootView;
    this.btnHaveRead = btnHaveRead;
    this.ivManualCover = ivManualCover;
    this.srlSwipe = srlSwipe;
    this.toolbar = toolbar;
    this.tvManualContent = tvManualContent;
    this.tvManualTitle = tvManualTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketManualDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the inflated root gets no layout params from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketManualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the returned view is the layout's own root and
    // not the parent; a non-null parent only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_market_manual_detail, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketManualDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_haveRead;
      // Lookups run in this fixed order, so the error names the first absent view. For example, if
      // btn_haveRead is found and iv_manualCover is not, id still holds R.id.iv_manualCover when
      // the break fires.
      CustomMultipleButton btnHaveRead = ViewBindings.findChildViewById(rootView, id);
      if (btnHaveRead == null) {
        break missingId;
      }

      id = R.id.iv_manualCover;
      ImageView ivManualCover = ViewBindings.findChildViewById(rootView, id);
      if (ivManualCover == null) {
        break missingId;
      }

      id = R.id.srl_swipe;
      SmartRefreshLayout srlSwipe = ViewBindings.findChildViewById(rootView, id);
      if (srlSwipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_manualContent;
      RichTextView tvManualContent = ViewBindings.findChildViewById(rootView, id);
      if (tvManualContent == null) {
        break missingId;
      }

      id = R.id.tv_manualTitle;
      TextView tvManualTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManualTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityMarketManualDetailBinding((LinearLayout) rootView, btnHaveRead,
          ivManualCover, srlSwipe, toolbar, tvManualContent, tvManualTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, and that name
    // is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
