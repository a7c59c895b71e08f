/*
 * Holds typed references to the views of the adapter_monitoring_statistics_item_bd layout, whose
 * root is a LinearLayout. Inflation goes through inflate, which passes the new root to bind. bind
 * looks up five LinearLayouts and six TextViews by id. It builds the binding through the private
 * constructor only once all eleven are found. If any one is absent, bind stops at it and throws a
 * NullPointerException carrying its resource name.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

/**
 * <p>
 * adapter_monitoring_statistics_item_bd.xml
 */
public final class AdapterMonitoringStatisticsItemBdBinding implements ViewBinding {
  /**
   * Root of the layout; bind requires it to be a LinearLayout, as its final cast shows.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five LinearLayout fields are looked up first in bind, before any TextView.
   */
  @NonNull
  public final LinearLayout llMonitor;

  @NonNull
  public final LinearLayout llMonitorRevert;

  @NonNull
  public final LinearLayout llMonitorToRevert;

  @NonNull
  public final LinearLayout llMonitorToReview;

  @NonNull
  public final LinearLayout llMonitorUpload;

  @NonNull
  public final TextView tvMonitorCount;

  @NonNull
  public final TextView tvMonitorRevert;

  @NonNull
  public final TextView tvMonitorToRevert;

  @NonNull
  public final TextView tvMonitorToReview;

  @NonNull
  public final TextView tvMonitorUpload;

  @NonNull
  public final TextView tvMonitoringSite;

  /**
   * Private constructor used by bind alone; the arguments arrive in the same order bind finds
   * them.
   */
  private AdapterMonitoringStatisticsItemBdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMonitor, @NonNull LinearLayout llMonitorRevert,
      @NonNull LinearLayout llMonitorToRevert, @NonNull LinearLayout llMonitorToReview,
      @NonNull LinearLayout llMonitorUpload, @NonNull TextView tvMonitorCount,
      @NonNull TextView tvMonitorRevert, @NonNull TextView tvMonitorToRevert,
      @NonNull TextView tvMonitorToReview, @NonNull TextView tvMonitorUpload,
      @NonNull TextView tvMonitoringSite) {
    this.rootView = rootView;
    this.llMonitor = llMonitor;
    this.llMonitorRevert = llMonitorRevert;
    this.llMonitorToRevert = llMonitorToRevert;
    this.llMonitorToReview = llMonitorToReview;
    this.llMonitorUpload = llMonitorUpload;
    this.tvMonitorCount = tvMonitorCount;
    this.tvMonitorRevert = tvMonitorRevert;
    this.tvMonitorToRevert = tvMonitorToRevert;
    this.tvMonitorToReview = tvMonitorToReview;
    this.tvMonitorUpload = tvMonitorUpload;
    this.tvMonitoringSite = tvMonitoringSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMonitoringStatisticsItemBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMonitoringStatisticsItemBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the item's root; when requested, the root is
    // attached by addView just below.
    View root = inflater.inflate(R.layout.adapter_monitoring_statistics_item_bd, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMonitoringStatisticsItemBdBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Eleven lookups run in field order. With both tv_monitorCount and tv_monitoringSite missing,
    // the error names tv_monitorCount, the earlier one.
    missingId: {
      id = R.id.ll_monitor;
      // findChildViewById looks below rootView and returns null if no view there has the id.
      LinearLayout llMonitor = ViewBindings.findChildViewById(rootView, id);
      if (llMonitor == null) {
        break missingId;
      }

      id = R.id.ll_monitorRevert;
      LinearLayout llMonitorRevert = ViewBindings.findChildViewById(rootView, id);
      if (llMonitorRevert == null) {
        break missingId;
      }

      id = R.id.ll_monitorToRevert;
      LinearLayout llMonitorToRevert = ViewBindings.findChildViewById(rootView, id);
      if (llMonitorToRevert == null) {
        break missingId;
      }

      id = R.id.ll_monitorToReview;
      LinearLayout llMonitorToReview = ViewBindings.findChildViewById(rootView, id);
      if (llMonitorToReview == null) {
        break missingId;
      }

      id = R.id.ll_monitorUpload;
      LinearLayout llMonitorUpload = ViewBindings.findChildViewById(rootView, id);
      if (llMonitorUpload == null) {
        break missingId;
      }

      id = R.id.tv_monitorCount;
      TextView tvMonitorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorCount == null) {
        break missingId;
      }

      id = R.id.tv_monitorRevert;
      TextView tvMonitorRevert = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorRevert == null) {
        break missingId;
      }

      id = R.id.tv_monitorToRevert;
      TextView tvMonitorToRevert = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorToRevert == null) {
        break missingId;
      }

      id = R.id.tv_monitorToReview;
      TextView tvMonitorToReview = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorToReview == null) {
        break missingId;
      }

      id = R.id.tv_monitorUpload;
      TextView tvMonitorUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorUpload == null) {
        break missingId;
      }

      id = R.id.tv_monitoringSite;
      TextView tvMonitoringSite = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitoringSite == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument here is non-null.
      return new AdapterMonitoringStatisticsItemBdBinding((LinearLayout) rootView, llMonitor,
          llMonitorRevert, llMonitorToRevert, llMonitorToReview, llMonitorUpload, tvMonitorCount,
          tvMonitorRevert, tvMonitorToRevert, tvMonitorToReview, tvMonitorUpload, tvMonitoringSite);
    }
    // After a break, id still names the missing view, which getResourceName expands to its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
