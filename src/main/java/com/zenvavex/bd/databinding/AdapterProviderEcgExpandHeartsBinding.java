/*
 * Binds the adapter_provider_ecg_expand_hearts layout, a LinearLayout holding one image view and
 * one text view, to typed fields for use in an adapter row. The inflate overloads build the tree
 * and pass its root to bind, which looks both children up and either returns the binding or throws
 * naming the missing id. Unlike the card-based rows, getRoot here returns a LinearLayout.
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

public final class AdapterProviderEcgExpandHeartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deviceProviderIvCellHeart;

  @NonNull
  public final TextView deviceProviderTvDescribe;

  private AdapterProviderEcgExpandHeartsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deviceProviderIvCellHeart, @NonNull TextView deviceProviderTvDescribe) {
    this.rootView = rootView;
    this.deviceProviderIvCellHeart = deviceProviderIvCellHeart;
    this.deviceProviderTvDescribe = deviceProviderTvDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout root typed as LinearLayout, as cast in bind.
    return rootView;
  }

  @NonNull
  public static AdapterProviderEcgExpandHeartsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is unattached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProviderEcgExpandHeartsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below so that bind always sees the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_provider_ecg_expand_hearts, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProviderEcgExpandHeartsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The image is checked before the text, so if both are absent the message names
    // device_provider_iv_cellHeart; id keeps the failing lookup after the break.
    missingId: {
      id = R.id.device_provider_iv_cellHeart;
      ImageView deviceProviderIvCellHeart = ViewBindings.findChildViewById(rootView, id);
      if (deviceProviderIvCellHeart == null) {
        break missingId;
      }

      id = R.id.device_provider_tv_describe;
      TextView deviceProviderTvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (deviceProviderTvDescribe == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new AdapterProviderEcgExpandHeartsBinding((LinearLayout) rootView,
          deviceProviderIvCellHeart, deviceProviderTvDescribe);
    }
    // Turns the failing id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
