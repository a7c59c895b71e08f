/*
 * Wraps the activity_schedule_manager layout, a LinearLayout root with a create button, a
 * RecyclerView, a SmartRefreshLayout and a toolbar. Both inflate overloads inflate the layout
 * detached and pass its root to bind. bind finds each child by id in a fixed order and constructs
 * the binding only if all four are present. Otherwise it throws a NullPointerException naming the
 * first missing one. The structure matches ActivityPersonManagerBinding except for the button
 * field and the layout inflated.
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

import com.zenvavex.base.view.CustomMultipleButton;
import com.zenvavex.bd.R;
import com.zenvavex.bd.ui.view.TopToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityScheduleManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot; the narrowed LinearLayout type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from a generic lookup, so a view of another class under btn_sureCreate throws
   * ClassCastException instead of breaking out.
   */
  @NonNull
  public final CustomMultipleButton btnSureCreate;

  @NonNull
  public final RecyclerView rlvSwipe;

  @NonNull
  public final SmartRefreshLayout srlSwipe;

  @NonNull
  public final TopToolbar toolbar;

  /**
   * Private, so only bind creates instances, with all four references non-null.
   */
  private ActivityScheduleManagerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMultipleButton btnSureCreate, @NonNull RecyclerView rlvSwipe,
      @NonNull SmartRefreshLayout srlSwipe, @NonNull TopToolbar toolbar) {
    this.rootView = rootView;
    this.btnSureCreate = btnSureCreate;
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
  public static ActivityScheduleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the return value is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_schedule_manager, parent, false);
    // True with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_sureCreate;
      // Checked in the order btn_sureCreate, rlv_swipe, srl_swipe, toolbar. If only toolbar is
      // missing, id holds R.id.toolbar after the break.
      CustomMultipleButton btnSureCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnSureCreate == null) {
        break missingId;
      }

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

      // Reached only when all four views were found; the cast throws ClassCastException for a
      // non-LinearLayout root.
      return new ActivityScheduleManagerBinding((LinearLayout) rootView, btnSureCreate, rlvSwipe,
          srlSwipe, toolbar);
    }
    // Converts the last id tried into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
