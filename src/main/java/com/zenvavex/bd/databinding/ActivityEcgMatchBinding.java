/*
 * Binds the activity_ecg_match layout to typed fields: a LinearLayout root, a nested header
 * binding under the toolbar id and a NoScrollViewPager. inflate loads the layout and hands the
 * root to bind. bind looks up the toolbar first, then the pager, and throws on the first one that
 * is absent.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.base.view.NoScrollViewPager;
import com.zenvavex.bd.R;

public final class ActivityEcgMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by LayoutEcgMatchHeaderViewBinding.bind from the view carrying R.id.toolbar, so the
   * header is bound before the pager is even looked up.
   */
  @NonNull
  public final LayoutEcgMatchHeaderViewBinding toolbar;

  @NonNull
  public final NoScrollViewPager vpEcg24;

  private ActivityEcgMatchBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEcgMatchHeaderViewBinding toolbar, @NonNull NoScrollViewPager vpEcg24) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vpEcg24 = vpEcg24;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives the root layout params from the container.
    // Attaching is left to addView, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ecg_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutEcgMatchHeaderViewBinding binding_toolbar = LayoutEcgMatchHeaderViewBinding.bind(toolbar);

      id = R.id.vp_ecg24;
      NoScrollViewPager vpEcg24 = ViewBindings.findChildViewById(rootView, id);
      if (vpEcg24 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ActivityEcgMatchBinding((LinearLayout) rootView, binding_toolbar, vpEcg24);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
