/*
 * Binds the base_dialog_item_method layout, a LinearLayout root with a single TextView,
 * base_item_choice. Both inflate paths end in bind, which requires that child and throws with its
 * resource name when it is absent, so baseItemChoice is never null on a returned binding.
 */
package com.zenvavex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.base.R;

public final class BaseDialogItemMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseItemChoice;

  private BaseDialogItemMethodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseItemChoice) {
    this.rootView = rootView;
    this.baseItemChoice = baseItemChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogItemMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogItemMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params; attachment is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.base_dialog_item_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogItemMethodBinding bind(@NonNull View rootView) {
    // With one lookup, id can only be base_item_choice when the error below runs.
    int id;
    missingId: {
      id = R.id.base_item_choice;
      TextView baseItemChoice = ViewBindings.findChildViewById(rootView, id);
      if (baseItemChoice == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless rootView is a LinearLayout.
      return new BaseDialogItemMethodBinding((LinearLayout) rootView, baseItemChoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
