/*
 * Gives typed access to a popup layout that holds a pack-up container and a RecyclerView. Both
 * inflate overloads end in bind, which finds the two children by id under the given root. It
 * returns a binding only when both are present, and otherwise throws with the resource name of the
 * first one that is missing.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

    @MainThread
    public final class PopupLayoutMonitorInsepctBinding implements ViewBinding {
      /**
       * The layout's root. bind casts the passed view to LinearLayout, so the layout must use that
       * root type.
       */
      @NonNull
      private final LinearLayout rootView;

      @NonNull
      public final LinearLayout llPackUp;

      @NonNull
      public final RecyclerView rlvSpinner;

      private PopupLayoutMonitorInsepctBinding(@NonNull LinearLayout rootView,
          @NonNull LinearLayout llPackUp, @NonNull RecyclerView rlvSpinner) {
        this.rootView = rootView;
        this.llPackUp = llPackUp;
        this.rlvSpinner = rlvSpinner;
      }

      @Override
      @NonNull
      public LinearLayout getRoot() {
        return rootView;
      }

      @NonNull
      public static PopupLayoutMonitorInsepctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

      @NonNull
      public static PopupLayoutMonitorInsepctBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater. The parent is used only for layout
        // params, and the addView below needs it to be non-null when attaching is requested.
        View root = inflater.inflate(R.layout.popup_layout_monitor_insepct, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
      }

      @NonNull
      public static PopupLayoutMonitorInsepctBinding bind(@NonNull View rootView) {
        // Keeps the id currently being looked up, so the code after the labeled block knows which
        // view was missing.
        int id;
        missingId: {
          id = R.id.ll_packUp;
          LinearLayout llPackUp = ViewBindings.findChildViewById(rootView, id);
          if (llPackUp == null) {
            break missingId;
          }

          id = R.id.rlv_spinner;
          RecyclerView rlvSpinner = ViewBindings.findChildViewById(rootView, id);
          if (rlvSpinner == null) {
            break missingId;
          }

          // Reached only after both lookups succeed. ll_packUp is checked first, so if both are
          // absent, it is the one reported.
          return new PopupLayoutMonitorInsepctBinding((LinearLayout) rootView, llPackUp,
              rlvSpinner);
        }
        // Converts the numeric id to its "package:type/entry" name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
