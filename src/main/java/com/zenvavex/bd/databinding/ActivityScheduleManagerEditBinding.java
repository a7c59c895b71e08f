/*
 * Turns the schedule-edit layout into a typed holder of its views. Both inflate overloads build
 * the view tree from the layout resource and pass its root to bind. bind looks up each required
 * child by id in a fixed order, and wraps two of them in their own nested layout bindings. The
 * first lookup that finds nothing stops the rest and throws a NullPointerException naming that id,
 * so a binding that is returned has every field set.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.base.view.CustomMultipleButton;
import com.zenvavex.bd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityScheduleManagerEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomMultipleButton btnSureCreate;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the header's children through
   * this object's own fields.
   */
  @NonNull
  public final LayoutScheduleEditHeaderViewBinding llScheduleEditHeaderView;

  @NonNull
  public final RecyclerView rlvSwipe;

  @NonNull
  public final SmartRefreshLayout srlSwipe;

  /**
   * Also a nested binding; the toolbar's inner views are reached through it, not through this
   * class.
   */
  @NonNull
  public final LayoutTitleToolbarBinding toolbar;

  private ActivityScheduleManagerEditBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMultipleButton btnSureCreate,
      @NonNull LayoutScheduleEditHeaderViewBinding llScheduleEditHeaderView,
      @NonNull RecyclerView rlvSwipe, @NonNull SmartRefreshLayout srlSwipe,
      @NonNull LayoutTitleToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnSureCreate = btnSureCreate;
    this.llScheduleEditHeaderView = llScheduleEditHeaderView;
    this.rlvSwipe = rlvSwipe;
    this.srlSwipe = srlSwipe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleManagerEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleManagerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_schedule_manager_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleManagerEditBinding bind(@NonNull View rootView) {
    // The first child view that is not found leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.btn_sureCreate;
      CustomMultipleButton btnSureCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnSureCreate == null) {
        break missingId;
      }

      id = R.id.ll_scheduleEditHeaderView;
      View llScheduleEditHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleEditHeaderView == null) {
        break missingId;
      }
      // The header view found by id is handed to the header layout's bind, and the field keeps
      // that binding instead of the view.
      LayoutScheduleEditHeaderViewBinding binding_llScheduleEditHeaderView = LayoutScheduleEditHeaderViewBinding.bind(llScheduleEditHeaderView);

      id = R.id.rlv_swipe;
      RecyclerView rlvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (rlvSwipe == null) {
        break missingId;
      }

      id = R.id.srl_swipe;
      SmartRefreshLayout srlSwipe = ViewBindings.findChildViewById(rootView, id);
      if (srlSwipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleToolbarBinding binding_toolbar = LayoutTitleToolbarBinding.bind(toolbar);

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityScheduleManagerEditBinding((LinearLayout) rootView, btnSureCreate,
          binding_llScheduleEditHeaderView, rlvSwipe, srlSwipe, binding_toolbar);
    }
    // Reached only through a break. For example, if btn_sureCreate is found but
    // ll_scheduleEditHeaderView is not, id still holds the header's id, so the message names it
    // and the last three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
