/*
 * Maps the adapter_monitoring_statistics_item layout, rooted at a CardView, to five typed view
 * fields. inflate creates the tree and calls bind, which finds the five children by id in field
 * order. bind builds the binding through the private constructor only when none is missing.
 * Otherwise it throws a NullPointerException naming the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

/**
 * <p>
 * adapter_monitoring_statistics_item.xml
 */
public final class AdapterMonitoringStatisticsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llExpand;

  /**
   * The child RecyclerView is only found here; this class attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView rlvChildMonitoringStatistics;

  /**
   * An ImageView, so bind's lookup for tv_expandArrowFlag is typed as ImageView.
   */
  @NonNull
  public final ImageView tvExpandArrowFlag;

  @NonNull
  public final TextView tvExpandFlag;

  @NonNull
  public final TextView tvMonitoringHospitalName;

  /**
   * Called by bind alone, and only with views already checked against null.
   */
  private AdapterMonitoringStatisticsItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llExpand, @NonNull RecyclerView rlvChildMonitoringStatistics,
      @NonNull ImageView tvExpandArrowFlag, @NonNull TextView tvExpandFlag,
      @NonNull TextView tvMonitoringHospitalName) {
    this.rootView = rootView;
    this.llExpand = llExpand;
    this.rlvChildMonitoringStatistics = rlvChildMonitoringStatistics;
    this.tvExpandArrowFlag = tvExpandArrowFlag;
    this.tvExpandFlag = tvExpandFlag;
    this.tvMonitoringHospitalName = tvMonitoringHospitalName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMonitoringStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMonitoringStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root that bind needs; the parent only
    // decides the layout params.
    View root = inflater.inflate(R.layout.adapter_monitoring_statistics_item, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMonitoringStatisticsItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // If ll_expand is missing, the block breaks at once and the message names ll_expand, whatever
    // else is absent.
    missingId: {
      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.rlv_childMonitoringStatistics;
      RecyclerView rlvChildMonitoringStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rlvChildMonitoringStatistics == null) {
        break missingId;
      }

      id = R.id.tv_expandArrowFlag;
      ImageView tvExpandArrowFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandArrowFlag == null) {
        break missingId;
      }

      id = R.id.tv_expandFlag;
      TextView tvExpandFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandFlag == null) {
        break missingId;
      }

      id = R.id.tv_monitoringHospitalName;
      TextView tvMonitoringHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitoringHospitalName == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with a ClassCastException, after all five lookups
      // have passed.
      return new AdapterMonitoringStatisticsItemBinding((CardView) rootView, llExpand,
          rlvChildMonitoringStatistics, tvExpandArrowFlag, tvExpandFlag, tvMonitoringHospitalName);
    }
    // id still holds the failed lookup, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
