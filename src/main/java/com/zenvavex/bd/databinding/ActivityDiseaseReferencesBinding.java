/*
 * Binds the two child views of the activity_disease_references layout, a RecyclerView and a
 * TopToolbar, under a LinearLayout root. Inflating hands the root to bind, which looks up both ids
 * in order and builds the binding only if both exist; otherwise it throws, naming the first absent
 * id.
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

import com.zenvavex.bd.R;
import com.zenvavex.bd.ui.view.TopToolbar;

public final class ActivityDiseaseReferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvSwipe;

  @NonNull
  public final TopToolbar toolbar;

  private ActivityDiseaseReferencesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvSwipe, @NonNull TopToolbar toolbar) {
    this.rootView = rootView;
    this.rlvSwipe = rlvSwipe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiseaseReferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiseaseReferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent itself, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_disease_references, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiseaseReferencesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rlv_swipe;
      RecyclerView rlvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (rlvSwipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new ActivityDiseaseReferencesBinding((LinearLayout) rootView, rlvSwipe, toolbar);
    }
    // Lookups stop at the first null, so id holds rlv_swipe whenever the list is absent, even if
    // the toolbar is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
