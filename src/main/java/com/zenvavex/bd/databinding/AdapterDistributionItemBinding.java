/*
 * Binds the adapter_distribution_item layout. inflate creates the tree under a MaterialCardView
 * root, bind finds one RecyclerView and two TextViews by ID, and the private constructor keeps
 * them in final fields. A missing child stops bind with a NullPointerException that names its ID.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;
import com.google.android.material.card.MaterialCardView;

public final class AdapterDistributionItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView rlvDispatchClassify;

  @NonNull
  public final TextView tvDistributeRecord;

  @NonNull
  public final TextView tvHospitalSiteName;

  private AdapterDistributionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView rlvDispatchClassify, @NonNull TextView tvDistributeRecord,
      @NonNull TextView tvHospitalSiteName) {
    this.rootView = rootView;
    this.rlvDispatchClassify = rlvDispatchClassify;
    this.tvDistributeRecord = tvDistributeRecord;
    this.tvHospitalSiteName = tvHospitalSiteName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDistributionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDistributionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card itself and the parent only
    // supplies layout params. addView below does any attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_distribution_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDistributionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Three lookups run in the order rlv_dispatchClassify, tv_distributeRecord,
    // tv_hospitalSiteName. The first one that returns null breaks here to the throw with id set to
    // it.
    missingId: {
      id = R.id.rlv_dispatchClassify;
      RecyclerView rlvDispatchClassify = ViewBindings.findChildViewById(rootView, id);
      if (rlvDispatchClassify == null) {
        break missingId;
      }

      id = R.id.tv_distributeRecord;
      TextView tvDistributeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributeRecord == null) {
        break missingId;
      }

      id = R.id.tv_hospitalSiteName;
      TextView tvHospitalSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalSiteName == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast then requires the layout root to be a
      // MaterialCardView, otherwise ClassCastException.
      return new AdapterDistributionItemBinding((MaterialCardView) rootView, rlvDispatchClassify,
          tvDistributeRecord, tvHospitalSiteName);
    }
    // getResourceName turns the failed int ID back into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
