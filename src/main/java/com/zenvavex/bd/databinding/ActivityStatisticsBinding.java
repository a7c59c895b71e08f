/*
 * Gives typed access to the views of the statistics layout. inflate builds the tree from the
 * layout resource and hands its root to bind. bind resolves seven children by id, one after
 * another, and stores them in final fields of a new instance. If any child is absent, bind stops
 * at that point and throws a NullPointerException carrying the resource name of the id it was
 * looking for. A returned binding therefore never holds a null view.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenvavex.bd.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivShare;

  /**
   * A LinearLayout found by id beneath the root, separate from the root LinearLayout held in
   * rootView.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TabLayout tabStatistics;

  /**
   * Typed as the AndroidX Toolbar, so the view with this id must be that class or a subclass of
   * it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpStatistics;

  private ActivityStatisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivQuestion, @NonNull ImageView ivShare, @NonNull LinearLayout llBack,
      @NonNull TabLayout tabStatistics, @NonNull Toolbar toolbar, @NonNull ViewPager vpStatistics) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivQuestion = ivQuestion;
    this.ivShare = ivShare;
    this.llBack = llBack;
    this.tabStatistics = tabStatistics;
    this.toolbar = toolbar;
    this.vpStatistics = vpStatistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching under this method's control; a
    // null parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // The first child view that is not found leaves the block with its id set.
    int id;
    missingId: {
      // The lookups go in this order, so when several views are absent, only the first one reached
      // is reported.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tab_statistics;
      TabLayout tabStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tabStatistics == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_statistics;
      ViewPager vpStatistics = ViewBindings.findChildViewById(rootView, id);
      if (vpStatistics == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise a ClassCastException
      // is thrown after all seven lookups succeed.
      return new ActivityStatisticsBinding((LinearLayout) rootView, ivBack, ivQuestion, ivShare,
          llBack, tabStatistics, toolbar, vpStatistics);
    }
    // id is the last value assigned before the break. For example, if only vp_statistics is
    // absent, six lookups succeed and the message names vp_statistics.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
