/*
 * Gives typed access to the two views of the detail toolbar layout, the back arrow and the chart
 * link text, after checking that both exist. inflate builds the tree and passes it to bind. bind
 * finds each child by ID and throws a NullPointerException naming the first missing one; otherwise
 * it wraps the LinearLayout root and both views.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

/**
 * Holds the views of layout_ecg_detail_toolbar: the back arrow and the ECG chart link.
 */
public final class LayoutEcgDetailToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCheckEcgDesk;

  /**
   * Reachable only through bind, so both view fields are always filled.
   */
  private LayoutEcgDetailToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvCheckEcgDesk) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvCheckEcgDesk = tvCheckEcgDesk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEcgDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for LayoutParams. It is added to only when
   * attachToParent is true, and it must then be non-null.
   */
  @NonNull
  public static LayoutEcgDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below and only on request.
    View root = inflater.inflate(R.layout.layout_ecg_detail_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEcgDetailToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // ivBack is checked before tvCheckEcgDesk, so when both are missing the message names iv_back.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_checkEcgDesk;
      TextView tvCheckEcgDesk = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckEcgDesk == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutEcgDetailToolbarBinding((LinearLayout) rootView, ivBack, tvCheckEcgDesk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
