/*
 * Wraps the single image view of layout_ecg_scan. inflate produces the root, attaching it only on
 * request, and passes it to bind. bind either finds iv_scanGif and constructs the binding, or
 * throws a NullPointerException naming the missing id.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

/**
 * 此类为扫一扫页面的View
 */
public final class LayoutEcgScanBinding implements ViewBinding {
  /**
   * bind casts to LinearLayout, so this is the layout's top element only when it is of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScanGif;

  private LayoutEcgScanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScanGif) {
    this.rootView = rootView;
    this.ivScanGif = ivScanGif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEcgScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEcgScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only provides layout params. Attachment is done separately so the
    // inflated root is what bind receives.
    View root = inflater.inflate(R.layout.layout_ecg_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEcgScanBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break out of this block can only mean iv_scanGif is absent.
    missingId: {
      id = R.id.iv_scanGif;
      ImageView ivScanGif = ViewBindings.findChildViewById(rootView, id);
      if (ivScanGif == null) {
        break missingId;
      }

      // Both constructor arguments are known to be non-null at this point.
      return new LayoutEcgScanBinding((LinearLayout) rootView, ivScanGif);
    }
    // id still holds R.id.iv_scanGif, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
