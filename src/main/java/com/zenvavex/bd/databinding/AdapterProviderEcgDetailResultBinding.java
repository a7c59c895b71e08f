/*
 * Binds the adapter_provider_ecg_detail_result layout, a CardView with four text views, to typed
 * fields so an adapter can write into them directly. The inflate overloads build the tree and pass
 * its root to bind. bind looks each view up in a fixed order and either returns a complete binding
 * or throws naming the first id it could not find. The fields are final and set once by the
 * private constructor.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

public final class AdapterProviderEcgDetailResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * All four children are TextViews; a layout view of another type under these ids would fail the
   * cast in bind.
   */
  @NonNull
  public final TextView deviceTvParseReason;

  @NonNull
  public final TextView deviceTvParseSuggest;

  @NonNull
  public final TextView deviceTvProtectSuggest;

  @NonNull
  public final TextView deviceTvSuggestTitle;

  private AdapterProviderEcgDetailResultBinding(@NonNull CardView rootView,
      @NonNull TextView deviceTvParseReason, @NonNull TextView deviceTvParseSuggest,
      @NonNull TextView deviceTvProtectSuggest, @NonNull TextView deviceTvSuggestTitle) {
    this.rootView = rootView;
    this.deviceTvParseReason = deviceTvParseReason;
    this.deviceTvParseSuggest = deviceTvParseSuggest;
    this.deviceTvProtectSuggest = deviceTvProtectSuggest;
    this.deviceTvSuggestTitle = deviceTvSuggestTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProviderEcgDetailResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProviderEcgDetailResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the separate addView below keeps the returned root equal to the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.adapter_provider_ecg_detail_result, parent, false);
    // parent must be non-null when the flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProviderEcgDetailResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first null and jump past the return; with device_tv_parseSuggest and
    // device_tv_suggestTitle both absent, only device_tv_parseSuggest is named because it is
    // checked first.
    missingId: {
      id = R.id.device_tv_parseReason;
      // The search covers the root's descendants, not the root itself.
      TextView deviceTvParseReason = ViewBindings.findChildViewById(rootView, id);
      if (deviceTvParseReason == null) {
        break missingId;
      }

      id = R.id.device_tv_parseSuggest;
      TextView deviceTvParseSuggest = ViewBindings.findChildViewById(rootView, id);
      if (deviceTvParseSuggest == null) {
        break missingId;
      }

      id = R.id.device_tv_protectSuggest;
      TextView deviceTvProtectSuggest = ViewBindings.findChildViewById(rootView, id);
      if (deviceTvProtectSuggest == null) {
        break missingId;
      }

      id = R.id.device_tv_suggestTitle;
      TextView deviceTvSuggestTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTvSuggestTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView; any other root type throws ClassCastException.
      return new AdapterProviderEcgDetailResultBinding((CardView) rootView, deviceTvParseReason,
          deviceTvParseSuggest, deviceTvProtectSuggest, deviceTvSuggestTitle);
    }
    // Only reached through a break, so id always identifies the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
