/*
 * Wraps R.layout.layout_mine_footer_view, a LinearLayout root holding one ImageView and one
 * TextView, both required. The inflate overloads create the tree and always finish in bind; bind
 * looks up both ids and throws a NullPointerException naming the first one it cannot find, so a
 * returned binding never holds a null view.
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

public final class LayoutMineFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both public fields are final and non-null, filled by bind from the matching R.id.
   */
  @NonNull
  public final ImageView ivCompanyName;

  @NonNull
  public final TextView tvAppVersion;

  private LayoutMineFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCompanyName, @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.ivCompanyName = ivCompanyName;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters while the inflater does not attach; addView attaches
   * only for attachToParent true, and then parent must be non-null.
   */
  @NonNull
  public static LayoutMineFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * iv_companyName is looked up before tv_appVersion; when both are missing, only iv_companyName
   * is reported because the break happens at the first failure.
   */
  @NonNull
  public static LayoutMineFooterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_companyName;
      ImageView ivCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_appVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutMineFooterViewBinding((LinearLayout) rootView, ivCompanyName, tvAppVersion);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
