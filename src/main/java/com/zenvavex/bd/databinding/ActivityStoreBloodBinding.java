/*
 * Exposes the three required children of the store-blood layout through final fields. inflate
 * creates the tree and bind resolves tab_list, toolbar and vp_container in turn, throwing a
 * NullPointerException with the id's resource name for the first one that is absent.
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
import androidx.viewpager.widget.ViewPager;

import com.zenvavex.bd.R;
import com.zenvavex.bd.ui.view.TopToolbar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityStoreBloodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabList;

  /**
   * Typed as TopToolbar, so the view with this id must be of that class.
   */
  @NonNull
  public final TopToolbar toolbar;

  @NonNull
  public final ViewPager vpContainer;

  private ActivityStoreBloodBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabList,
      @NonNull TopToolbar toolbar, @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.tabList = tabList;
    this.toolbar = toolbar;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreBloodBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater; a null parent must come with
    // attachToParent false.
    View root = inflater.inflate(R.layout.activity_store_blood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreBloodBinding bind(@NonNull View rootView) {
    // The first child view that is not found leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.tab_list;
      TabLayout tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast still needs a LinearLayout root.
      return new ActivityStoreBloodBinding((LinearLayout) rootView, tabList, toolbar, vpContainer);
    }
    // For example, a layout lacking only vp_container passes the first two checks and reports
    // vp_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
