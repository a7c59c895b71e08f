/*
 * Wraps the two child views of layout_empty_files_forward_build: a LinearLayout container and a
 * TextView. Inflation goes through the two inflate overloads, with the one-argument form passing
 * no parent. Both end in bind, which looks up ll_createFiles and then tv_create before
 * constructing. The first failed lookup throws a NullPointerException naming that id, so neither
 * field is ever null.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

public final class LayoutEmptyFilesForwardBuildBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout. Any other top-level element type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child distinct from the root, found by id under it and assigned once.
   */
  @NonNull
  public final LinearLayout llCreateFiles;

  @NonNull
  public final TextView tvCreate;

  private LayoutEmptyFilesForwardBuildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCreateFiles, @NonNull TextView tvCreate) {
    this.rootView = rootView;
    this.llCreateFiles = llCreateFiles;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyFilesForwardBuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyFilesForwardBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root. It is added to
    // parent afterwards only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_empty_files_forward_build, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyFilesForwardBuildBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failure it names the view that was missing. If
    // ll_createFiles exists but tv_create does not, the message names tv_create.
    int id;
    missingId: {
      id = R.id.ll_createFiles;
      LinearLayout llCreateFiles = ViewBindings.findChildViewById(rootView, id);
      if (llCreateFiles == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      // Both lookups succeeded, so every argument is non-null.
      return new LayoutEmptyFilesForwardBuildBinding((LinearLayout) rootView, llCreateFiles,
          tvCreate);
    }
    // Reports the first id whose lookup returned null; the second lookup is never tried when the
    // first fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
