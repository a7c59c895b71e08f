/*
 * Binds the adapter_provider_ecg_detail_analysis layout, a CardView holding six text views, to
 * typed fields so a list adapter can fill each row without searching the tree again. The inflate
 * overloads create the view tree and hand its root to bind. bind checks the six children in a
 * fixed order and builds the binding only when all are found. Fields are final and assigned once,
 * so a binding always refers to the same views for its whole life.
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

public final class AdapterProviderEcgDetailAnalysisBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The six text views are the only children exposed; any other view in the layout is reachable
   * only through getRoot.
   */
  @NonNull
  public final TextView deviceTvHeartAvg;

  @NonNull
  public final TextView deviceTvHeartAvgRate;

  @NonNull
  public final TextView deviceTvHeartFastRate;

  @NonNull
  public final TextView deviceTvHeartLowRate;

  @NonNull
  public final TextView deviceTvHeartMax;

  @NonNull
  public final TextView deviceTvHeartMin;

  private AdapterProviderEcgDetailAnalysisBinding(@NonNull CardView rootView,
      @NonNull TextView deviceTvHeartAvg, @NonNull TextView deviceTvHeartAvgRate,
      @NonNull TextView deviceTvHeartFastRate, @NonNull TextView deviceTvHeartLowRate,
      @NonNull TextView deviceTvHeartMax, @NonNull TextView deviceTvHeartMin) {
    this.rootView = rootView;
    this.deviceTvHeartAvg = deviceTvHeartAvg;
    this.deviceTvHeartAvgRate = deviceTvHeartAvgRate;
    this.deviceTvHeartFastRate = deviceTvHeartFastRate;
    this.deviceTvHeartLowRate = deviceTvHeartLowRate;
    this.deviceTvHeartMax = deviceTvHeartMax;
    this.deviceTvHeartMin = deviceTvHeartMin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProviderEcgDetailAnalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: no parent, so no layout params are derived
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProviderEcgDetailAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater; attaching is done separately below so that
    // the returned root is the layout root and not the parent.
    View root = inflater.inflate(R.layout.adapter_provider_ecg_detail_analysis, parent, false);
    // A true flag with a null parent fails on addView, so callers must pass a parent whenever they
    // ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProviderEcgDetailAnalysisBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in declaration order, so when several views are absent only the first in this
    // order is reported; with both max and min missing, the message names device_tv_heart_max.
    missingId: {
      id = R.id.device_tv_heart_avg;
      // findChildViewById searches the root's descendants, not the root itself, so an id placed on
      // the card root is never matched here.
      TextView deviceTvHeartAvg = ViewBindings.findChildViewById(rootView, id);
      if (deviceTvHeartAvg == null) {
        break missingId;
      }

      id = R.id.device_tv_heart_avgRate;
      TextView deviceTvHeartAvgRate = ViewBindings.findChildViewById(rootView, id);
      if (deviceTvHeartAvgRate == null) {
        break missingId;
      }

      id = R.id.device_tv_heart_fastRate;
      TextView deviceTvHeartFastRate = ViewBindings.findChildViewById(rootView, id);
      if (deviceTvHeartFastRate == null) {
        break missingId;
      }

      id = R.id.device_tv_heart_lowRate;
      TextView deviceTvHeartLowRate = ViewBindings.findChildViewById(rootView, id);
      if (deviceTvHeartLowRate == null) {
        break missingId;
      }

      id = R.id.device_tv_heart_max;
      TextView deviceTvHeartMax = ViewBindings.findChildViewById(rootView, id);
      if (deviceTvHeartMax == null) {
        break missingId;
      }

      id = R.id.device_tv_heart_min;
      TextView deviceTvHeartMin = ViewBindings.findChildViewById(rootView, id);
      if (deviceTvHeartMin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException at this point.
      return new AdapterProviderEcgDetailAnalysisBinding((CardView) rootView, deviceTvHeartAvg,
          deviceTvHeartAvgRate, deviceTvHeartFastRate, deviceTvHeartLowRate, deviceTvHeartMax,
          deviceTvHeartMin);
    }
    // Reached only through a break, so id always holds the id of the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
