/*
 * Keeps typed references to the eight child views of layout_ecg_monitor_header_view, reached
 * through inflate or directly through bind. Inflation always happens detached, and attachment to a
 * parent is optional. bind then checks each child id in turn before the private constructor stores
 * them. The first absent id aborts with a NullPointerException carrying its resource name, so a
 * returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

public final class LayoutEcgMonitorHeaderViewBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout's top element must be a LinearLayout
   * or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and set only by the constructor. bind throws before construction if this lookup or any
   * other returns null.
   */
  @NonNull
  public final ImageView ivFunctionBoard;

  @NonNull
  public final ImageView ivMonitorBoardFiles;

  @NonNull
  public final ImageView ivMonitorBoardId;

  @NonNull
  public final ImageView ivMonitorBoardQr;

  @NonNull
  public final ImageView ivMonitorBoardSocial;

  @NonNull
  public final TextView tvCurrentSite;

  @NonNull
  public final TextView tvMonitorBuildFiles;

  @NonNull
  public final TextView tvMonitorChoiceType;

  /**
   * Only bind calls this, after all eight lookups have succeeded.
   */
  private LayoutEcgMonitorHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFunctionBoard, @NonNull ImageView ivMonitorBoardFiles,
      @NonNull ImageView ivMonitorBoardId, @NonNull ImageView ivMonitorBoardQr,
      @NonNull ImageView ivMonitorBoardSocial, @NonNull TextView tvCurrentSite,
      @NonNull TextView tvMonitorBuildFiles, @NonNull TextView tvMonitorChoiceType) {
    this.rootView = rootView;
    this.ivFunctionBoard = ivFunctionBoard;
    this.ivMonitorBoardFiles = ivMonitorBoardFiles;
    this.ivMonitorBoardId = ivMonitorBoardId;
    this.ivMonitorBoardQr = ivMonitorBoardQr;
    this.ivMonitorBoardSocial = ivMonitorBoardSocial;
    this.tvCurrentSite = tvCurrentSite;
    this.tvMonitorBuildFiles = tvMonitorBuildFiles;
    this.tvMonitorChoiceType = tvMonitorChoiceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEcgMonitorHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false: no parent layout params are applied, and the caller must attach the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEcgMonitorHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in this call so the inflater returns the layout's own
    // root. When the flag is true, the root is added to parent below, which throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_ecg_monitor_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEcgMonitorHeaderViewBinding bind(@NonNull View rootView) {
    // Each id is written here before its lookup, so when a break exits the block this holds
    // exactly the id that failed. For example, a missing tv_currentSite leaves id equal to
    // R.id.tv_currentSite.
    int id;
    missingId: {
      id = R.id.iv_functionBoard;
      ImageView ivFunctionBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivFunctionBoard == null) {
        break missingId;
      }

      id = R.id.iv_monitorBoardFiles;
      ImageView ivMonitorBoardFiles = ViewBindings.findChildViewById(rootView, id);
      if (ivMonitorBoardFiles == null) {
        break missingId;
      }

      id = R.id.iv_monitorBoardId;
      ImageView ivMonitorBoardId = ViewBindings.findChildViewById(rootView, id);
      if (ivMonitorBoardId == null) {
        break missingId;
      }

      id = R.id.iv_monitorBoardQr;
      ImageView ivMonitorBoardQr = ViewBindings.findChildViewById(rootView, id);
      if (ivMonitorBoardQr == null) {
        break missingId;
      }

      id = R.id.iv_monitorBoardSocial;
      ImageView ivMonitorBoardSocial = ViewBindings.findChildViewById(rootView, id);
      if (ivMonitorBoardSocial == null) {
        break missingId;
      }

      id = R.id.tv_currentSite;
      TextView tvCurrentSite = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSite == null) {
        break missingId;
      }

      id = R.id.tv_monitorBuildFiles;
      TextView tvMonitorBuildFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorBuildFiles == null) {
        break missingId;
      }

      id = R.id.tv_monitorChoiceType;
      TextView tvMonitorChoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorChoiceType == null) {
        break missingId;
      }

      // Only reachable when none of the eight lookups broke out of the labelled block.
      return new LayoutEcgMonitorHeaderViewBinding((LinearLayout) rootView, ivFunctionBoard,
          ivMonitorBoardFiles, ivMonitorBoardId, ivMonitorBoardQr, ivMonitorBoardSocial,
          tvCurrentSite, tvMonitorBuildFiles, tvMonitorChoiceType);
    }
    // Builds the error text from the failing id's resource name, then signals the absent view with
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
