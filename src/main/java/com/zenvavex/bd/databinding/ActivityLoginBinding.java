/*
 * Binds the activity_login layout to ten child views: a CheckBox, two DelEditView inputs, two
 * ImageViews, two LinearLayouts, a RelativeLayout and two TextViews. Both inflate methods inflate
 * the layout and pass its root to bind. bind fetches each child by id in declaration order and
 * hands them all to the private constructor. A binding is only returned when every lookup
 * succeeds, so its public fields are all non-null. The first missing id ends the lookups and
 * surfaces as a NullPointerException carrying that id's resource name.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.base.view.DelEditView;
import com.zenvavex.bd.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout root, available only through getRoot and set by casting the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final DelEditView delLoginPhone;

  @NonNull
  public final DelEditView delLoginSmsCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAgreeProtocol;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final TextView tvLoginProtocol;

  @NonNull
  public final TextView tvLoginSend;

  @NonNull
  public final ImageView userActivityLoginLogo;

  @NonNull
  public final LinearLayout userLoginLlContent;

  /**
   * Private, so instances exist only after bind has found all ten children; it performs no checks
   * of its own.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbProtocol,
      @NonNull DelEditView delLoginPhone, @NonNull DelEditView delLoginSmsCode,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAgreeProtocol,
      @NonNull RelativeLayout rlLogin, @NonNull TextView tvLoginProtocol,
      @NonNull TextView tvLoginSend, @NonNull ImageView userActivityLoginLogo,
      @NonNull LinearLayout userLoginLlContent) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.delLoginPhone = delLoginPhone;
    this.delLoginSmsCode = delLoginSmsCode;
    this.ivClose = ivClose;
    this.llAgreeProtocol = llAgreeProtocol;
    this.rlLogin = rlLogin;
    this.tvLoginProtocol = tvLoginProtocol;
    this.tvLoginSend = tvLoginSend;
    this.userActivityLoginLogo = userActivityLoginLogo;
    this.userLoginLlContent = userLoginLlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for adding getRoot() to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root; the optional parent
    // only contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Assigning id before every lookup is what lets the code after the block report the right
      // view: if cb_protocol is found but del_login_phone is not, the break leaves id set to
      // del_login_phone.
      id = R.id.cb_protocol;
      // The result is cast on assignment, so a view under cb_protocol that is not a CheckBox
      // throws ClassCastException instead of the missing-view error.
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.del_login_phone;
      DelEditView delLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (delLoginPhone == null) {
        break missingId;
      }

      // The ids mix separators, del_login_phone next to del_loginSmsCode, and each field follows
      // its own id.
      id = R.id.del_loginSmsCode;
      DelEditView delLoginSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (delLoginSmsCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_agreeProtocol;
      LinearLayout llAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.tv_loginProtocol;
      TextView tvLoginProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginProtocol == null) {
        break missingId;
      }

      id = R.id.tv_loginSend;
      TextView tvLoginSend = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSend == null) {
        break missingId;
      }

      id = R.id.user_activity_login_logo;
      ImageView userActivityLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (userActivityLoginLogo == null) {
        break missingId;
      }

      id = R.id.user_login_ll_content;
      LinearLayout userLoginLlContent = ViewBindings.findChildViewById(rootView, id);
      if (userLoginLlContent == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException here, after all ten lookups.
      return new ActivityLoginBinding((LinearLayout) rootView, cbProtocol, delLoginPhone,
          delLoginSmsCode, ivClose, llAgreeProtocol, rlLogin, tvLoginProtocol, tvLoginSend,
          userActivityLoginLogo, userLoginLlContent);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
