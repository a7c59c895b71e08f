/*
 * Wraps R.layout.layout_match_ecg_scanning, a LinearLayout root with one required ImageView
 * descendant. The inflate overloads build the tree and pass it to bind, which fails with a
 * NullPointerException naming the id if the ImageView is absent.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

public final class LayoutMatchEcgScanningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and non-null; bind sets it only after the lookup of R.id.iv_ecgScanningGif succeeded.
   */
  @NonNull
  public final ImageView ivEcgScanningGif;

  private LayoutMatchEcgScanningBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEcgScanningGif) {
    this.rootView = rootView;
    this.ivEcgScanningGif = ivEcgScanningGif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchEcgScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters only; the view is attached by addView when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutMatchEcgScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_match_ecg_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, a break always means iv_ecgScanningGif was missing, and the cast below
   * throws ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  public static LayoutMatchEcgScanningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_ecgScanningGif;
      ImageView ivEcgScanningGif = ViewBindings.findChildViewById(rootView, id);
      if (ivEcgScanningGif == null) {
        break missingId;
      }

      return new LayoutMatchEcgScanningBinding((LinearLayout) rootView, ivEcgScanningGif);
    }
    // Converts the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
