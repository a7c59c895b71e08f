/*
 * Binds the adapter_provider_ecg_detail_heart layout to typed fields: a card with a recycler list,
 * two image views and two date and time text views. The inflate overloads create the tree and pass
 * its root to bind. bind resolves the four image and text views and the recycler list, while the
 * container field is filled from the root card itself. A binding is returned only when every
 * lookup succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

public final class AdapterProviderEcgDetailHeartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as the root card, since bind assigns the cast root to it; the two fields
   * refer to one view.
   */
  @NonNull
  public final CardView deviceLvMoreFilesContainer;

  /**
   * Only the RecyclerView widget is bound here; its adapter and layout manager are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView deviceRlvMoreAnalysis;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final TextView tvInspectDate;

  @NonNull
  public final TextView tvInspectTime;

  private AdapterProviderEcgDetailHeartBinding(@NonNull CardView rootView,
      @NonNull CardView deviceLvMoreFilesContainer,
      @NonNull RecyclerView deviceRlvMoreAnalysis, @NonNull ImageView ivExpand,
      @NonNull ImageView ivHeart, @NonNull TextView tvInspectDate,
      @NonNull TextView tvInspectTime) {
    this.rootView = rootView;
    this.deviceLvMoreFilesContainer = deviceLvMoreFilesContainer;
    this.deviceRlvMoreAnalysis = deviceRlvMoreAnalysis;
    this.ivExpand = ivExpand;
    this.ivHeart = ivHeart;
    this.tvInspectDate = tvInspectDate;
    this.tvInspectTime = tvInspectTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProviderEcgDetailHeartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProviderEcgDetailHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the returned root is always the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.adapter_provider_ecg_detail_heart, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProviderEcgDetailHeartBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block, skipping the return, and id keeps the id that
    // returned null.
    missingId: {
      // Taken from the cast root, not looked up, so this view can never be reported missing, and a
      // root that is not a CardView throws ClassCastException here before any lookup.
      CardView deviceLvMoreFilesContainer = (CardView) rootView;

      // The recycler list is checked first, so if it and tv_inspectDate are both absent, the
      // message names device_rlv_moreAnalysis.
      id = R.id.device_rlv_moreAnalysis;
      RecyclerView deviceRlvMoreAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (deviceRlvMoreAnalysis == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.tv_inspectDate;
      TextView tvInspectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectDate == null) {
        break missingId;
      }

      id = R.id.tv_inspectTime;
      TextView tvInspectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectTime == null) {
        break missingId;
      }

      return new AdapterProviderEcgDetailHeartBinding((CardView) rootView,
          deviceLvMoreFilesContainer, deviceRlvMoreAnalysis, ivExpand, ivHeart, tvInspectDate,
          tvInspectTime);
    }
    // Only reachable through a break, so id always names the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
