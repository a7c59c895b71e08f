/*
 * Exposes the views of the activity_ecg_monitor layout: an AppBarLayout, an ImageView, a
 * SmartRefreshLayout, a RecyclerView and two nested bindings for the function board and the
 * toolbar. bind resolves the six ids in declaration order and builds each nested binding as soon
 * as its host view is found. It returns an instance only when all six exist and throws after the
 * first missing id otherwise. Both inflate overloads end in bind, so every route yields the same
 * fully populated object.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEcgMonitorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivScrollUp;

  /**
   * Wraps the view under R.id.ll_ecgMonitorBoard through
   * LayoutEcgMonitorFunctionBoardBinding.bind; only the nested binding is stored.
   */
  @NonNull
  public final LayoutEcgMonitorFunctionBoardBinding llEcgMonitorBoard;

  @NonNull
  public final RecyclerView rlvSwipe;

  @NonNull
  public final SmartRefreshLayout srlSwipe;

  /**
   * Nested binding built from the view under R.id.toolbar via
   * LayoutEcgMonitorSearchViewBinding.bind.
   */
  @NonNull
  public final LayoutEcgMonitorSearchViewBinding toolbar;

  private ActivityEcgMonitorBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivScrollUp,
      @NonNull LayoutEcgMonitorFunctionBoardBinding llEcgMonitorBoard,
      @NonNull RecyclerView rlvSwipe, @NonNull SmartRefreshLayout srlSwipe,
      @NonNull LayoutEcgMonitorSearchViewBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivScrollUp = ivScrollUp;
    this.llEcgMonitorBoard = llEcgMonitorBoard;
    this.rlvSwipe = rlvSwipe;
    this.srlSwipe = srlSwipe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, with attach forced to false. addView redoes
    // the attach, so a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ecg_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgMonitorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_scrollUp;
      ImageView ivScrollUp = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollUp == null) {
        break missingId;
      }

      id = R.id.ll_ecgMonitorBoard;
      View llEcgMonitorBoard = ViewBindings.findChildViewById(rootView, id);
      if (llEcgMonitorBoard == null) {
        break missingId;
      }
      // Built right after its lookup succeeds, so if a later id is missing, this nested binding is
      // dropped along with the exception.
      LayoutEcgMonitorFunctionBoardBinding binding_llEcgMonitorBoard = LayoutEcgMonitorFunctionBoardBinding.bind(llEcgMonitorBoard);

      id = R.id.rlv_swipe;
      RecyclerView rlvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (rlvSwipe == null) {
        break missingId;
      }

      id = R.id.srl_swipe;
      // Lookup order fixes which id the exception names: with both rlv_swipe and srl_swipe absent,
      // the message names rlv_swipe because it is checked first.
      SmartRefreshLayout srlSwipe = ViewBindings.findChildViewById(rootView, id);
      if (srlSwipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutEcgMonitorSearchViewBinding binding_toolbar = LayoutEcgMonitorSearchViewBinding.bind(toolbar);

      // The cast requires the layout's root element to be a FrameLayout.
      return new ActivityEcgMonitorBinding((FrameLayout) rootView, appBarLayout, ivScrollUp,
          binding_llEcgMonitorBoard, rlvSwipe, srlSwipe, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
