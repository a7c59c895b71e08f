/*
 * Binds the base_has_delete_editview layout: a LinearLayout root holding a MobileEditText and
 * three TextViews. inflate creates the tree and passes its root to bind, which finds the four
 * views in order and throws a NullPointerException naming the first missing id, so every field of
 * a returned binding is set. The generic findChildViewById returns the MobileEditText type
 * directly, with no explicit cast.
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
import com.zenvavex.base.view.MobileEditText;

public final class BaseHasDeleteEditviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MobileEditText baseCustomEtInput;

  @NonNull
  public final TextView baseCustomInputCount;

  @NonNull
  public final TextView baseCustomTvUnit;

  @NonNull
  public final TextView basePrefixHolder;

  private BaseHasDeleteEditviewBinding(@NonNull LinearLayout rootView,
      @NonNull MobileEditText baseCustomEtInput, @NonNull TextView baseCustomInputCount,
      @NonNull TextView baseCustomTvUnit, @NonNull TextView basePrefixHolder) {
    this.rootView = rootView;
    this.baseCustomEtInput = baseCustomEtInput;
    this.baseCustomInputCount = baseCustomInputCount;
    this.baseCustomTvUnit = baseCustomTvUnit;
    this.basePrefixHolder = basePrefixHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseHasDeleteEditviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseHasDeleteEditviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params; attachment happens in addView when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.base_has_delete_editview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseHasDeleteEditviewBinding bind(@NonNull View rootView) {
    // Holds the id under search; e.g. if base_customEt_input and base_customInputCount resolve but
    // base_customTvUnit does not, the checks stop there, base_prefixHolder is not searched and the
    // message names base_customTvUnit.
    int id;
    missingId: {
      id = R.id.base_customEt_input;
      MobileEditText baseCustomEtInput = ViewBindings.findChildViewById(rootView, id);
      if (baseCustomEtInput == null) {
        break missingId;
      }

      id = R.id.base_customInputCount;
      TextView baseCustomInputCount = ViewBindings.findChildViewById(rootView, id);
      if (baseCustomInputCount == null) {
        break missingId;
      }

      id = R.id.base_customTvUnit;
      TextView baseCustomTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (baseCustomTvUnit == null) {
        break missingId;
      }

      id = R.id.base_prefixHolder;
      TextView basePrefixHolder = ViewBindings.findChildViewById(rootView, id);
      if (basePrefixHolder == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new BaseHasDeleteEditviewBinding((LinearLayout) rootView, baseCustomEtInput,
          baseCustomInputCount, baseCustomTvUnit, basePrefixHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
