/*
 * Keeps typed references to the nine child views of layout_ecg_monitor_function_board, so callers
 * can reach them without repeated id lookups. Either inflate method builds the view tree,
 * optionally adds it to a parent, and hands the root to bind. bind resolves each required child by
 * id in a fixed order and only then calls the private constructor. A missing child ends the
 * process with a NullPointerException naming that id, so an instance exists only once every
 * reference has been found.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

public final class LayoutEcgMonitorFunctionBoardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it receives to FrameLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public view field here, this is assigned once in the constructor and is never null,
   * because bind throws before construction when any lookup returns null.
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
  public final LinearLayout llCurrentSite;

  @NonNull
  public final TextView tvCurrentSite;

  @NonNull
  public final TextView tvMonitorBuildFiles;

  @NonNull
  public final TextView tvMonitorChoiceType;

  /**
   * Private so that instances come only from bind, which has already found every child view before
   * calling it.
   */
  private LayoutEcgMonitorFunctionBoardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivFunctionBoard, @NonNull ImageView ivMonitorBoardFiles,
      @NonNull ImageView ivMonitorBoardId, @NonNull ImageView ivMonitorBoardQr,
      @NonNull ImageView ivMonitorBoardSocial, @NonNull LinearLayout llCurrentSite,
      @NonNull TextView tvCurrentSite, @NonNull TextView tvMonitorBuildFiles,
      @NonNull TextView tvMonitorChoiceType) {
    this.rootView = rootView;
    this.ivFunctionBoard = ivFunctionBoard;
    this.ivMonitorBoardFiles = ivMonitorBoardFiles;
    this.ivMonitorBoardId = ivMonitorBoardId;
    this.ivMonitorBoardQr = ivMonitorBoardQr;
    this.ivMonitorBoardSocial = ivMonitorBoardSocial;
    this.llCurrentSite = llCurrentSite;
    this.tvCurrentSite = tvCurrentSite;
    this.tvMonitorBuildFiles = tvMonitorBuildFiles;
    this.tvMonitorChoiceType = tvMonitorChoiceType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEcgMonitorFunctionBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEcgMonitorFunctionBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches at this point, so parent only supplies layout
    // params. Attaching is done just below, which keeps the returned view the inflated root rather
    // than the parent. A true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_ecg_monitor_function_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEcgMonitorFunctionBoardBinding bind(@NonNull View rootView) {
    // Shared by every lookup and set before each one, so after a break it still holds the id that
    // was not found. If the first three images resolve but iv_monitorBoardQr does not, the message
    // names iv_monitorBoardQr.
    int id;
    missingId: {
      id = R.id.iv_functionBoard;
      // Searches the views under rootView for this id. A null result jumps past the return to the
      // error path after the block.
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

      id = R.id.ll_currentSite;
      LinearLayout llCurrentSite = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentSite == null) {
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

      // Reached only when all nine lookups succeeded. Because the first failure exits, the lookup
      // order above decides which id is reported when several are missing.
      return new LayoutEcgMonitorFunctionBoardBinding((FrameLayout) rootView, ivFunctionBoard,
          ivMonitorBoardFiles, ivMonitorBoardId, ivMonitorBoardQr, ivMonitorBoardSocial,
          llCurrentSite, tvCurrentSite, tvMonitorBuildFiles, tvMonitorChoiceType);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
