/*
 * Holds typed references to the four id'd views of the base_button_multiple_function layout under
 * its LinearLayout root. Callers get an instance from inflate, which builds the view tree and
 * hands its root to bind, or from bind on an existing view. bind resolves each view in a fixed
 * order and either returns a fully filled binding or throws, so every public field is non-null
 * once constructed.
 */
package com.zenvavex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.base.R;

public final class BaseButtonMultipleFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baseBtnMultipleStart;

  @NonNull
  public final TextView baseBtnMultipleTitle;

  @NonNull
  public final ImageView baseIvMultipleAddPlus;

  @NonNull
  public final RelativeLayout rlMultipleRoot;

  private BaseButtonMultipleFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView baseBtnMultipleStart, @NonNull TextView baseBtnMultipleTitle,
      @NonNull ImageView baseIvMultipleAddPlus, @NonNull RelativeLayout rlMultipleRoot) {
    this.rootView = rootView;
    this.baseBtnMultipleStart = baseBtnMultipleStart;
    this.baseBtnMultipleTitle = baseBtnMultipleTitle;
    this.baseIvMultipleAddPlus = baseIvMultipleAddPlus;
    this.rlMultipleRoot = rlMultipleRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseButtonMultipleFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: with a null parent no container supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseButtonMultipleFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach is left off, so parent is used only for layout params;
    // attachToParent is honoured by addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.base_button_multiple_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseButtonMultipleFunctionBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so after a break it names the first view not found;
    // e.g. if base_btn_multipleStart is present but base_btn_multipleTitle is not, the message
    // names the title id and the later two are never searched.
    int id;
    missingId: {
      id = R.id.base_btn_multipleStart;
      ImageView baseBtnMultipleStart = ViewBindings.findChildViewById(rootView, id);
      if (baseBtnMultipleStart == null) {
        break missingId;
      }

      id = R.id.base_btn_multipleTitle;
      TextView baseBtnMultipleTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseBtnMultipleTitle == null) {
        break missingId;
      }

      id = R.id.base_iv_multipleAddPlus;
      ImageView baseIvMultipleAddPlus = ViewBindings.findChildViewById(rootView, id);
      if (baseIvMultipleAddPlus == null) {
        break missingId;
      }

      id = R.id.rl_multipleRoot;
      RelativeLayout rlMultipleRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlMultipleRoot == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new BaseButtonMultipleFunctionBinding((LinearLayout) rootView, baseBtnMultipleStart,
          baseBtnMultipleTitle, baseIvMultipleAddPlus, rlMultipleRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
