/*
 * Binds the adapter_distribution_statistics_item_expand layout, a CardView holding one
 * RecyclerView and one TextView, through the same inflate-then-bind path as the other bindings
 * here. It uses the IDs rlv_childDistributionStatistics and tv_distributeSite, which
 * AdapterDistributionStatisticsItemBinding also uses. Each binding resolves them only within its
 * own root.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

public final class AdapterDistributionStatisticsItemExpandBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rlvChildDistributionStatistics;

  @NonNull
  public final TextView tvDistributeSite;

  private AdapterDistributionStatisticsItemExpandBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rlvChildDistributionStatistics, @NonNull TextView tvDistributeSite) {
    this.rootView = rootView;
    this.rlvChildDistributionStatistics = rlvChildDistributionStatistics;
    this.tvDistributeSite = tvDistributeSite;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDistributionStatisticsItemExpandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDistributionStatisticsItemExpandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the card itself rather than the parent. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_distribution_statistics_item_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDistributionStatisticsItemExpandBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Two lookups; whichever fails first breaks here to the throw with id set to it.
    missingId: {
      id = R.id.rlv_childDistributionStatistics;
      RecyclerView rlvChildDistributionStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rlvChildDistributionStatistics == null) {
        break missingId;
      }

      id = R.id.tv_distributeSite;
      TextView tvDistributeSite = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributeSite == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView and throws ClassCastException
      // otherwise.
      return new AdapterDistributionStatisticsItemExpandBinding((CardView) rootView,
          rlvChildDistributionStatistics, tvDistributeSite);
    }
    // getResourceName turns the failed int ID into a readable name; for example, a missing
    // tv_distributeSite is reported as package:id/tv_distributeSite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
