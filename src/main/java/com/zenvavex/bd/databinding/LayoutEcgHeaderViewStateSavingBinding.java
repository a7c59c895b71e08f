/*
 * Builds a typed holder for the header that shows patch data being read, including a ProgressBar
 * and four text views. The inflate overloads create the layout without attaching it, optionally
 * add it to the parent, and always finish in bind. bind finds the six children one by one under
 * the inflated root. It builds the holder only when all of them exist, so none of the public
 * fields is ever null. Callers update the progress and status texts through those fields and place
 * the header with getRoot.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

/**
 * Holds the views of layout_ecg_header_view_state_saving: the header shown while the patch data is
 * read, with its progress.
 */
public final class LayoutEcgHeaderViewStateSavingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEcgDeviceArrivesStatusIndicate;

  @NonNull
  public final ProgressBar pbArrivesData;

  @NonNull
  public final TextView tvArrivesDataCurrentStatusDescribe;

  @NonNull
  public final TextView tvArrivesDataProgress;

  @NonNull
  public final TextView tvEcgArrivesStatusDescribe;

  @NonNull
  public final TextView tvEcgArrivesWaitingTimeTitle;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private LayoutEcgHeaderViewStateSavingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEcgDeviceArrivesStatusIndicate, @NonNull ProgressBar pbArrivesData,
      @NonNull TextView tvArrivesDataCurrentStatusDescribe, @NonNull TextView tvArrivesDataProgress,
      @NonNull TextView tvEcgArrivesStatusDescribe, @NonNull TextView tvEcgArrivesWaitingTimeTitle) {
    this.rootView = rootView;
    this.ivEcgDeviceArrivesStatusIndicate = ivEcgDeviceArrivesStatusIndicate;
    this.pbArrivesData = pbArrivesData;
    this.tvArrivesDataCurrentStatusDescribe = tvArrivesDataCurrentStatusDescribe;
    this.tvArrivesDataProgress = tvArrivesDataProgress;
    this.tvEcgArrivesStatusDescribe = tvEcgArrivesStatusDescribe;
    this.tvEcgArrivesWaitingTimeTitle = tvEcgArrivesWaitingTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEcgHeaderViewStateSavingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the result unattached and without a parent container. The
    // caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEcgHeaderViewStateSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below and only on request.
    View root = inflater.inflate(R.layout.layout_ecg_header_view_state_saving, parent, false);
    if (attachToParent) {
      // Attaching after inflation rather than inside inflate keeps the returned root as the
      // layout's own root, so bind gets the LinearLayout. A null parent with attachToParent true
      // fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEcgHeaderViewStateSavingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_ecgDeviceArrivesStatusIndicate;
      // The search covers the root's descendants, not the root itself. A view found under this ID
      // but of another type fails with ClassCastException at this assignment.
      ImageView ivEcgDeviceArrivesStatusIndicate = ViewBindings.findChildViewById(rootView, id);
      if (ivEcgDeviceArrivesStatusIndicate == null) {
        // Breaking out keeps id pointing at the view that failed, so the error below can name it.
        break missingId;
      }

      id = R.id.pb_arrivesData;
      // The pb_arrivesData progress bar is required just like the text views; a layout variant
      // without it cannot be bound.
      ProgressBar pbArrivesData = ViewBindings.findChildViewById(rootView, id);
      if (pbArrivesData == null) {
        break missingId;
      }

      id = R.id.tv_arrivesDataCurrentStatusDescribe;
      TextView tvArrivesDataCurrentStatusDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivesDataCurrentStatusDescribe == null) {
        break missingId;
      }

      id = R.id.tv_arrivesDataProgress;
      TextView tvArrivesDataProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivesDataProgress == null) {
        break missingId;
      }

      id = R.id.tv_ecgArrivesStatusDescribe;
      TextView tvEcgArrivesStatusDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgArrivesStatusDescribe == null) {
        break missingId;
      }

      id = R.id.tv_ecgArrivesWaitingTimeTitle;
      TextView tvEcgArrivesWaitingTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgArrivesWaitingTimeTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutEcgHeaderViewStateSavingBinding((LinearLayout) rootView,
          ivEcgDeviceArrivesStatusIndicate, pbArrivesData, tvArrivesDataCurrentStatusDescribe,
          tvArrivesDataProgress, tvEcgArrivesStatusDescribe, tvEcgArrivesWaitingTimeTitle);
    }
    // id is the last ID assigned before the break. For example, if
    // iv_ecgDeviceArrivesStatusIndicate and pb_arrivesData are found but
    // tv_arrivesDataCurrentStatusDescribe is not, that third name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
