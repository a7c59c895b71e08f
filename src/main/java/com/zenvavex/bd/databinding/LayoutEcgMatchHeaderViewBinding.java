/*
 * Builds a typed holder for a header made of a back-button container and a TabLayout. inflate
 * creates the layout detached, attaches it only on request, and hands the root to bind. bind
 * requires both children and a LinearLayout root before it builds the holder.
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

import com.zenvavex.bd.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of layout_ecg_match_header_view: the back button and the page tabs.
 */
public final class LayoutEcgMatchHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TabLayout tabEcg;

  /**
   * Private; bind is its only caller, and only after both lookups succeed.
   */
  private LayoutEcgMatchHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBack, @NonNull TabLayout tabEcg) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.tabEcg = tabEcg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEcgMatchHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEcgMatchHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below and only on request.
    View root = inflater.inflate(R.layout.layout_ecg_match_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEcgMatchHeaderViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ll_back;
      // The search covers descendants of rootView only. A null result stops binding and reports
      // ll_back.
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tab_ecg;
      // TabLayout comes from the Material library; a view of another type under tab_ecg fails with
      // ClassCastException here.
      TabLayout tabEcg = ViewBindings.findChildViewById(rootView, id);
      if (tabEcg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutEcgMatchHeaderViewBinding((LinearLayout) rootView, llBack, tabEcg);
    }
    // id still names the failed lookup, so the message shows ll_back or tab_ecg as a full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
