/*
 * Binds the activity_qr_camera layout, whose FrameLayout root holds a CameraX PreviewView, a ZXing
 * ViewfinderView, a flashlight image, a scan hint and an included toolbar. bind, reached directly
 * or through either inflate method, resolves the five children by id in a fixed order. The toolbar
 * view is wrapped in its own LayoutQrCameraToolbarBinding before the outer binding is built. The
 * binding holds references only and starts no camera or scanning by itself.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;
import com.king.zxing.ViewfinderView;

public final class ActivityQrCameraBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final PreviewView previewView;

  /**
   * Holds a nested binding for the included toolbar, not the toolbar view itself.
   */
  @NonNull
  public final LayoutQrCameraToolbarBinding toolbar;

  @NonNull
  public final TextView tvScanHint;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Private; bind calls it only after every child, including the nested toolbar binding, has been
   * resolved.
   */
  private ActivityQrCameraBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFlashlight,
      @NonNull PreviewView previewView, @NonNull LayoutQrCameraToolbarBinding toolbar,
      @NonNull TextView tvScanHint, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivFlashlight = ivFlashlight;
    this.previewView = previewView;
    this.toolbar = toolbar;
    this.tvScanHint = tvScanHint;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root; attaching, if requested,
    // is a separate addView call.
    View root = inflater.inflate(R.layout.activity_qr_camera, parent, false);
    // attachToParent true assumes a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCameraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivFlashlight;
      // Checked first, so a layout lacking both ivFlashlight and previewView reports ivFlashlight
      // in the message.
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View, since only the nested binding below needs it; a null result breaks
      // out with id at R.id.toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tv_scanHint and viewfinderView are checked, so an exception from this nested
      // bind propagates before those lookups.
      LayoutQrCameraToolbarBinding binding_toolbar = LayoutQrCameraToolbarBinding.bind(toolbar);

      id = R.id.tv_scanHint;
      TextView tvScanHint = ViewBindings.findChildViewById(rootView, id);
      if (tvScanHint == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a FrameLayout.
      return new ActivityQrCameraBinding((FrameLayout) rootView, ivFlashlight, previewView,
          binding_toolbar, tvScanHint, viewfinderView);
    }
    // getResourceName yields the package:id/entry name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
