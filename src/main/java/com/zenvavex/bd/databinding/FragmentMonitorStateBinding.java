/*
 * Binds the fragment_monitor_state layout to its list and the SmartRefreshLayout holding it.
 * Either inflate overload hands the new tree to bind, and bind can also wrap an existing tree; it
 * looks the two children up by ID and throws instead of returning a partial binding.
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

public final class FragmentMonitorStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvSwipe;

  @NonNull
  public final SmartRefreshLayout srlSwipe;

  /**
   * Only bind constructs this, so rlvSwipe and srlSwipe are set once and never null.
   */
  private FragmentMonitorStateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvSwipe, @NonNull SmartRefreshLayout srlSwipe) {
    this.rootView = rootView;
    this.rlvSwipe = rlvSwipe;
    this.srlSwipe = srlSwipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attachToParent controls the addView below, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_monitor_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorStateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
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

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new FragmentMonitorStateBinding((LinearLayout) rootView, rlvSwipe, srlSwipe);
    }
    // If rlv_swipe is missing, the message names it and srl_swipe is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
