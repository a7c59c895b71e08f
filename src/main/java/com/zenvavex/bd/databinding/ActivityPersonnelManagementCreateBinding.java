/*
 * Binds the activity_personnel_management_create layout: a LinearLayout root holding a confirm
 * button, two DelEditView inputs, a refresh layout, an included toolbar and a role-type text view.
 * bind resolves each child by id in order. The toolbar is handled differently from the rest: the
 * view found is passed on to LayoutTitleToolbarBinding.bind, and the field holds that nested
 * binding instead of the raw view. Callers reach the toolbar's inner views through the toolbar
 * field, while getRoot returns the outer LinearLayout.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.base.view.CustomMultipleButton;
import com.zenvavex.base.view.DelEditView;
import com.zenvavex.bd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPersonnelManagementCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomMultipleButton btnSureCreateRole;

  /**
   * The name and phone inputs share the DelEditView type and are told apart only by their ids,
   * del_editName and del_editPhone.
   */
  @NonNull
  public final DelEditView delEditName;

  @NonNull
  public final DelEditView delEditPhone;

  @NonNull
  public final SmartRefreshLayout srlSwipe;

  /**
   * A nested binding rather than a view; it wraps the view found under R.id.toolbar.
   */
  @NonNull
  public final LayoutTitleToolbarBinding toolbar;

  @NonNull
  public final TextView tvSelectRoleType;

  private ActivityPersonnelManagementCreateBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMultipleButton btnSureCreateRole, @NonNull DelEditView delEditName,
      @NonNull DelEditView delEditPhone, @NonNull SmartRefreshLayout srlSwipe,
      @NonNull LayoutTitleToolbarBinding toolbar, @NonNull TextView tvSelectRoleType) {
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
  public static ActivityPersonnelManagementCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonnelManagementCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root; a non-null parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.activity_personnel_management_create, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonnelManagementCreateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_sureCreateRole;
      // The first lookup. Each null result breaks out with id still pointing at the view just
      // searched, so the message names exactly that one.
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
      // Looked up as a plain View because only the nested binding needs a concrete type. A null
      // result breaks out with id still set to R.id.toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tv_selectRoleType is checked. If this nested bind throws, its exception
      // propagates and the last lookup never happens.
      LayoutTitleToolbarBinding binding_toolbar = LayoutTitleToolbarBinding.bind(toolbar);

      id = R.id.tv_selectRoleType;
      TextView tvSelectRoleType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRoleType == null) {
        break missingId;
      }

      // The nested toolbar binding, not the raw toolbar view, is stored. The cast requires a
      // LinearLayout root.
      return new ActivityPersonnelManagementCreateBinding((LinearLayout) rootView,
          btnSureCreateRole, delEditName, delEditPhone, srlSwipe, binding_toolbar,
          tvSelectRoleType);
    }
    // Turns the failing id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
