/*
 * Binds the adapter_provider_ecg_detail_index layout, a CardView holding two image views, a
 * recycler list and a text view, to typed fields for an adapter row. The inflate overloads build
 * the tree and forward its root to bind. bind looks up the four children in order and constructs
 * the binding only when all exist, otherwise it throws naming the first id not found. Fields never
 * change after construction.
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

public final class AdapterProviderEcgDetailIndexBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCollapsing;

  @NonNull
  public final ImageView ivParseIndexAbout;

  /**
   * Exposed as the bare RecyclerView; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rlvEcgParseIndex;

  @NonNull
  public final TextView tvParseIndexAbout;

  private AdapterProviderEcgDetailIndexBinding(@NonNull CardView rootView,
      @NonNull ImageView ivCollapsing, @NonNull ImageView ivParseIndexAbout,
      @NonNull RecyclerView rlvEcgParseIndex, @NonNull TextView tvParseIndexAbout) {
    this.rootView = rootView;
    this.ivCollapsing = ivCollapsing;
    this.ivParseIndexAbout = ivParseIndexAbout;
    this.rlvEcgParseIndex = rlvEcgParseIndex;
    this.tvParseIndexAbout = tvParseIndexAbout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProviderEcgDetailIndexBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the view has no container-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProviderEcgDetailIndexBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attaching is done below, so bind always receives the
    // layout root itself.
    View root = inflater.inflate(R.layout.adapter_provider_ecg_detail_index, parent, false);
    // A true flag with a null parent fails on addView, so a parent is required whenever attaching
    // is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProviderEcgDetailIndexBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks out of this block, skipping the return, with id still naming that
    // view; if rlv_ecgParseIndex is absent, both image views have already been found and the
    // message names the list id.
    missingId: {
      id = R.id.iv_collapsing;
      ImageView ivCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapsing == null) {
        break missingId;
      }

      id = R.id.iv_parseIndexAbout;
      ImageView ivParseIndexAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivParseIndexAbout == null) {
        break missingId;
      }

      id = R.id.rlv_ecgParseIndex;
      RecyclerView rlvEcgParseIndex = ViewBindings.findChildViewById(rootView, id);
      if (rlvEcgParseIndex == null) {
        break missingId;
      }

      id = R.id.tv_parseIndexAbout;
      TextView tvParseIndexAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvParseIndexAbout == null) {
        break missingId;
      }

      // The root must be a CardView; binding a root of another type throws ClassCastException
      // here.
      return new AdapterProviderEcgDetailIndexBinding((CardView) rootView, ivCollapsing,
          ivParseIndexAbout, rlvEcgParseIndex, tvParseIndexAbout);
    }
    // getResourceName turns the failed numeric id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
