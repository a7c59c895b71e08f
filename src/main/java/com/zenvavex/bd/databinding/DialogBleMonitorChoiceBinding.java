/*
 * Binds the dialog_ble_monitor_choice layout into final fields: a LinearLayout root containing a
 * DelEditView, a LinearLayout and a RecyclerView. inflate delegates to bind. bind resolves the
 * three children by id in that order and throws NullPointerException naming the first one absent.
 * A returned binding has all three fields non-null.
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

/**
 * A view Binding class for the layout R.layout.dialog_ble_monitor_choice
 * 布局R.layout.dialog_ble_monitor_choice的视图Binding类
 */
public final class DialogBleMonitorChoiceBinding implements ViewBinding {
  
  private final LinearLayout rootView;

  
  public final DelEditView delFilterBleSn;

  
  public final LinearLayout llClose;

  
  public final RecyclerView rlvBle;

  private DialogBleMonitorChoiceBinding(LinearLayout rootView, DelEditView delFilterBleSn,
      LinearLayout llClose, RecyclerView rlvBle) {
    this.rootView = rootView;
    this.delFilterBleSn = delFilterBleSn;
    this.llClose = llClose;
    this.rlvBle = rlvBle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  
  @NonNull
  public static DialogBleMonitorChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  @NonNull
  public static DialogBleMonitorChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated LinearLayout; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_ble_monitor_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  @NonNull
  public static DialogBleMonitorChoiceBinding bind(@NonNull View rootView) {
    
    // Tracks the id in progress so the throw below can name the one that was missing.
    int id;
    missingId: {
      id = R.id.del_filterBleSn;
      // findChildViewById is generic, so its result is cast to DelEditView on assignment. A view
      // of another class under this id throws ClassCastException rather than the missing-view
      // exception.
      DelEditView delFilterBleSn = ViewBindings.findChildViewById(rootView, id);
      if (delFilterBleSn == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rlv_ble;
      RecyclerView rlvBle = ViewBindings.findChildViewById(rootView, id);
      if (rlvBle == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root cast requires a LinearLayout.
      return new DialogBleMonitorChoiceBinding((LinearLayout) rootView, delFilterBleSn, llClose,
          rlvBle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
