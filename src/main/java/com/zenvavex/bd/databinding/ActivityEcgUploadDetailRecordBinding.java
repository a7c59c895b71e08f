/*
 * Binds the activity_ecg_upload_detail_record layout, whose root is a LinearLayout, to typed
 * fields for its list, refresh container and TopToolbar. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up the three children in order and throws, naming the
 * first one it cannot find.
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

import com.zenvavex.bd.R;
import com.zenvavex.bd.ui.view.TopToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEcgUploadDetailRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvSwipe;

  @NonNull
  public final SmartRefreshLayout srlSwipe;

  @NonNull
  public final TopToolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance; it runs once all three lookups have
   * returned non-null.
   */
  private ActivityEcgUploadDetailRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvSwipe, @NonNull SmartRefreshLayout srlSwipe,
      @NonNull TopToolbar toolbar) {
    this.rootView = rootView;
    this.rlvSwipe = rlvSwipe;
    this.srlSwipe = srlSwipe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgUploadDetailRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgUploadDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ecg_upload_detail_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgUploadDetailRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and leaves id set to the lookup that
    // returned null.
    missingId: {
      id = R.id.rlv_swipe;
      RecyclerView rlvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (rlvSwipe == null) {
        break missingId;
      }

      id = R.id.srl_swipe;
      SmartRefreshLayout srlSwipe = ViewBindings.findChildViewById(rootView, id);
      if (srlSwipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEcgUploadDetailRecordBinding((LinearLayout) rootView, rlvSwipe, srlSwipe,
          toolbar);
    }
    // The message carries the resource name, for example a name ending in id/srl_swipe when the
    // refresh layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
