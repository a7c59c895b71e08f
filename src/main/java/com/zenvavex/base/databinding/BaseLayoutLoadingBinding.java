/*
 * Wraps the loading layout, a LinearLayout root around a single EmptyLoadingView, in typed public
 * fields. inflate creates the view tree, adds it to the parent on request, and delegates to bind,
 * which is where the tree is checked. Only iv_loading is looked up, so a missing loading view is
 * the only failure reported by name.
 */
package com.zenvavex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.base.R;
import com.zenvavex.base.view.EmptyLoadingView;

public final class BaseLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLoadingView ivLoading;

  @NonNull
  public final LinearLayout llLoading;

  private BaseLayoutLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLoadingView ivLoading, @NonNull LinearLayout llLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.llLoading = llLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutLoadingBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_loading;
      // findChildViewById returns null when no descendant of rootView carries this id, which sends
      // control past the block to the exception.
      EmptyLoadingView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // llLoading is the root itself; a root that is not a LinearLayout fails this cast with
      // ClassCastException and not with the missing-view error.
      LinearLayout llLoading = (LinearLayout) rootView;

      return new BaseLayoutLoadingBinding((LinearLayout) rootView, ivLoading, llLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
