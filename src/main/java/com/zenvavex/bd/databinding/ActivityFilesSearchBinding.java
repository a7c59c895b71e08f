/*
 * Binds the activity_files_search layout to a DelEditView, a RecyclerView and a toolbar. The
 * inflate overloads inflate the layout and delegate to bind. bind looks the three views up under
 * the root and returns a fully populated binding, or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.base.view.DelEditView;
import com.zenvavex.bd.R;
import com.zenvavex.bd.ui.view.TopToolbar;

public final class ActivityFilesSearchBinding implements ViewBinding {
  /**
   * LinearLayout root returned by getRoot; set once from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DelEditView delSearchFiles;

  @NonNull
  public final RecyclerView rlvSwipe;

  @NonNull
  public final TopToolbar toolbar;

  private ActivityFilesSearchBinding(@NonNull LinearLayout rootView,
      @NonNull DelEditView delSearchFiles, @NonNull RecyclerView rlvSwipe,
      @NonNull TopToolbar toolbar) {
    this.rootView = rootView;
    this.delSearchFiles = delSearchFiles;
    this.rlvSwipe = rlvSwipe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated root is left unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_files_search, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilesSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first miss, so a layout lacking both del_searchFiles and rlv_swipe
      // reports only del_searchFiles.
      id = R.id.del_searchFiles;
      DelEditView delSearchFiles = ViewBindings.findChildViewById(rootView, id);
      if (delSearchFiles == null) {
        break missingId;
      }

      id = R.id.rlv_swipe;
      RecyclerView rlvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (rlvSwipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityFilesSearchBinding((LinearLayout) rootView, delSearchFiles, rlvSwipe,
          toolbar);
    }
    // id is the last value assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
