/*
 * Wraps the inflated adapter_personnel_manage_admin_role layout so callers reach its switch, icon
 * and two text views through typed fields instead of repeated id lookups. Both inflate overloads
 * end in bind, which resolves every child once and either returns a fully populated binding or
 * throws. No instance can exist with a missing view, because the private constructor is reached
 * only after every lookup has succeeded.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.base.view.SwitchButton;
import com.zenvavex.bd.R;

public final class AdapterPersonnelManageAdminRoleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SwitchButton sbRole;

  /**
   * Typed as ImageView even though its id carries a tv prefix; a layout view of another type would
   * fail the cast made by the generic lookup in bind.
   */
  @NonNull
  public final ImageView tvCompanyRole;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvRolePhone;

  private AdapterPersonnelManageAdminRoleBinding(@NonNull CardView rootView,
      @NonNull SwitchButton sbRole, @NonNull ImageView tvCompanyRole, @NonNull TextView tvRoleName,
      @NonNull TextView tvRolePhone) {
    this.rootView = rootView;
    this.sbRole = sbRole;
    this.tvCompanyRole = tvCompanyRole;
    this.tvRoleName = tvRoleName;
    this.tvRolePhone = tvRolePhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPersonnelManageAdminRoleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPersonnelManageAdminRoleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when asked to, so bind always receives the layout's own
    // root; the parent is still passed so the inflater can build layout params for it.
    View root = inflater.inflate(R.layout.adapter_personnel_manage_admin_role, parent, false);
    // The parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPersonnelManageAdminRoleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, leaving id set to the
    // view that was being tried; if tv_roleName is absent, id equals R.id.tv_roleName when the
    // message is built.
    missingId: {
      id = R.id.sb_role;
      SwitchButton sbRole = ViewBindings.findChildViewById(rootView, id);
      if (sbRole == null) {
        break missingId;
      }

      id = R.id.tv_companyRole;
      ImageView tvCompanyRole = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyRole == null) {
        break missingId;
      }

      id = R.id.tv_roleName;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_rolePhone;
      TextView tvRolePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRolePhone == null) {
        break missingId;
      }

      // The root itself is cast to CardView, so binding a root of another view type throws
      // ClassCastException rather than the missing-view error.
      return new AdapterPersonnelManageAdminRoleBinding((CardView) rootView, sbRole, tvCompanyRole,
          tvRoleName, tvRolePhone);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
