/*
 * Holds references into the activity_monitor_record layout, a LinearLayout root containing a
 * TabLayout, a toolbar, a text view and a ViewPager. Instances come only from bind, reached
 * directly or through either inflate method. bind resolves each child by id in a fixed order and
 * fails with a NullPointerException naming the first one absent. The tab strip and the pager are
 * exposed as separate fields, and this class does not link them to each other.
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
import androidx.viewpager.widget.ViewPager;

import com.zenvavex.bd.R;
import com.zenvavex.bd.ui.view.TopToolbar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMonitorRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabPage;

  @NonNull
  public final TopToolbar toolbar;

  @NonNull
  public final TextView tvLookPact;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Private: only bind creates instances, and only once all four views are known to exist.
   */
  private ActivityMonitorRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabPage, @NonNull TopToolbar toolbar, @NonNull TextView tvLookPact,
      @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.tabPage = tabPage;
    this.toolbar = toolbar;
    this.tvLookPact = tvLookPact;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which means no parent layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so bind receives the layout root rather than the parent; the
    // parent, if any, only provides layout params.
    View root = inflater.inflate(R.layout.activity_monitor_record, parent, false);
    // Passing true together with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tab_page;
      // Order affects only the message. tab_page is checked first, so a layout missing both
      // tab_page and vp_container reports tab_page.
      TabLayout tabPage = ViewBindings.findChildViewById(rootView, id);
      if (tabPage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_lookPact;
      TextView tvLookPact = ViewBindings.findChildViewById(rootView, id);
      if (tvLookPact == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException after all lookups pass.
      return new ActivityMonitorRecordBinding((LinearLayout) rootView, tabPage, toolbar,
          tvLookPact, vpContainer);
    }
    // Maps the id that caused the break to its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
