/*
 * Wraps the idle-state header layout: three images, among them the ring and vibrate icons, and two
 * texts under a LinearLayout root. Callers obtain it from inflate, which builds the tree and
 * passes it on, or from bind on a tree they already have. bind checks the five IDs one after
 * another and throws a NullPointerException naming the first missing one. If all are found, it
 * builds the binding, whose fields then never hold null.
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
 * Holds the views of layout_ecg_header_view_state_idle: the header shown while waiting for a patch,
 * with the ring and vibrate toggles.
 */
public final class LayoutEcgHeaderViewStateIdleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEcgDeviceIdleIndicate;

  @NonNull
  public final ImageView ivEcgDeviceIdleRing;

  @NonNull
  public final ImageView ivEcgDeviceIdleVibrate;

  @NonNull
  public final TextView tvEcgDeviceIdleTime;

  @NonNull
  public final TextView tvEcgDeviceIdleTitle;

  /**
   * Only bind calls this constructor.
   */
  private LayoutEcgHeaderViewStateIdleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEcgDeviceIdleIndicate, @NonNull ImageView ivEcgDeviceIdleRing,
      @NonNull ImageView ivEcgDeviceIdleVibrate, @NonNull TextView tvEcgDeviceIdleTime,
      @NonNull TextView tvEcgDeviceIdleTitle) {
    this.rootView = rootView;
    this.ivEcgDeviceIdleIndicate = ivEcgDeviceIdleIndicate;
    this.ivEcgDeviceIdleRing = ivEcgDeviceIdleRing;
    this.ivEcgDeviceIdleVibrate = ivEcgDeviceIdleVibrate;
    this.tvEcgDeviceIdleTime = tvEcgDeviceIdleTime;
    this.tvEcgDeviceIdleTitle = tvEcgDeviceIdleTitle;
  }

  /**
   * Returns the LinearLayout that contains every bound view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attach.
   */
  @NonNull
  public static LayoutEcgHeaderViewStateIdleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is appended to parent, which must then be non-null. With
   * false, parent only shapes the root's LayoutParams.
   */
  @NonNull
  public static LayoutEcgHeaderViewStateIdleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below and only on request.
    View root = inflater.inflate(R.layout.layout_ecg_header_view_state_idle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEcgHeaderViewStateIdleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The three image lookups come before the two texts, and id stops at the first failure. So a
    // missing iv_ecgDeviceIdleRing is reported even when tv_ecgDeviceIdleTitle is also missing.
    missingId: {
      id = R.id.iv_ecgDeviceIdleIndicate;
      ImageView ivEcgDeviceIdleIndicate = ViewBindings.findChildViewById(rootView, id);
      if (ivEcgDeviceIdleIndicate == null) {
        break missingId;
      }

      id = R.id.iv_ecgDeviceIdleRing;
      ImageView ivEcgDeviceIdleRing = ViewBindings.findChildViewById(rootView, id);
      if (ivEcgDeviceIdleRing == null) {
        break missingId;
      }

      id = R.id.iv_ecgDeviceIdleVibrate;
      ImageView ivEcgDeviceIdleVibrate = ViewBindings.findChildViewById(rootView, id);
      if (ivEcgDeviceIdleVibrate == null) {
        break missingId;
      }

      id = R.id.tv_ecgDeviceIdleTime;
      TextView tvEcgDeviceIdleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgDeviceIdleTime == null) {
        break missingId;
      }

      id = R.id.tv_ecgDeviceIdleTitle;
      TextView tvEcgDeviceIdleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgDeviceIdleTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutEcgHeaderViewStateIdleBinding((LinearLayout) rootView,
          ivEcgDeviceIdleIndicate, ivEcgDeviceIdleRing, ivEcgDeviceIdleVibrate, tvEcgDeviceIdleTime,
          tvEcgDeviceIdleTitle);
    }
    // Runs only after a break, since the labeled block ends in a return. getResourceName gives the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
