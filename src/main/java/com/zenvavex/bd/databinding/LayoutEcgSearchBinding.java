/*
 * Wraps layout_ecg_search, whose only required child is the DelEditView with id del_searchSn.
 * inflate creates the root detached, attaches it to the parent if requested, and passes it to
 * bind. bind returns the binding when that child exists and otherwise throws a
 * NullPointerException with the id's resource name.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.base.view.DelEditView;
import com.zenvavex.bd.R;

public final class LayoutEcgSearchBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null: bind exits with an exception before construction if the lookup fails. A view with
   * this id of another type fails with a ClassCastException.
   */
  @NonNull
  public final DelEditView delSearchSn;

  private LayoutEcgSearchBinding(@NonNull LinearLayout rootView,
      @NonNull DelEditView delSearchSn) {
    this.rootView = rootView;
    this.delSearchSn = delSearchSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEcgSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEcgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so the inflated root is returned. The
    // flag's attachment happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ecg_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEcgSearchBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is looked up, so the only id this block can report as missing is del_searchSn.
    missingId: {
      id = R.id.del_searchSn;
      DelEditView delSearchSn = ViewBindings.findChildViewById(rootView, id);
      if (delSearchSn == null) {
        break missingId;
      }

      // Reached only after del_searchSn was found.
      return new LayoutEcgSearchBinding((LinearLayout) rootView, delSearchSn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
