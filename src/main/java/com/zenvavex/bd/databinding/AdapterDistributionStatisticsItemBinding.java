/*
 * Binds the adapter_distribution_statistics_item layout. inflate creates a CardView-rooted tree,
 * bind resolves seven required children, and the private constructor holds them in final fields.
 * Both RecyclerViews, rlvChildDistributionStatistics and rlvChildDistributionStatisticsBd, are
 * required, so the layout must contain both for bind to succeed. A missing ID ends in a
 * NullPointerException naming the first absent one in lookup order.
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

public final class AdapterDistributionStatisticsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llExpand;

  /**
   * Looked up by rlv_childDistributionStatistics, an ID this layout shares with the expand item
   * layout. Each binding searches only within its own root, so the two do not clash.
   */
  @NonNull
  public final RecyclerView rlvChildDistributionStatistics;

  @NonNull
  public final RecyclerView rlvChildDistributionStatisticsBd;

  @NonNull
  public final TextView tvDistributeSite;

  @NonNull
  public final TextView tvDistributionHospitalName;

  /**
   * Despite the tv prefix this field is an ImageView and bind looks it up as one, so code that
   * treats it as a TextView will not compile.
   */
  @NonNull
  public final ImageView tvExpandArrowFlag;

  @NonNull
  public final TextView tvExpandFlag;

  private AdapterDistributionStatisticsItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llExpand, @NonNull RecyclerView rlvChildDistributionStatistics,
      @NonNull RecyclerView rlvChildDistributionStatisticsBd, @NonNull TextView tvDistributeSite,
      @NonNull TextView tvDistributionHospitalName, @NonNull ImageView tvExpandArrowFlag,
      @NonNull TextView tvExpandFlag) {
    this.rootView = rootView;
    this.llExpand = llExpand;
    this.rlvChildDistributionStatistics = rlvChildDistributionStatistics;
    this.rlvChildDistributionStatisticsBd = rlvChildDistributionStatisticsBd;
    this.tvDistributeSite = tvDistributeSite;
    this.tvDistributionHospitalName = tvDistributionHospitalName;
    this.tvExpandArrowFlag = tvExpandArrowFlag;
    this.tvExpandFlag = tvExpandFlag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDistributionStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDistributionStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout params. The next lines attach it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_distribution_statistics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDistributionStatisticsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a null result breaks to the throw with id naming the failed
    // view, so each call reports at most one missing ID.
    missingId: {
      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.rlv_childDistributionStatistics;
      RecyclerView rlvChildDistributionStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rlvChildDistributionStatistics == null) {
        break missingId;
      }

      id = R.id.rlv_childDistributionStatisticsBd;
      RecyclerView rlvChildDistributionStatisticsBd = ViewBindings.findChildViewById(rootView, id);
      if (rlvChildDistributionStatisticsBd == null) {
        break missingId;
      }

      id = R.id.tv_distributeSite;
      TextView tvDistributeSite = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributeSite == null) {
        break missingId;
      }

      id = R.id.tv_distributionHospitalName;
      TextView tvDistributionHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_expandArrowFlag;
      // The ID tv_expandArrowFlag must belong to an ImageView or a subclass; any other view class
      // under it throws ClassCastException here instead of returning null.
      ImageView tvExpandArrowFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandArrowFlag == null) {
        break missingId;
      }

      id = R.id.tv_expandFlag;
      TextView tvExpandFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandFlag == null) {
        break missingId;
      }

      // Reached only once all seven views exist. The cast demands a CardView root and throws
      // ClassCastException otherwise.
      return new AdapterDistributionStatisticsItemBinding((CardView) rootView, llExpand,
          rlvChildDistributionStatistics, rlvChildDistributionStatisticsBd, tvDistributeSite,
          tvDistributionHospitalName, tvExpandArrowFlag, tvExpandFlag);
    }
    // Example: with ll_expand removed from the layout, the very first lookup fails, id is
    // R.id.ll_expand, and none of the later six lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
