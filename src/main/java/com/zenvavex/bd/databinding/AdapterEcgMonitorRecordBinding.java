/*
 * Wraps the adapter_ecg_monitor_record layout, rooted in a CardView, and exposes a FrameLayout,
 * two ImageViews, nine TextViews and one nested LayoutHeartCursorBinding. inflate creates the tree
 * and hands it to bind. bind resolves each child by ID in order and wraps the ll_heart subtree in
 * its own binding. It builds the holder only when every lookup succeeds; a missing ID ends the
 * lookups and raises an exception naming it.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

public final class AdapterEcgMonitorRecordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flEcgProfile;

  @NonNull
  public final ImageView ivAuditState;

  @NonNull
  public final ImageView ivProfile;

  /**
   * Holds the binding built from the ll_heart view rather than the view itself, so views inside
   * that subtree are reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutHeartCursorBinding llHeart;

  @NonNull
  public final TextView tvAverageHeaderRate;

  @NonNull
  public final TextView tvAverageHeaderRateFlag;

  @NonNull
  public final TextView tvEcgDetail;

  @NonNull
  public final TextView tvHeartRateTitle;

  @NonNull
  public final TextView tvHeartRateUnit;

  @NonNull
  public final TextView tvInAnalysis;

  @NonNull
  public final TextView tvMonitorBloodPressureDate;

  @NonNull
  public final TextView tvMonitorDuration;

  @NonNull
  public final TextView tvMonitorType;

  /**
   * Private, so an instance can only be obtained through bind, which has already checked every
   * view argument.
   */
  private AdapterEcgMonitorRecordBinding(@NonNull CardView rootView,
      @NonNull FrameLayout flEcgProfile, @NonNull ImageView ivAuditState,
      @NonNull ImageView ivProfile, @NonNull LayoutHeartCursorBinding llHeart,
      @NonNull TextView tvAverageHeaderRate, @NonNull TextView tvAverageHeaderRateFlag,
      @NonNull TextView tvEcgDetail, @NonNull TextView tvHeartRateTitle,
      @NonNull TextView tvHeartRateUnit, @NonNull TextView tvInAnalysis,
      @NonNull TextView tvMonitorBloodPressureDate, @NonNull TextView tvMonitorDuration,
      @NonNull TextView tvMonitorType) {
    this.rootView = rootView;
    this.flEcgProfile = flEcgProfile;
    this.ivAuditState = ivAuditState;
    this.ivProfile = ivProfile;
    this.llHeart = llHeart;
    this.tvAverageHeaderRate = tvAverageHeaderRate;
    this.tvAverageHeaderRateFlag = tvAverageHeaderRateFlag;
    this.tvEcgDetail = tvEcgDetail;
    this.tvHeartRateTitle = tvHeartRateTitle;
    this.tvHeartRateUnit = tvHeartRateUnit;
    this.tvInAnalysis = tvInAnalysis;
    this.tvMonitorBloodPressureDate = tvMonitorBloodPressureDate;
    this.tvMonitorDuration = tvMonitorDuration;
    this.tvMonitorType = tvMonitorType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the CardView comes back detached and without LayoutParams
   * derived from a container.
   */
  @NonNull
  public static AdapterEcgMonitorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEcgMonitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the CardView itself, the view bind expects. Adding
    // it to parent, if asked, happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_ecg_monitor_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEcgMonitorRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first one that returns null ends the block with
      // id still set to it. Only that ID is reported, even if later ones are absent too.
      id = R.id.fl_ecgProfile;
      FrameLayout flEcgProfile = ViewBindings.findChildViewById(rootView, id);
      if (flEcgProfile == null) {
        break missingId;
      }

      id = R.id.iv_auditState;
      ImageView ivAuditState = ViewBindings.findChildViewById(rootView, id);
      if (ivAuditState == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ll_heart;
      // Fetched as a plain View because only its presence is checked here; typed access comes from
      // the nested binding built next.
      View llHeart = ViewBindings.findChildViewById(rootView, id);
      if (llHeart == null) {
        break missingId;
      }
      // Runs before the TextView lookups below. An exception thrown by this call propagates
      // directly rather than through the missingId break.
      LayoutHeartCursorBinding binding_llHeart = LayoutHeartCursorBinding.bind(llHeart);

      id = R.id.tv_averageHeaderRate;
      TextView tvAverageHeaderRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageHeaderRate == null) {
        break missingId;
      }

      id = R.id.tv_averageHeaderRateFlag;
      TextView tvAverageHeaderRateFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageHeaderRateFlag == null) {
        break missingId;
      }

      id = R.id.tv_ecgDetail;
      TextView tvEcgDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgDetail == null) {
        break missingId;
      }

      id = R.id.tv_heartRateTitle;
      TextView tvHeartRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_heartRateUnit;
      TextView tvHeartRateUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateUnit == null) {
        break missingId;
      }

      id = R.id.tv_inAnalysis;
      TextView tvInAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvInAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_monitorBloodPressureDate;
      TextView tvMonitorBloodPressureDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorBloodPressureDate == null) {
        break missingId;
      }

      id = R.id.tv_monitorDuration;
      TextView tvMonitorDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorDuration == null) {
        break missingId;
      }

      id = R.id.tv_monitorType;
      TextView tvMonitorType = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorType == null) {
        break missingId;
      }

      // The root is cast to CardView here, so a different root type throws ClassCastException even
      // after all lookups have passed.
      return new AdapterEcgMonitorRecordBinding((CardView) rootView, flEcgProfile, ivAuditState,
          ivProfile, binding_llHeart, tvAverageHeaderRate, tvAverageHeaderRateFlag, tvEcgDetail,
          tvHeartRateTitle, tvHeartRateUnit, tvInAnalysis, tvMonitorBloodPressureDate,
          tvMonitorDuration, tvMonitorType);
    }
    // Turns the failing ID into its resource name for the message, so a missing tv_inAnalysis is
    // reported by that entry name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
