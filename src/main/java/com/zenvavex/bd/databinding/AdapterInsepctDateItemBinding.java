/*
 * Binds the adapter_insepct_date_item layout, rooted in a LinearLayout, exposing its tvInspectDate
 * TextView; inflate builds the tree and calls bind, which wraps the found view or throws naming
 * the missing ID.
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

public final class AdapterInsepctDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInspectDate;

  private AdapterInsepctDateItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInspectDate) {
    this.rootView = rootView;
    this.tvInspectDate = tvInspectDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInsepctDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInsepctDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root; addView below
    // runs only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_insepct_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInsepctDateItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.tv_inspectDate;
      TextView tvInspectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectDate == null) {
        break missingId;
      }

      // Reached only when tv_inspectDate is found; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new AdapterInsepctDateItemBinding((LinearLayout) rootView, tvInspectDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
