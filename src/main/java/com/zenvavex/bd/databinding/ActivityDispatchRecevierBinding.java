/*
 * Binds the activity_dispatch_recevier layout: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and a title toolbar wrapped in its own nested binding. Both inflate overloads
 * finish in bind. bind resolves the three ids in turn and either builds the binding or throws a
 * NullPointerException that names the first id it could not find.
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

public final class ActivityDispatchRecevierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvSwipe;

  @NonNull
  public final SmartRefreshLayout srlSwipe;

  @NonNull
  public final LayoutTitleToolbarBinding toolbar;

  private ActivityDispatchRecevierBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvSwipe, @NonNull SmartRefreshLayout srlSwipe,
      @NonNull LayoutTitleToolbarBinding toolbar) {
    this.rootView = rootView;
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
  public static ActivityDispatchRecevierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchRecevierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects. Attaching to the parent is done separately below.
    View root = inflater.inflate(R.layout.activity_dispatch_recevier, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchRecevierBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order. If several views are missing, the error reports
      // rlv_swipe before srl_swipe, and srl_swipe before toolbar.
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
      // The toolbar id refers to an included section, so its own binding resolves the children. A
      // gap inside that section surfaces from LayoutTitleToolbarBinding.bind.
      LayoutTitleToolbarBinding binding_toolbar = LayoutTitleToolbarBinding.bind(toolbar);

      return new ActivityDispatchRecevierBinding((LinearLayout) rootView, rlvSwipe, srlSwipe,
          binding_toolbar);
    }
    // Converts the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
