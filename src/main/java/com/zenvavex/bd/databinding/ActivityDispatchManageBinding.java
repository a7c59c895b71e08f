/*
 * Gives typed access to the views of the activity_dispatch_manage layout. Two sections, the
 * dispatch header and the title toolbar, are each wrapped in their own nested binding, and a
 * RecyclerView and a SmartRefreshLayout are held directly. Both inflate overloads end in bind.
 * bind looks up every required id under the root in a fixed order, wraps the nested sections and
 * passes all references to the private constructor. A layout that lacks any of those ids fails
 * inside bind, so a caller never receives a partly filled binding.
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

import com.zenvavex.bd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDispatchManageBinding implements ViewBinding {
  /**
   * The view returned by getRoot. bind casts the passed view to LinearLayout, so a root of any
   * other class throws ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutDispatchHeaderViewBinding llDispatchHeaderView;

  @NonNull
  public final RecyclerView rlvSwipe;

  @NonNull
  public final SmartRefreshLayout srlSwipe;

  @NonNull
  public final LayoutTitleToolbarBinding toolbar;

  private ActivityDispatchManageBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDispatchHeaderViewBinding llDispatchHeaderView,
      @NonNull RecyclerView rlvSwipe, @NonNull SmartRefreshLayout srlSwipe,
      @NonNull LayoutTitleToolbarBinding toolbar) {
    this.rootView = rootView;
    this.llDispatchHeaderView = llDispatchHeaderView;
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
  public static ActivityDispatchManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root. The parent, when given, still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_dispatch_manage, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws, because parent is used
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_dispatchHeaderView;
      View llDispatchHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (llDispatchHeaderView == null) {
        break missingId;
      }
      // The nested binding checks its own required ids as well. A missing child inside the header
      // therefore also ends this bind with an exception.
      LayoutDispatchHeaderViewBinding binding_llDispatchHeaderView = LayoutDispatchHeaderViewBinding.bind(llDispatchHeaderView);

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

      return new ActivityDispatchManageBinding((LinearLayout) rootView,
          binding_llDispatchHeaderView, rlvSwipe, srlSwipe, binding_toolbar);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that view. For example, if the RecyclerView is found but the refresh layout is not,
    // the message names the srl_swipe resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
