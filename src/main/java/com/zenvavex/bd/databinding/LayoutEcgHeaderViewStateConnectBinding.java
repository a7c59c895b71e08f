/*
 * Gives typed access to the connect-state header: an indicator image and title and description
 * texts under a LinearLayout root. inflate creates the views from the layout and passes them to
 * bind. bind looks up the three children in order and throws a NullPointerException naming the
 * first absent ID. Only a complete set reaches the private constructor.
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
 * Holds the views of layout_ecg_header_view_state_connect: the header shown while a patch connects.
 */
public final class LayoutEcgHeaderViewStateConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEcgConnectStatusIndicate;

  @NonNull
  public final TextView tvEcgConnectStatusDescribe;

  @NonNull
  public final TextView tvEcgConnectStatusTitle;

  /**
   * Private, and bind is its sole caller, so all three view fields are non-null once the object is
   * built.
   */
  private LayoutEcgHeaderViewStateConnectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEcgConnectStatusIndicate, @NonNull TextView tvEcgConnectStatusDescribe,
      @NonNull TextView tvEcgConnectStatusTitle) {
    this.rootView = rootView;
    this.ivEcgConnectStatusIndicate = ivEcgConnectStatusIndicate;
    this.tvEcgConnectStatusDescribe = tvEcgConnectStatusDescribe;
    this.tvEcgConnectStatusTitle = tvEcgConnectStatusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent and without attaching; the caller adds getRoot to a
   * container later.
   */
  @NonNull
  public static LayoutEcgHeaderViewStateConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams even when the view is not attached. Attaching with a null parent
   * fails in addView.
   */
  @NonNull
  public static LayoutEcgHeaderViewStateConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below and only on request.
    View root = inflater.inflate(R.layout.layout_ecg_header_view_state_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEcgHeaderViewStateConnectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is reassigned before each search, so it always holds the ID of the lookup that broke out.
    // If only tv_ecgConnectStatusTitle is missing, the message names it.
    missingId: {
      id = R.id.iv_ecgConnectStatusIndicate;
      ImageView ivEcgConnectStatusIndicate = ViewBindings.findChildViewById(rootView, id);
      if (ivEcgConnectStatusIndicate == null) {
        break missingId;
      }

      id = R.id.tv_ecgConnectStatusDescribe;
      TextView tvEcgConnectStatusDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgConnectStatusDescribe == null) {
        break missingId;
      }

      id = R.id.tv_ecgConnectStatusTitle;
      TextView tvEcgConnectStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgConnectStatusTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutEcgHeaderViewStateConnectBinding((LinearLayout) rootView,
          ivEcgConnectStatusIndicate, tvEcgConnectStatusDescribe, tvEcgConnectStatusTitle);
    }
    // getResourceName expands the int ID into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
