/*
 * Binds the two child views of the adapter_monitoring_statistics_item_expand layout, which has a
 * CardView root. inflate produces the tree and passes its root to bind. bind finds the
 * RecyclerView and then the TextView by id. It creates the binding only when both exist; otherwise
 * it throws a NullPointerException that names the first missing id.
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

/**
 * <p>
 * adapter_monitoring_statistics_item_expand.xml
 */
public final class AdapterMonitoringStatisticsItemExpandBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rlvChildMonitoringStatistics;

  @NonNull
  public final TextView tvMonitoringSite;

  /**
   * Private; bind creates every instance after both lookups succeed.
   */
  private AdapterMonitoringStatisticsItemExpandBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rlvChildMonitoringStatistics, @NonNull TextView tvMonitoringSite) {
    this.rootView = rootView;
    this.rlvChildMonitoringStatistics = rlvChildMonitoringStatistics;
    this.tvMonitoringSite = tvMonitoringSite;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMonitoringStatisticsItemExpandBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMonitoringStatisticsItemExpandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done by addView so that the returned view
    // stays the item root.
    View root = inflater.inflate(R.layout.adapter_monitoring_statistics_item_expand, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMonitoringStatisticsItemExpandBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // With both views absent, only rlv_childMonitoringStatistics is reported, because it is looked
    // up first.
    missingId: {
      id = R.id.rlv_childMonitoringStatistics;
      RecyclerView rlvChildMonitoringStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rlvChildMonitoringStatistics == null) {
        break missingId;
      }

      id = R.id.tv_monitoringSite;
      TextView tvMonitoringSite = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitoringSite == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a CardView.
      return new AdapterMonitoringStatisticsItemExpandBinding((CardView) rootView,
          rlvChildMonitoringStatistics, tvMonitoringSite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
