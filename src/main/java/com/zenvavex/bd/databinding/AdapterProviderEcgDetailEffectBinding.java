/*
 * Binds the adapter_provider_ecg_detail_effect layout, a CardView with one image view and two text
 * views, to typed fields for use by a list adapter. The inflate overloads build the tree and pass
 * its root to bind, which resolves the three children and either returns the binding or throws
 * naming the first missing id. All fields are fixed at construction.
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

import com.zenvavex.bd.R;

public final class AdapterProviderEcgDetailEffectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Exposed as ImageView; if the layout view under this id were of another type, the assignment in
   * bind would throw ClassCastException.
   */
  @NonNull
  public final ImageView deviceIvParseAbout;

  @NonNull
  public final TextView deviceTvEffectContent;

  @NonNull
  public final TextView deviceTvImpressHeartText;

  private AdapterProviderEcgDetailEffectBinding(@NonNull CardView rootView,
      @NonNull ImageView deviceIvParseAbout, @NonNull TextView deviceTvEffectContent,
      @NonNull TextView deviceTvImpressHeartText) {
    this.rootView = rootView;
    this.deviceIvParseAbout = deviceIvParseAbout;
    this.deviceTvEffectContent = deviceTvEffectContent;
    this.deviceTvImpressHeartText = deviceTvImpressHeartText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProviderEcgDetailEffectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container until the caller adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProviderEcgDetailEffectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching is done below so that bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_provider_ecg_detail_effect, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since a true flag with a null parent throws on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProviderEcgDetailEffectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return and leaves id naming the lookup that
    // failed; if device_tv_effectContent is absent, the image view has already been found and the
    // message names the effect content id.
    missingId: {
      id = R.id.device_iv_parseAbout;
      ImageView deviceIvParseAbout = ViewBindings.findChildViewById(rootView, id);
      if (deviceIvParseAbout == null) {
        break missingId;
      }

      id = R.id.device_tv_effectContent;
      TextView deviceTvEffectContent = ViewBindings.findChildViewById(rootView, id);
      if (deviceTvEffectContent == null) {
        break missingId;
      }

      id = R.id.device_tv_impress_heart_text;
      TextView deviceTvImpressHeartText = ViewBindings.findChildViewById(rootView, id);
      if (deviceTvImpressHeartText == null) {
        break missingId;
      }

      // The root must itself be a CardView; binding any other root type throws ClassCastException.
      return new AdapterProviderEcgDetailEffectBinding((CardView) rootView, deviceIvParseAbout,
          deviceTvEffectContent, deviceTvImpressHeartText);
    }
    // The message carries the full resource name, not the number, so a mismatched layout can be
    // traced from the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
