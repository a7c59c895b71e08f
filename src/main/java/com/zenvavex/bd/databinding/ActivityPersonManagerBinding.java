/*
 * Wraps the activity_person_manager layout, which has a LinearLayout root, and exposes an add-role
 * button, a RecyclerView, a SmartRefreshLayout and a toolbar. The inflate overloads create the
 * view tree and pass its root to bind. bind looks up the four views by id in declaration order and
 * calls the private constructor only when all of them are present. A missing view stops the
 * lookups at that point and becomes a NullPointerException carrying the view's resource name.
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

public final class ActivityPersonManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById is generic, so the assignment casts to CustomMultipleButton. A view of
   * another class under btn_addRole would throw ClassCastException rather than break out.
   */
  @NonNull
  public final CustomMultipleButton btnAddRole;

  @NonNull
  public final RecyclerView rlvSwipe;

  @NonNull
  public final SmartRefreshLayout srlSwipe;

  @NonNull
  public final TopToolbar toolbar;

  private ActivityPersonManagerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMultipleButton btnAddRole, @NonNull RecyclerView rlvSwipe,
      @NonNull SmartRefreshLayout srlSwipe, @NonNull TopToolbar toolbar) {
    this.rootView = rootView;
    this.btnAddRole = btnAddRole;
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
  public static ActivityPersonManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated root; attaching is done by the
    // next step instead.
    View root = inflater.inflate(R.layout.activity_person_manager, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_addRole;
      // Example: if btn_addRole and rlv_swipe exist but srl_swipe does not, the break leaves id at
      // R.id.srl_swipe and toolbar is never looked up.
      CustomMultipleButton btnAddRole = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRole == null) {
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

      // Runs only after all four lookups succeed; the LinearLayout cast throws ClassCastException
      // for any other root class.
      return new ActivityPersonManagerBinding((LinearLayout) rootView, btnAddRole, rlvSwipe,
          srlSwipe, toolbar);
    }
    // Builds the message from the resource name, of the form package:id/entry, of the last id
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
