/*
 * Binds the activity_explorer layout to a toolbar, a WebView and a progress bar. Both inflate
 * overloads funnel into bind. bind finds the three children by id under the root and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.base.view.NumberProgressBar;
import com.zenvavex.bd.R;
import com.zenvavex.bd.ui.view.TopToolbar;

/**
 * Holds no state beyond the final view references set once in the constructor.
 */
public final class ActivityExplorerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopToolbar toolbar;

  @NonNull
  public final WebView webExplore;

  @NonNull
  public final NumberProgressBar webProgress;

  private ActivityExplorerBinding(@NonNull LinearLayout rootView, @NonNull TopToolbar toolbar,
      @NonNull WebView webExplore, @NonNull NumberProgressBar webProgress) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webExplore = webExplore;
    this.webProgress = webProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExplorerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always gets the inflated root; attaching, when
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_explorer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExplorerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order here decides which id is reported: a layout missing both toolbar and web_progress
      // fails on toolbar.
      id = R.id.toolbar;
      TopToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_explore;
      WebView webExplore = ViewBindings.findChildViewById(rootView, id);
      if (webExplore == null) {
        break missingId;
      }

      id = R.id.web_progress;
      NumberProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a layout whose root is another type throws
      // ClassCastException at this point.
      return new ActivityExplorerBinding((LinearLayout) rootView, toolbar, webExplore, webProgress);
    }
    // id holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
