/*
 * Binds R.layout.ert, which exposes no child views by id. The binding holds only its
 * ConstraintLayout root, and both inflate overloads end in bind's single cast of that root.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvavex.bd.R;

public final class ErtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ErtBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErtBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard. It throws
    // NullPointerException with the message "rootView" instead of wrapping null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ErtBinding((ConstraintLayout) rootView);
  }
}
