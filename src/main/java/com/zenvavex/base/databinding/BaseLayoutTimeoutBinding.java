/*
 * Wraps the timeout layout, whose only bound view is its LinearLayout root, so binding needs no
 * child lookups. inflate creates the tree without attaching it, adds it to the parent on request,
 * and passes it to bind.
 */
package com.zenvavex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvavex.base.R;

public final class BaseLayoutTimeoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTimeout;

  private BaseLayoutTimeoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTimeout) {
    this.rootView = rootView;
    this.llTimeout = llTimeout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.base_layout_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutTimeoutBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the only failure reported by name; a root that is
    // not a LinearLayout fails the casts below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llTimeout = (LinearLayout) rootView;

    return new BaseLayoutTimeoutBinding((LinearLayout) rootView, llTimeout);
  }
}
