/*
 * Binds the base_dialog_common_setup layout, a FrameLayout root with five TextViews and a plain
 * View line, into public final fields. inflate creates the tree and delegates to bind, which looks
 * the six children up one by one and stops at the first absent id. That id is turned into a
 * resource name for a NullPointerException, so either all six fields are set or no binding is
 * made.
 */
package com.zenvavex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.base.R;

public final class BaseDialogCommonSetupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView baseDialogTvCommonCancel;

  @NonNull
  public final TextView baseDialogTvCommonConfirm;

  @NonNull
  public final TextView baseDialogTvCommonContent;

  @NonNull
  public final TextView baseDialogTvCommonNotice;

  @NonNull
  public final TextView baseDialogTvCommonTitle;

  /**
   * Typed only as View, so no TextView methods are available on it without a cast.
   */
  @NonNull
  public final View baseDialogVLine;

  private BaseDialogCommonSetupBinding(@NonNull FrameLayout rootView,
      @NonNull TextView baseDialogTvCommonCancel, @NonNull TextView baseDialogTvCommonConfirm,
      @NonNull TextView baseDialogTvCommonContent, @NonNull TextView baseDialogTvCommonNotice,
      @NonNull TextView baseDialogTvCommonTitle, @NonNull View baseDialogVLine) {
    this.rootView = rootView;
    this.baseDialogTvCommonCancel = baseDialogTvCommonCancel;
    this.baseDialogTvCommonConfirm = baseDialogTvCommonConfirm;
    this.baseDialogTvCommonContent = baseDialogTvCommonContent;
    this.baseDialogTvCommonNotice = baseDialogTvCommonNotice;
    this.baseDialogTvCommonTitle = baseDialogTvCommonTitle;
    this.baseDialogVLine = baseDialogVLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogCommonSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogCommonSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; attachment is the addView
    // below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_dialog_common_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogCommonSetupBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; when a break leaves the block it still holds the
    // failing id, e.g. a layout lacking base_dialog_tv_CommonNotice but having the cancel, confirm
    // and content views reports the notice id, and the title and line are never searched.
    int id;
    missingId: {
      id = R.id.base_dialog_tv_CommonCancel;
      TextView baseDialogTvCommonCancel = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogTvCommonCancel == null) {
        break missingId;
      }

      id = R.id.base_dialog_tv_CommonConfirm;
      TextView baseDialogTvCommonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogTvCommonConfirm == null) {
        break missingId;
      }

      id = R.id.base_dialog_tv_CommonContent;
      TextView baseDialogTvCommonContent = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogTvCommonContent == null) {
        break missingId;
      }

      id = R.id.base_dialog_tv_CommonNotice;
      TextView baseDialogTvCommonNotice = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogTvCommonNotice == null) {
        break missingId;
      }

      id = R.id.base_dialog_tv_CommonTitle;
      TextView baseDialogTvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogTvCommonTitle == null) {
        break missingId;
      }

      id = R.id.base_dialog_v_line;
      View baseDialogVLine = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogVLine == null) {
        break missingId;
      }

      // Only reached when all six lookups found a view; the cast to FrameLayout throws
      // ClassCastException for any other root type.
      return new BaseDialogCommonSetupBinding((FrameLayout) rootView, baseDialogTvCommonCancel,
          baseDialogTvCommonConfirm, baseDialogTvCommonContent, baseDialogTvCommonNotice,
          baseDialogTvCommonTitle, baseDialogVLine);
    }
    // getResourceName gives the package-qualified name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
