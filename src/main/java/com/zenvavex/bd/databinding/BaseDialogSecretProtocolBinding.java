/*
 * Binds the base_dialog_secret_protocol layout into final fields: a ConstraintLayout root holding
 * two LinearLayouts, a ScrollView, an ImageView and six TextViews. inflate inflates the layout and
 * delegates to bind. bind checks ten ids in a fixed order and either returns a binding in which
 * every field is non-null or throws NullPointerException naming the first id not found. The class
 * only holds references; text, listeners and visibility are left to whoever owns the binding.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

/**
 * A view Binding class for the layout R.layout.base_dialog_secret_protocol
 * 布局R.layout.base_dialog_secret_protocol的视图Binding类
 */
public final class BaseDialogSecretProtocolBinding implements ViewBinding {
  
  /**
   * Private, so the root is read through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  
  public final LinearLayout baseDialogSecretButton;

  
  public final TextView baseDialogSecretContent;

  
  public final LinearLayout baseDialogSecretProtocol;

  
  public final TextView baseDialogSecretTvAgree;

  
  public final TextView baseDialogSecretTvCancel;

  
  public final ScrollView baseDialogSrvSecret;

  
  public final TextView baseDialogTvSecretProtocol;

  
  public final TextView baseDialogTvUserProtocol;

  
  public final ImageView baseDialogUpdateBg;

  
  public final TextView baseDialogUpdateTitle;

  /**
   * Argument order must match the call in bind. Six parameters are TextViews, so swapping two of
   * them would compile and silently bind the wrong views.
   */
  private BaseDialogSecretProtocolBinding(ConstraintLayout rootView,
      LinearLayout baseDialogSecretButton, TextView baseDialogSecretContent,
      LinearLayout baseDialogSecretProtocol, TextView baseDialogSecretTvAgree,
      TextView baseDialogSecretTvCancel, ScrollView baseDialogSrvSecret,
      TextView baseDialogTvSecretProtocol, TextView baseDialogTvUserProtocol,
      ImageView baseDialogUpdateBg, TextView baseDialogUpdateTitle) {
    this.rootView = rootView;
    this.baseDialogSecretButton = baseDialogSecretButton;
    this.baseDialogSecretContent = baseDialogSecretContent;
    this.baseDialogSecretProtocol = baseDialogSecretProtocol;
    this.baseDialogSecretTvAgree = baseDialogSecretTvAgree;
    this.baseDialogSecretTvCancel = baseDialogSecretTvCancel;
    this.baseDialogSrvSecret = baseDialogSrvSecret;
    this.baseDialogTvSecretProtocol = baseDialogTvSecretProtocol;
    this.baseDialogTvUserProtocol = baseDialogTvUserProtocol;
    this.baseDialogUpdateBg = baseDialogUpdateBg;
    this.baseDialogUpdateTitle = baseDialogUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  
  @NonNull
  public static BaseDialogSecretProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when no container is known; the root receives no layout params from a
    // parent and is not attached.
    return inflate(inflater, null, false);
  }

  
  @NonNull
  public static BaseDialogSecretProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it while
    // still returning the ConstraintLayout root instead of the parent.
    View root = inflater.inflate(R.layout.base_dialog_secret_protocol, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  @NonNull
  public static BaseDialogSecretProtocolBinding bind(@NonNull View rootView) {
    
    // Updated before each lookup so that, after a break, it identifies the view that was missing.
    int id;
    // The block exits only through the return at its end or through a break that falls into the
    // throw.
    missingId: {
      id = R.id.base_dialog_secret_button;
      LinearLayout baseDialogSecretButton = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogSecretButton == null) {
        break missingId;
      }

      id = R.id.base_dialog_secret_content;
      TextView baseDialogSecretContent = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogSecretContent == null) {
        break missingId;
      }

      id = R.id.base_dialog_secret_protocol;
      LinearLayout baseDialogSecretProtocol = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogSecretProtocol == null) {
        break missingId;
      }

      id = R.id.base_dialog_secret_tv_agree;
      TextView baseDialogSecretTvAgree = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogSecretTvAgree == null) {
        break missingId;
      }

      id = R.id.base_dialog_secret_tv_cancel;
      TextView baseDialogSecretTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogSecretTvCancel == null) {
        break missingId;
      }

      // findChildViewById calls findViewById on each child of rootView, so a view nested deeper
      // inside another child is still found.
      id = R.id.base_dialog_srv_secret;
      ScrollView baseDialogSrvSecret = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogSrvSecret == null) {
        break missingId;
      }

      id = R.id.base_dialog_tv_secret_protocol;
      TextView baseDialogTvSecretProtocol = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogTvSecretProtocol == null) {
        break missingId;
      }

      id = R.id.base_dialog_tv_user_protocol;
      TextView baseDialogTvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogTvUserProtocol == null) {
        break missingId;
      }

      id = R.id.base_dialog_update_bg;
      ImageView baseDialogUpdateBg = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogUpdateBg == null) {
        break missingId;
      }

      id = R.id.base_dialog_update_title;
      TextView baseDialogUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogUpdateTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after the ten lookups succeed.
      return new BaseDialogSecretProtocolBinding((ConstraintLayout) rootView,
          baseDialogSecretButton, baseDialogSecretContent, baseDialogSecretProtocol,
          baseDialogSecretTvAgree, baseDialogSecretTvCancel, baseDialogSrvSecret,
          baseDialogTvSecretProtocol, baseDialogTvUserProtocol, baseDialogUpdateBg,
          baseDialogUpdateTitle);
    }
    // Example: if base_dialog_secret_tv_agree is absent, id still equals
    // R.id.base_dialog_secret_tv_agree here, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
