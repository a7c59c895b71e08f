/*
 * Binds the spreadsheet-view statistics layout. inflate builds the tree from the layout resource,
 * and bind fetches five children by id in a fixed order, stopping at the first one that is absent.
 * In that case it throws a NullPointerException naming the id. Otherwise it returns an instance
 * whose fields all point into that one tree.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityStatisticsXlsxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TabLayout tabStatistics;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as the platform WebView; a view with this id of any other class would fail the generic
   * lookup's cast.
   */
  @NonNull
  public final WebView web;

  private ActivityStatisticsXlsxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull TabLayout tabStatistics, @NonNull Toolbar toolbar,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.tabStatistics = tabStatistics;
    this.toolbar = toolbar;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsXlsxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsXlsxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_statistics_xlsx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsXlsxBinding bind(@NonNull View rootView) {
    // The first child view that is not found leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tab_statistics;
      TabLayout tabStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tabStatistics == null) {
        break missingId;
      }

      // Shares the toolbar id name with other layouts; the lookup only searches below this root,
      // so views with that id elsewhere do not interfere.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to hold.
      return new ActivityStatisticsXlsxBinding((LinearLayout) rootView, ivBack, ivShare,
          tabStatistics, toolbar, web);
    }
    // For example, if iv_share is missing, id was set to it just before the break, so iv_back is
    // skipped in the message and iv_share is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
