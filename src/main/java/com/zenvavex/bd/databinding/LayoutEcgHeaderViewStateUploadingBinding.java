/*
 * Builds a typed holder for the uploading header: an ImageView and two TextViews under a
 * LinearLayout root. inflate creates the layout detached, attaches it only on request, and
 * delegates to bind. bind resolves the three children in order and throws at the first one absent.
 * The holder is immutable, so the views it exposes are fixed for the life of the inflated layout.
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
 * Holds the views of layout_ecg_header_view_state_uploading: the header shown while the data is
 * uploaded.
 */
public final class LayoutEcgHeaderViewStateUploadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEcgUploadingStatusIndicate;

  @NonNull
  public final TextView tvEcgUploadingStatusDescribe;

  @NonNull
  public final TextView tvEcgUploadingStatusTitle;

  /**
   * Only bind creates instances, once all three children are known to exist.
   */
  private LayoutEcgHeaderViewStateUploadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEcgUploadingStatusIndicate,
      @NonNull TextView tvEcgUploadingStatusDescribe, @NonNull TextView tvEcgUploadingStatusTitle) {
    this.rootView = rootView;
    this.ivEcgUploadingStatusIndicate = ivEcgUploadingStatusIndicate;
    this.tvEcgUploadingStatusDescribe = tvEcgUploadingStatusDescribe;
    this.tvEcgUploadingStatusTitle = tvEcgUploadingStatusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEcgHeaderViewStateUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload without a parent returns a detached root that the caller adds to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEcgHeaderViewStateUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below and only on request.
    View root = inflater.inflate(R.layout.layout_ecg_header_view_state_uploading, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching; with attachToParent false, the parent is only
      // used during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEcgHeaderViewStateUploadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_ecgUploadingStatusIndicate;
      // Returns null when no descendant of rootView carries this ID. A view of another class under
      // the ID makes this assignment throw ClassCastException.
      ImageView ivEcgUploadingStatusIndicate = ViewBindings.findChildViewById(rootView, id);
      if (ivEcgUploadingStatusIndicate == null) {
        // Skips straight to the error with id still set to iv_ecgUploadingStatusIndicate.
        break missingId;
      }

      id = R.id.tv_ecgUploadingStatusDescribe;
      TextView tvEcgUploadingStatusDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgUploadingStatusDescribe == null) {
        break missingId;
      }

      id = R.id.tv_ecgUploadingStatusTitle;
      TextView tvEcgUploadingStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgUploadingStatusTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutEcgHeaderViewStateUploadingBinding((LinearLayout) rootView,
          ivEcgUploadingStatusIndicate, tvEcgUploadingStatusDescribe, tvEcgUploadingStatusTitle);
    }
    // The message carries the full resource name of the first ID that could not be found. For
    // example, it names tv_ecgUploadingStatusTitle when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
