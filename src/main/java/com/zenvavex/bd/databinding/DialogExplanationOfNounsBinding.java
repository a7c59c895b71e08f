/*
 * Binds the explanation dialog layout, exposing its FrameLayout root and one required TextView.
 * inflate loads R.layout.dialog_explanation_of_nouns and defers to bind, which throws a
 * NullPointerException naming device_tv_explanation if that view is absent.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

public final class DialogExplanationOfNounsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView deviceTvExplanation;

  private DialogExplanationOfNounsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView deviceTvExplanation) {
    this.rootView = rootView;
    this.deviceTvExplanation = deviceTvExplanation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExplanationOfNounsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExplanationOfNounsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.dialog_explanation_of_nouns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExplanationOfNounsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.device_tv_explanation;
      TextView deviceTvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (deviceTvExplanation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, matching getRoot's declared
      // return type.
      return new DialogExplanationOfNounsBinding((FrameLayout) rootView, deviceTvExplanation);
    }
    // With only one lookup in the block, this message can only name device_tv_explanation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
