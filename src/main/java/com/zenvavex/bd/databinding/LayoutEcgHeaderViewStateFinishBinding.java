/*
 * Binds the finish-state header: an indicator image and four text views, among them a countdown
 * timer field, under a LinearLayout root. inflate builds the views from the layout resource and
 * then calls bind, so both entry points run the same checks. bind looks up the five children in a
 * fixed order and throws a NullPointerException naming the first ID not found. The private
 * constructor is reached only with every view present. The binding holds view references only and
 * sets no text or timer itself.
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

/**
 * Holds the views of layout_ecg_header_view_state_finish: the header shown after an upload, with
 * its countdown.
 */
public final class LayoutEcgHeaderViewStateFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEcgUploadFinishStatusIndicate;

  @NonNull
  public final TextView tvEcgUploadFinishCountDownTimer;

  @NonNull
  public final TextView tvEcgUploadFinishHint;

  @NonNull
  public final TextView tvEcgUploadFinishStatusTitlte;

  @NonNull
  public final TextView tvEcgUploadFinishWaitingNewHint;

  /**
   * Private, so every instance is built by bind with five found views.
   */
  private LayoutEcgHeaderViewStateFinishBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEcgUploadFinishStatusIndicate,
      @NonNull TextView tvEcgUploadFinishCountDownTimer, @NonNull TextView tvEcgUploadFinishHint,
      @NonNull TextView tvEcgUploadFinishStatusTitlte,
      @NonNull TextView tvEcgUploadFinishWaitingNewHint) {
    this.rootView = rootView;
    this.ivEcgUploadFinishStatusIndicate = ivEcgUploadFinishStatusIndicate;
    this.tvEcgUploadFinishCountDownTimer = tvEcgUploadFinishCountDownTimer;
    this.tvEcgUploadFinishHint = tvEcgUploadFinishHint;
    this.tvEcgUploadFinishStatusTitlte = tvEcgUploadFinishStatusTitlte;
    this.tvEcgUploadFinishWaitingNewHint = tvEcgUploadFinishWaitingNewHint;
  }

  /**
   * Gives the LinearLayout to put into a container or activity; the five fields lie beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the layout_ attributes on the root's XML are
   * ignored.
   */
  @NonNull
  public static LayoutEcgHeaderViewStateFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lets the inflater build LayoutParams for the root. It is added to only when
   * attachToParent is true, and it must then not be null.
   */
  @NonNull
  public static LayoutEcgHeaderViewStateFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below and only on request.
    View root = inflater.inflate(R.layout.layout_ecg_header_view_state_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEcgHeaderViewStateFinishBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step stores its ID in id before searching, so after a break id names the failed view.
    // For example, if tv_ecgUploadFinishHint is missing, the indicator and countdown checks pass
    // and the message names the hint.
    missingId: {
      id = R.id.iv_ecgUploadFinishStatusIndicate;
      ImageView ivEcgUploadFinishStatusIndicate = ViewBindings.findChildViewById(rootView, id);
      if (ivEcgUploadFinishStatusIndicate == null) {
        break missingId;
      }

      id = R.id.tv_ecgUploadFinishCountDownTimer;
      TextView tvEcgUploadFinishCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgUploadFinishCountDownTimer == null) {
        break missingId;
      }

      id = R.id.tv_ecgUploadFinishHint;
      TextView tvEcgUploadFinishHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgUploadFinishHint == null) {
        break missingId;
      }

      id = R.id.tv_ecgUploadFinishStatusTitlte;
      TextView tvEcgUploadFinishStatusTitlte = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgUploadFinishStatusTitlte == null) {
        break missingId;
      }

      id = R.id.tv_ecgUploadFinishWaitingNewHint;
      TextView tvEcgUploadFinishWaitingNewHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgUploadFinishWaitingNewHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutEcgHeaderViewStateFinishBinding((LinearLayout) rootView,
          ivEcgUploadFinishStatusIndicate, tvEcgUploadFinishCountDownTimer, tvEcgUploadFinishHint,
          tvEcgUploadFinishStatusTitlte, tvEcgUploadFinishWaitingNewHint);
    }
    // The int ID becomes a package:id/entry name here, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
