/*
 * Binds the base_dialog_common_list layout: a LinearLayout root holding a LinearLayout cancel area
 * and a RecyclerView. inflate builds the tree and passes its root to bind, which finds both
 * children by id in order and throws naming the first one missing, so a returned binding never has
 * null fields.
 */
package com.zenvavex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.base.R;

public final class BaseDialogCommonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseRlCancel;

  @NonNull
  public final RecyclerView rlvBle;

  private BaseDialogCommonListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseRlCancel, @NonNull RecyclerView rlvBle) {
    this.rootView = rootView;
    this.baseRlCancel = baseRlCancel;
    this.rlvBle = rlvBle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens via addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.base_dialog_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogCommonListBinding bind(@NonNull View rootView) {
    // Left set to the id being looked up, so the error after the labeled block reports
    // base_rl_cancel if the cancel view is absent, or rlv_ble if only the list is missing.
    int id;
    missingId: {
      id = R.id.base_rl_cancel;
      LinearLayout baseRlCancel = ViewBindings.findChildViewById(rootView, id);
      if (baseRlCancel == null) {
        break missingId;
      }

      id = R.id.rlv_ble;
      RecyclerView rlvBle = ViewBindings.findChildViewById(rootView, id);
      if (rlvBle == null) {
        break missingId;
      }

      return new BaseDialogCommonListBinding((LinearLayout) rootView, baseRlCancel, rlvBle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
