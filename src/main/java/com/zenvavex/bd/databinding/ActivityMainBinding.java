/*
 * Binds the activity_main layout, whose FrameLayout root also serves as flContent, plus one
 * TextView found by id. Both inflate overloads end in bind. bind needs only one lookup and throws
 * a NullPointerException naming tv_main if that view is absent.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same object as flContent, since bind passes the root view into both constructor
   * parameters.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvMain;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull TextView tvMain) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvMain = tvMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching, when asked, happens on the next lines
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The root view itself serves as flContent.
    FrameLayout flContent = (FrameLayout) rootView;

    // flContent needs no lookup because findChildViewById only searches below the root, and here
    // the root is that view; its cast runs first, so a non-FrameLayout root throws
    // ClassCastException before tv_main is searched.
    int id;
    missingId: {
      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      // rootView fills both the root and flContent slots, so getRoot() and flContent return the
      // same FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, flContent, tvMain);
    }
    // Reached only when tv_main was not found, so id still holds that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
