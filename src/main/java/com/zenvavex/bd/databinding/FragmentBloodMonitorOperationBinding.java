/*
 * Binds the blood monitor operation fragment layout, exposing two CustomMultipleButton views, a
 * DelEditView and a RecyclerView under a LinearLayout root. inflate loads
 * R.layout.fragment_blood_monitor_operation and delegates to bind. bind checks the four ids in
 * order and builds the binding only when all of them resolve. A missing id produces a
 * NullPointerException carrying its resource name.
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
import com.zenvavex.base.view.DelEditView;
import com.zenvavex.bd.R;

public final class FragmentBloodMonitorOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomMultipleButton cbCreate;

  @NonNull
  public final CustomMultipleButton cbDelete;

  @NonNull
  public final DelEditView delBoxName;

  @NonNull
  public final RecyclerView rlvSwipe;

  /**
   * cbCreate and cbDelete share a type, so swapping them here or in the call in bind would compile
   * yet bind each field to the other button.
   */
  private FragmentBloodMonitorOperationBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMultipleButton cbCreate, @NonNull CustomMultipleButton cbDelete,
      @NonNull DelEditView delBoxName, @NonNull RecyclerView rlvSwipe) {
    this.rootView = rootView;
    this.cbCreate = cbCreate;
    this.cbDelete = cbDelete;
    this.delBoxName = delBoxName;
    this.rlvSwipe = rlvSwipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodMonitorOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodMonitorOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is deferred to the addView below.
    View root = inflater.inflate(R.layout.fragment_blood_monitor_operation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodMonitorOperationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run as cb_create, cb_delete, del_boxName, rlv_swipe. For example, if del_boxName is
    // missing, the two button lookups succeed, the third breaks, and rlv_swipe is never checked.
    missingId: {
      id = R.id.cb_create;
      CustomMultipleButton cbCreate = ViewBindings.findChildViewById(rootView, id);
      if (cbCreate == null) {
        break missingId;
      }

      id = R.id.cb_delete;
      CustomMultipleButton cbDelete = ViewBindings.findChildViewById(rootView, id);
      if (cbDelete == null) {
        break missingId;
      }

      id = R.id.del_boxName;
      DelEditView delBoxName = ViewBindings.findChildViewById(rootView, id);
      if (delBoxName == null) {
        break missingId;
      }

      id = R.id.rlv_swipe;
      RecyclerView rlvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (rlvSwipe == null) {
        break missingId;
      }

      return new FragmentBloodMonitorOperationBinding((LinearLayout) rootView, cbCreate, cbDelete,
          delBoxName, rlvSwipe);
    }
    // Reached only after a break, with id holding the first id that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
