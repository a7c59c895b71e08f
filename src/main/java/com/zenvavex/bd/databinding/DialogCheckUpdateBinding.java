/*
 * Wraps the update-check dialog layout so callers get its views as typed fields. Both inflate
 * overloads load R.layout.dialog_check_update and hand the result to bind. bind looks up eight
 * required child views by id and stores them, with the FrameLayout root, in final fields. A layout
 * missing any of those ids fails inside bind with a NullPointerException naming the id, so no
 * field is ever left null.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

public final class DialogCheckUpdateBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to FrameLayout, so a root of any other type throws
   * ClassCastException before a binding is built.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivUpdateTitle;

  @NonNull
  public final ScrollView svUpdateContent;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateCancel;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateDate;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final TextView tvUpdateVersion;

  /**
   * Private, so instances only come from bind, which calls this only after every lookup has
   * returned a view.
   */
  private DialogCheckUpdateBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivUpdateTitle,
      @NonNull ScrollView svUpdateContent, @NonNull TextView tvUpdate,
      @NonNull TextView tvUpdateCancel, @NonNull TextView tvUpdateContent,
      @NonNull TextView tvUpdateDate, @NonNull TextView tvUpdateTitle,
      @NonNull TextView tvUpdateVersion) {
    this.rootView = rootView;
    this.ivUpdateTitle = ivUpdateTitle;
    this.svUpdateContent = svUpdateContent;
    this.tvUpdate = tvUpdate;
    this.tvUpdateCancel = tvUpdateCancel;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateDate = tvUpdateDate;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvUpdateVersion = tvUpdateVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view comes back detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, so the inflater can build the root's
    // layout params from it. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_check_update, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id. The
    // return inside is reached only when all eight views are found.
    missingId: {
      id = R.id.iv_updateTitle;
      ImageView ivUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateTitle == null) {
        break missingId;
      }

      id = R.id.sv_updateContent;
      ScrollView svUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (svUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_updateCancel;
      TextView tvUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCancel == null) {
        break missingId;
      }

      id = R.id.tv_updateContent;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_updateDate;
      TextView tvUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDate == null) {
        break missingId;
      }

      id = R.id.tv_updateTitle;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tv_updateVersion;
      TextView tvUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVersion == null) {
        break missingId;
      }

      return new DialogCheckUpdateBinding((FrameLayout) rootView, ivUpdateTitle, svUpdateContent,
          tvUpdate, tvUpdateCancel, tvUpdateContent, tvUpdateDate, tvUpdateTitle, tvUpdateVersion);
    }
    // Reached only after a break. For example, if tv_updateDate is absent, the five earlier
    // lookups succeed, id holds R.id.tv_updateDate, and its full resource name goes into the
    // message. Lookups after the first missing view are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
