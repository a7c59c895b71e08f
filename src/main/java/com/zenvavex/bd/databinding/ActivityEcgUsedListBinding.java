/*
 * Turns the activity_ecg_used_list layout into an object with one typed field per view. Each
 * inflate method inflates the layout and hands its root to bind. bind looks up thirteen child
 * views by id and passes them, with the root, to the private constructor. Objects are only built
 * after every lookup has succeeded, so no public field of a returned binding is null. A layout
 * lacking any listed id makes bind throw instead. The object keeps only these final references,
 * and getRoot returns the same LinearLayout that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEcgUsedListBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot; bind fills it by casting the incoming view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llInspectContainer;

  @NonNull
  public final TextView recordTvUnit;

  @NonNull
  public final RecyclerView rlvSwipe;

  @NonNull
  public final SmartRefreshLayout srlSwipe;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvInspectDay;

  @NonNull
  public final TextView tvInspectMonth;

  @NonNull
  public final TextView tvInspectPeopleTotal;

  @NonNull
  public final TextView tvInspectTotal;

  @NonNull
  public final TextView tvInspectYear;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so the only way in is bind after all thirteen lookups have found their views; the
   * references are stored as given, without further checks.
   */
  private ActivityEcgUsedListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull LinearLayout llInspectContainer,
      @NonNull TextView recordTvUnit, @NonNull RecyclerView rlvSwipe,
      @NonNull SmartRefreshLayout srlSwipe, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvInspectDay, @NonNull TextView tvInspectMonth,
      @NonNull TextView tvInspectPeopleTotal, @NonNull TextView tvInspectTotal,
      @NonNull TextView tvInspectYear, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llInspectContainer = llInspectContainer;
    this.recordTvUnit = recordTvUnit;
    this.rlvSwipe = rlvSwipe;
    this.srlSwipe = srlSwipe;
    this.toolbar = toolbar;
    this.tvInspectDay = tvInspectDay;
    this.tvInspectMonth = tvInspectMonth;
    this.tvInspectPeopleTotal = tvInspectPeopleTotal;
    this.tvInspectTotal = tvInspectTotal;
    this.tvInspectYear = tvInspectYear;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgUsedListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgUsedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout root rather than the
    // parent while still using the parent, if any, for layout parameters; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_ecg_used_list, parent, false);
    // A null parent with attachToParent true reaches addView on null and throws
    // NullPointerException, so callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgUsedListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The generic lookup casts on assignment, so a view found under this id but of another type
      // throws ClassCastException rather than the missing-view error below.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first absent id: if both iv_share and toolbar
      // were missing, the message names iv_share and the later lookups never run.
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_inspectContainer;
      LinearLayout llInspectContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInspectContainer == null) {
        break missingId;
      }

      id = R.id.record_tv_unit;
      TextView recordTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (recordTvUnit == null) {
        break missingId;
      }

      id = R.id.rlv_swipe;
      RecyclerView rlvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (rlvSwipe == null) {
        break missingId;
      }

      id = R.id.srl_swipe;
      SmartRefreshLayout srlSwipe = ViewBindings.findChildViewById(rootView, id);
      if (srlSwipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_inspectDay;
      TextView tvInspectDay = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectDay == null) {
        break missingId;
      }

      id = R.id.tv_inspectMonth;
      TextView tvInspectMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectMonth == null) {
        break missingId;
      }

      id = R.id.tv_inspectPeopleTotal;
      TextView tvInspectPeopleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectPeopleTotal == null) {
        break missingId;
      }

      id = R.id.tv_inspectTotal;
      TextView tvInspectTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectTotal == null) {
        break missingId;
      }

      id = R.id.tv_inspectYear;
      TextView tvInspectYear = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectYear == null) {
        break missingId;
      }

      id = R.id.tv_toolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast with
      // ClassCastException only after all child lookups have passed.
      return new ActivityEcgUsedListBinding((LinearLayout) rootView, ivBack, ivShare,
          llInspectContainer, recordTvUnit, rlvSwipe, srlSwipe, toolbar, tvInspectDay, tvInspectMonth,
          tvInspectPeopleTotal, tvInspectTotal, tvInspectYear, tvToolbarTitle);
    }
    // Only a break gets here, so id still holds the id of the first view not found;
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
