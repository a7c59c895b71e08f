/*
 * Binds the adapter_spinner_popup_item layout, whose LinearLayout root also serves as the
 * llActionSelect field, plus one TextView child. inflate creates the tree and hands it to bind.
 * bind resolves the TextView by id and throws NullPointerException naming that id if it is absent.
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

import com.zenvavex.bd.R;

/**
 * A view Binding class for the layout R.layout.adapter_spinner_popup_item
 * 布局R.layout.adapter_spinner_popup_item的视图Binding类
 */
public final class AdapterSpinnerPopupItemBinding implements ViewBinding {
  
  private final LinearLayout rootView;

  
  public final LinearLayout llActionSelect;

  
  public final TextView tvSpinerItem;

  private AdapterSpinnerPopupItemBinding(LinearLayout rootView, LinearLayout llActionSelect,
      TextView tvSpinerItem) {
    this.rootView = rootView;
    this.llActionSelect = llActionSelect;
    this.tvSpinerItem = tvSpinerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  
  @NonNull
  public static AdapterSpinnerPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  @NonNull
  public static AdapterSpinnerPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_spinner_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  @NonNull
  public static AdapterSpinnerPopupItemBinding bind(@NonNull View rootView) {
    // findChildViewById would not match the root, so llActionSelect is taken by casting rootView
    // itself; llActionSelect and getRoot() therefore return the same object.
    LinearLayout llActionSelect = (LinearLayout) rootView;

    
    int id;
    missingId: {
      id = R.id.tv_spinerItem;
      TextView tvSpinerItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinerItem == null) {
        break missingId;
      }

      // Both casts are to LinearLayout, so a root of another type fails at the first cast above,
      // before any lookup runs.
      return new AdapterSpinnerPopupItemBinding((LinearLayout) rootView, llActionSelect,
          tvSpinerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
