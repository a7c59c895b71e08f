/*
 * Builds a typed holder for an inflated network-error header. Both inflate overloads create the
 * layout detached, add it to the parent only when asked, and pass the root to bind. bind looks up
 * each required child by ID in a fixed order and stops at the first one that is absent. Only bind
 * calls the private constructor, so every instance holds a LinearLayout root and four non-null
 * children, and callers reach the views through the public final fields.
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
 * Holds the views of layout_ecg_header_view_state_network_error: the header shown when the upload
 * has no network.
 */
public final class LayoutEcgHeaderViewStateNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEcgNetWorkErrorStatusIndicate;

  @NonNull
  public final LinearLayout llNetWorkErrorStatusResolve;

  @NonNull
  public final TextView tvEcgNetWorkErrorHint;

  @NonNull
  public final TextView tvEcgNetWorkErrorTitle;

  /**
   * Private, so bind is the only way in, and no instance exists until every view has been found.
   */
  private LayoutEcgHeaderViewStateNetworkErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEcgNetWorkErrorStatusIndicate,
      @NonNull LinearLayout llNetWorkErrorStatusResolve, @NonNull TextView tvEcgNetWorkErrorHint,
      @NonNull TextView tvEcgNetWorkErrorTitle) {
    this.rootView = rootView;
    this.ivEcgNetWorkErrorStatusIndicate = ivEcgNetWorkErrorStatusIndicate;
    this.llNetWorkErrorStatusResolve = llNetWorkErrorStatusResolve;
    this.tvEcgNetWorkErrorHint = tvEcgNetWorkErrorHint;
    this.tvEcgNetWorkErrorTitle = tvEcgNetWorkErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEcgHeaderViewStateNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEcgHeaderViewStateNetworkErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below and only on request.
    View root = inflater.inflate(R.layout.layout_ecg_header_view_state_network_error, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; it may be null only when
      // attaching is off.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEcgHeaderViewStateNetworkErrorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_ecgNetWorkErrorStatusIndicate;
      // findChildViewById searches the root's descendants and returns null when the ID is absent.
      // The assignment casts the result, so a view of another type under this ID throws
      // ClassCastException.
      ImageView ivEcgNetWorkErrorStatusIndicate = ViewBindings.findChildViewById(rootView, id);
      if (ivEcgNetWorkErrorStatusIndicate == null) {
        // Leaves the labelled block with id still naming this lookup, which skips the later
        // lookups and the return.
        break missingId;
      }

      id = R.id.ll_netWorkErrorStatusResolve;
      LinearLayout llNetWorkErrorStatusResolve = ViewBindings.findChildViewById(rootView, id);
      if (llNetWorkErrorStatusResolve == null) {
        break missingId;
      }

      id = R.id.tv_ecgNetWorkErrorHint;
      TextView tvEcgNetWorkErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgNetWorkErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_ecgNetWorkErrorTitle;
      TextView tvEcgNetWorkErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgNetWorkErrorTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutEcgHeaderViewStateNetworkErrorBinding((LinearLayout) rootView,
          ivEcgNetWorkErrorStatusIndicate, llNetWorkErrorStatusResolve, tvEcgNetWorkErrorHint,
          tvEcgNetWorkErrorTitle);
    }
    // getResourceName gives the full package:type/entry name. For example, if the first two
    // lookups succeed and tv_ecgNetWorkErrorHint is absent, id still holds that ID and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
