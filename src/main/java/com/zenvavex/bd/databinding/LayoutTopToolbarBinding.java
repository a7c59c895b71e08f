/*
 * Gives typed access to the views of the top toolbar layout: a search field, a back button area, a
 * title, an explanation line and two function icons. Callers either inflate the layout through one
 * of the inflate overloads or pass an already inflated root to bind. Both paths end in bind, which
 * looks up every required child by id. It builds the binding only when all of them are found, and
 * otherwise throws with the name of the first missing id. getRoot returns the ConstraintLayout
 * that the layout's views hang from.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.base.view.DelEditView;
import com.zenvavex.bd.R;

/**
 * 顶部搜索框、标题、下方提示、两个功能按钮
 */
@SuppressWarnings({"deprecation","rawtypes", "unchecked"})
    @MainThread
    public final class LayoutTopToolbarBinding implements ViewBinding {
      // Top-level view of the layout. bind casts the passed root to ConstraintLayout, so the
      // layout's root element must be of that type.
      @NonNull
      private final ConstraintLayout rootView;

      @NonNull
      public final DelEditView etSearch;

      @NonNull
      public final ImageView ivBack;

      @NonNull
      public final ImageView ivFirstFunction;

      @NonNull
      public final ImageView ivSecondFunction;

      @NonNull
      public final LinearLayout llBack;

      @NonNull
      public final TextView tvExplanation;

      @NonNull
      public final TextView tvTitle;

      private LayoutTopToolbarBinding(@NonNull ConstraintLayout rootView,
          @NonNull DelEditView etSearch, @NonNull ImageView ivBack,
          @NonNull ImageView ivFirstFunction, @NonNull ImageView ivSecondFunction,
          @NonNull LinearLayout llBack, @NonNull TextView tvExplanation,
          @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivFirstFunction = ivFirstFunction;
        this.ivSecondFunction = ivSecondFunction;
        this.llBack = llBack;
        this.tvExplanation = tvExplanation;
        this.tvTitle = tvTitle;
      }

      @Override
      @NonNull
      public ConstraintLayout getRoot() {
        return rootView;
      }

      @NonNull
      public static LayoutTopToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

      @NonNull
      public static LayoutTopToolbarBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params.
        // Attaching is done by the addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_top_toolbar, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
      }

      @NonNull
      public static LayoutTopToolbarBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break out of the labeled block it
        // names the view that was not found.
        int id;
        // Each lookup breaks out on null, so the first absent view in this order is the one
        // reported, even if later ones are also missing.
        missingId: {
          id = R.id.et_search;
          DelEditView etSearch = ViewBindings.findChildViewById(rootView, id);
          if (etSearch == null) {
            break missingId;
          }

          id = R.id.iv_back;
          ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
          if (ivBack == null) {
            break missingId;
          }

          id = R.id.iv_firstFunction;
          ImageView ivFirstFunction = ViewBindings.findChildViewById(rootView, id);
          if (ivFirstFunction == null) {
            break missingId;
          }

          id = R.id.iv_secondFunction;
          ImageView ivSecondFunction = ViewBindings.findChildViewById(rootView, id);
          if (ivSecondFunction == null) {
            break missingId;
          }

          id = R.id.ll_back;
          LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
          if (llBack == null) {
            break missingId;
          }

          id = R.id.tv_explanation;
          TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
          if (tvExplanation == null) {
            break missingId;
          }

          id = R.id.tv_title;
          TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
          if (tvTitle == null) {
            break missingId;
          }

          // Reached only when all seven children were found.
          return new LayoutTopToolbarBinding((ConstraintLayout) rootView, etSearch, ivBack,
              ivFirstFunction, ivSecondFunction, llBack, tvExplanation, tvTitle);
        }
        // getResourceName gives the readable "package:type/entry" form of the numeric id, which
        // makes the exception message identify the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
