/*
 * Wraps the regist_protocol layout, a LinearLayout root holding one ImageView and one TextView, in
 * typed public fields. inflate creates the tree, adds it to the parent on request, and passes it
 * to bind. bind looks up base_iv_register and then base_tv_regist_agree, and throws naming
 * whichever one is missing first.
 */
package com.zenvavex.base.databinding;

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

import com.zenvavex.base.R;

public final class RegistProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baseIvRegister;

  @NonNull
  public final TextView baseTvRegistAgree;

  private RegistProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView baseIvRegister, @NonNull TextView baseTvRegistAgree) {
    this.rootView = rootView;
    this.baseIvRegister = baseIvRegister;
    this.baseTvRegistAgree = baseTvRegistAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from that
    // parent; if attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.regist_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistProtocolBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.base_iv_register;
      ImageView baseIvRegister = ViewBindings.findChildViewById(rootView, id);
      if (baseIvRegister == null) {
        break missingId;
      }

      id = R.id.base_tv_regist_agree;
      // If both views are missing, only base_iv_register is reported, because the first break
      // skips this lookup.
      TextView baseTvRegistAgree = ViewBindings.findChildViewById(rootView, id);
      if (baseTvRegistAgree == null) {
        break missingId;
      }

      // The root has no field of its own, and a root that is not a LinearLayout fails this cast.
      return new RegistProtocolBinding((LinearLayout) rootView, baseIvRegister, baseTvRegistAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
