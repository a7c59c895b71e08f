/*
 * A view binding for one fragment layout. inflate turns the layout into a detached view tree,
 * optionally adds it to a parent, and hands it to bind. bind looks up three required children by
 * ID and keeps them, with the root, in final fields. Any missing child makes bind throw, so a
 * returned binding never holds a null view.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_distribution_statistics: the list, its refresh wrapper and a header
 * title, all required.
 */
public final class FragmentDistributionStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvSwipe;

  @NonNull
  public final SmartRefreshLayout srlSwipe;

  @NonNull
  public final TextView tvDistributionHeaderTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentDistributionStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvSwipe, @NonNull SmartRefreshLayout srlSwipe,
      @NonNull TextView tvDistributionHeaderTitle) {
    this.rootView = rootView;
    this.rlvSwipe = rlvSwipe;
    this.srlSwipe = srlSwipe;
    this.tvDistributionHeaderTitle = tvDistributionHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistributionStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistributionStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below and only on request.
    View root = inflater.inflate(R.layout.fragment_distribution_statistics, parent, false);
    // A true attachToParent needs a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistributionStatisticsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Labelled block: each failed lookup breaks out to the shared error code after it, while the
    // success path returns from inside.
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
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

      id = R.id.tv_distributionHeaderTitle;
      TextView tvDistributionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionHeaderTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentDistributionStatisticsBinding((LinearLayout) rootView, rlvSwipe, srlSwipe,
          tvDistributionHeaderTitle);
    }
    // getResourceName gives the full name, package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
