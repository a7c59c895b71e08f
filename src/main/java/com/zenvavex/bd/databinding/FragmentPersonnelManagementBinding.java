/*
 * Binds the fragment_personnel_management layout to btnAddRole, a list and the SmartRefreshLayout
 * around it. inflate creates the tree and delegates to bind, which can also wrap a tree inflated
 * elsewhere. bind resolves the three views by ID in order, so btn_addRole is checked first, and
 * only a complete set yields a binding.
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

import com.zenvavex.base.view.CustomMultipleButton;
import com.zenvavex.bd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPersonnelManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomMultipleButton btnAddRole;

  @NonNull
  public final RecyclerView rlvSwipe;

  @NonNull
  public final SmartRefreshLayout srlSwipe;

  /**
   * Only bind calls this, after all three views are found, so the public fields are never null.
   */
  private FragmentPersonnelManagementBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMultipleButton btnAddRole, @NonNull RecyclerView rlvSwipe,
      @NonNull SmartRefreshLayout srlSwipe) {
    this.rootView = rootView;
    this.btnAddRole = btnAddRole;
    this.rlvSwipe = rlvSwipe;
    this.srlSwipe = srlSwipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonnelManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonnelManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params at inflation; when attachToParent is true it must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_personnel_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonnelManagementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_addRole;
      CustomMultipleButton btnAddRole = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRole == null) {
        break missingId;
      }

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

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new FragmentPersonnelManagementBinding((LinearLayout) rootView, btnAddRole, rlvSwipe,
          srlSwipe);
    }
    // id is the failed lookup: with btn_addRole absent, the message names btn_addRole and the list
    // and refresh layout are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
