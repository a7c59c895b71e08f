/*
 * Binds the fragment_personnel_management_edit layout, exposing btnSureCreateRole, two DelEditView
 * fields, a SmartRefreshLayout, a Toolbar and tvSelectRoleType. inflate builds the tree from the
 * resource and hands it to bind, and bind may also be called on a tree from elsewhere. bind looks
 * the six views up by ID in the order the fields are declared and constructs the binding only if
 * every one is found. The root must be a LinearLayout because bind casts it.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.base.view.CustomMultipleButton;
import com.zenvavex.base.view.DelEditView;
import com.zenvavex.bd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPersonnelManagementEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomMultipleButton btnSureCreateRole;

  @NonNull
  public final DelEditView delEditName;

  @NonNull
  public final DelEditView delEditPhone;

  @NonNull
  public final SmartRefreshLayout srlSwipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelectRoleType;

  /**
   * Private, so the only instances come from bind with all six views present and non-null.
   */
  private FragmentPersonnelManagementEditBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMultipleButton btnSureCreateRole, @NonNull DelEditView delEditName,
      @NonNull DelEditView delEditPhone, @NonNull SmartRefreshLayout srlSwipe,
      @NonNull Toolbar toolbar, @NonNull TextView tvSelectRoleType) {
    this.rootView = rootView;
    this.btnSureCreateRole = btnSureCreateRole;
    this.delEditName = delEditName;
    this.delEditPhone = delEditPhone;
    this.srlSwipe = srlSwipe;
    this.toolbar = toolbar;
    this.tvSelectRoleType = tvSelectRoleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonnelManagementEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until the caller attaches
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonnelManagementEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment follows only when attachToParent is true,
    // which then requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_personnel_management_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonnelManagementEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_sureCreateRole;
      CustomMultipleButton btnSureCreateRole = ViewBindings.findChildViewById(rootView, id);
      if (btnSureCreateRole == null) {
        break missingId;
      }

      id = R.id.del_editName;
      DelEditView delEditName = ViewBindings.findChildViewById(rootView, id);
      if (delEditName == null) {
        break missingId;
      }

      id = R.id.del_editPhone;
      DelEditView delEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (delEditPhone == null) {
        break missingId;
      }

      id = R.id.srl_swipe;
      SmartRefreshLayout srlSwipe = ViewBindings.findChildViewById(rootView, id);
      if (srlSwipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_selectRoleType;
      TextView tvSelectRoleType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRoleType == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; any other root type fails this cast with
      // ClassCastException.
      return new FragmentPersonnelManagementEditBinding((LinearLayout) rootView, btnSureCreateRole,
          delEditName, delEditPhone, srlSwipe, toolbar, tvSelectRoleType);
    }
    // id holds the lookup that broke out; for example, with del_editPhone absent, the message
    // names del_editPhone, and srl_swipe, toolbar and tv_selectRoleType are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
