/*
 * Binds the views of the activity_ecg_upload_data layout into one object of typed fields, so
 * callers reach the app bar, toolbar, refresh container, list and state panels without doing their
 * own id lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * finds each required child by id, wraps each included sub-layout in its own binding class, and
 * only then calls the private constructor. If a looked-up view is absent, bind throws instead of
 * returning a partial binding.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, since the constructor is private and both inflate overloads end
 * in bind.
 */
public final class ActivityEcgUploadDataBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind passes the same object as rlEcgRoot, so the two
   * fields always refer to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout ablEcg;

  @NonNull
  public final ImageView ivBgDim;

  /**
   * This field and the other ll-prefixed fields hold bindings of included layouts. Each is built
   * by passing the view found under the include's id to that binding class's bind method.
   */
  @NonNull
  public final LayoutAutoUploadToolbarBinding llAutoUploadToolbar;

  @NonNull
  public final LayoutPlaceholderBluetoothInvalidBinding llEcgBluetoothSetup;

  @NonNull
  public final LayoutEcgHeaderViewStateConnectBinding llEcgStateConnecting;

  @NonNull
  public final LayoutEcgHeaderViewStateDataExceptionBinding llEcgStateException;

  @NonNull
  public final LayoutEcgHeaderViewStateIdleBinding llEcgStateIdle;

  @NonNull
  public final LayoutEcgHeaderViewStateNetworkErrorBinding llEcgStateNetWorkError;

  @NonNull
  public final LayoutEcgHeaderViewStateSavingBinding llEcgStateSaving;

  @NonNull
  public final LayoutEcgHeaderViewStateUploadingBinding llEcgStateUploading;

  /**
   * Looked up under the id ll_ecgStateWait and wrapped with the finish-state binding class.
   */
  @NonNull
  public final LayoutEcgHeaderViewStateFinishBinding llEcgStateWait;

  @NonNull
  public final LayoutEcgHeaderViewMatchBinding llEcgTargetView;

  @NonNull
  public final LayoutEcgChoiceInspectSiteBinding llEcgTopSite;

  /**
   * Not found by id: bind casts the root itself into this field.
   */
  @NonNull
  public final FrameLayout rlEcgRoot;

  @NonNull
  public final RecyclerView rlvEcgSwipe;

  @NonNull
  public final SmartRefreshLayout srlEcgSwipe;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, after every lookup has succeeded; it stores each argument as given.
   */
  private ActivityEcgUploadDataBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout ablEcg,
      @NonNull ImageView ivBgDim, @NonNull LayoutAutoUploadToolbarBinding llAutoUploadToolbar,
      @NonNull LayoutPlaceholderBluetoothInvalidBinding llEcgBluetoothSetup,
      @NonNull LayoutEcgHeaderViewStateConnectBinding llEcgStateConnecting,
      @NonNull LayoutEcgHeaderViewStateDataExceptionBinding llEcgStateException,
      @NonNull LayoutEcgHeaderViewStateIdleBinding llEcgStateIdle,
      @NonNull LayoutEcgHeaderViewStateNetworkErrorBinding llEcgStateNetWorkError,
      @NonNull LayoutEcgHeaderViewStateSavingBinding llEcgStateSaving,
      @NonNull LayoutEcgHeaderViewStateUploadingBinding llEcgStateUploading,
      @NonNull LayoutEcgHeaderViewStateFinishBinding llEcgStateWait,
      @NonNull LayoutEcgHeaderViewMatchBinding llEcgTargetView,
      @NonNull LayoutEcgChoiceInspectSiteBinding llEcgTopSite, @NonNull FrameLayout rlEcgRoot,
      @NonNull RecyclerView rlvEcgSwipe, @NonNull SmartRefreshLayout srlEcgSwipe,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ablEcg = ablEcg;
    this.ivBgDim = ivBgDim;
    this.llAutoUploadToolbar = llAutoUploadToolbar;
    this.llEcgBluetoothSetup = llEcgBluetoothSetup;
    this.llEcgStateConnecting = llEcgStateConnecting;
    this.llEcgStateException = llEcgStateException;
    this.llEcgStateIdle = llEcgStateIdle;
    this.llEcgStateNetWorkError = llEcgStateNetWorkError;
    this.llEcgStateSaving = llEcgStateSaving;
    this.llEcgStateUploading = llEcgStateUploading;
    this.llEcgStateWait = llEcgStateWait;
    this.llEcgTargetView = llEcgTargetView;
    this.llEcgTopSite = llEcgTopSite;
    this.rlEcgRoot = rlEcgRoot;
    this.rlvEcgSwipe = rlvEcgSwipe;
    this.srlEcgSwipe = srlEcgSwipe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Satisfies ViewBinding, so generic code can get the top view, for example to pass to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityEcgUploadDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to be resolved
    // against and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgUploadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. Passing parent still
    // lets the inflater build LayoutParams that suit it.
    View root = inflater.inflate(R.layout.activity_ecg_upload_data, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to parent before bind runs, so if bind throws, the view is already
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityEcgUploadDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets a failed lookup jump straight to the error code below, with id still
    // holding the id that failed. Lookups run in a fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.abl_ecg;
      AppBarLayout ablEcg = ViewBindings.findChildViewById(rootView, id);
      if (ablEcg == null) {
        break missingId;
      }

      id = R.id.iv_bgDim;
      ImageView ivBgDim = ViewBindings.findChildViewById(rootView, id);
      if (ivBgDim == null) {
        break missingId;
      }

      id = R.id.ll_autoUploadToolbar;
      View llAutoUploadToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llAutoUploadToolbar == null) {
        break missingId;
      }
      // Each include is wrapped only after its view has been found, so the nested bind never
      // receives null.
      LayoutAutoUploadToolbarBinding binding_llAutoUploadToolbar = LayoutAutoUploadToolbarBinding.bind(llAutoUploadToolbar);

      id = R.id.ll_ecgBluetoothSetup;
      View llEcgBluetoothSetup = ViewBindings.findChildViewById(rootView, id);
      if (llEcgBluetoothSetup == null) {
        break missingId;
      }
      LayoutPlaceholderBluetoothInvalidBinding binding_llEcgBluetoothSetup = LayoutPlaceholderBluetoothInvalidBinding.bind(llEcgBluetoothSetup);

      id = R.id.ll_ecgStateConnecting;
      View llEcgStateConnecting = ViewBindings.findChildViewById(rootView, id);
      if (llEcgStateConnecting == null) {
        break missingId;
      }
      LayoutEcgHeaderViewStateConnectBinding binding_llEcgStateConnecting = LayoutEcgHeaderViewStateConnectBinding.bind(llEcgStateConnecting);

      id = R.id.ll_ecgStateException;
      View llEcgStateException = ViewBindings.findChildViewById(rootView, id);
      if (llEcgStateException == null) {
        break missingId;
      }
      LayoutEcgHeaderViewStateDataExceptionBinding binding_llEcgStateException = LayoutEcgHeaderViewStateDataExceptionBinding.bind(llEcgStateException);

      id = R.id.ll_ecgStateIdle;
      View llEcgStateIdle = ViewBindings.findChildViewById(rootView, id);
      if (llEcgStateIdle == null) {
        break missingId;
      }
      LayoutEcgHeaderViewStateIdleBinding binding_llEcgStateIdle = LayoutEcgHeaderViewStateIdleBinding.bind(llEcgStateIdle);

      id = R.id.ll_ecgStateNetWorkError;
      View llEcgStateNetWorkError = ViewBindings.findChildViewById(rootView, id);
      if (llEcgStateNetWorkError == null) {
        break missingId;
      }
      LayoutEcgHeaderViewStateNetworkErrorBinding binding_llEcgStateNetWorkError = LayoutEcgHeaderViewStateNetworkErrorBinding.bind(llEcgStateNetWorkError);

      id = R.id.ll_ecgStateSaving;
      View llEcgStateSaving = ViewBindings.findChildViewById(rootView, id);
      if (llEcgStateSaving == null) {
        break missingId;
      }
      LayoutEcgHeaderViewStateSavingBinding binding_llEcgStateSaving = LayoutEcgHeaderViewStateSavingBinding.bind(llEcgStateSaving);

      id = R.id.ll_ecgStateUploading;
      View llEcgStateUploading = ViewBindings.findChildViewById(rootView, id);
      if (llEcgStateUploading == null) {
        break missingId;
      }
      LayoutEcgHeaderViewStateUploadingBinding binding_llEcgStateUploading = LayoutEcgHeaderViewStateUploadingBinding.bind(llEcgStateUploading);

      id = R.id.ll_ecgStateWait;
      View llEcgStateWait = ViewBindings.findChildViewById(rootView, id);
      if (llEcgStateWait == null) {
        break missingId;
      }
      LayoutEcgHeaderViewStateFinishBinding binding_llEcgStateWait = LayoutEcgHeaderViewStateFinishBinding.bind(llEcgStateWait);

      id = R.id.ll_ecgTargetView;
      View llEcgTargetView = ViewBindings.findChildViewById(rootView, id);
      if (llEcgTargetView == null) {
        break missingId;
      }
      LayoutEcgHeaderViewMatchBinding binding_llEcgTargetView = LayoutEcgHeaderViewMatchBinding.bind(llEcgTargetView);

      id = R.id.ll_ecgTopSite;
      View llEcgTopSite = ViewBindings.findChildViewById(rootView, id);
      if (llEcgTopSite == null) {
        break missingId;
      }
      LayoutEcgChoiceInspectSiteBinding binding_llEcgTopSite = LayoutEcgChoiceInspectSiteBinding.bind(llEcgTopSite);

      // The cast throws ClassCastException if the layout's root is not a FrameLayout. It runs
      // before the remaining lookups, so it fails ahead of them.
      FrameLayout rlEcgRoot = (FrameLayout) rootView;

      id = R.id.rlv_ecgSwipe;
      RecyclerView rlvEcgSwipe = ViewBindings.findChildViewById(rootView, id);
      if (rlvEcgSwipe == null) {
        break missingId;
      }

      id = R.id.srl_ecgSwipe;
      SmartRefreshLayout srlEcgSwipe = ViewBindings.findChildViewById(rootView, id);
      if (srlEcgSwipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // so rootView and rlEcgRoot hold the same object.
      return new ActivityEcgUploadDataBinding((FrameLayout) rootView, ablEcg, ivBgDim,
          binding_llAutoUploadToolbar, binding_llEcgBluetoothSetup, binding_llEcgStateConnecting,
          binding_llEcgStateException, binding_llEcgStateIdle, binding_llEcgStateNetWorkError,
          binding_llEcgStateSaving, binding_llEcgStateUploading, binding_llEcgStateWait,
          binding_llEcgTargetView, binding_llEcgTopSite, rlEcgRoot, rlvEcgSwipe, srlEcgSwipe,
          toolbar);
    }
    // getResourceName turns the numeric id into its qualified name. For example, if
    // ll_ecgStateIdle is missing, id still holds R.id.ll_ecgStateIdle and the name has the form
    // package:id/ll_ecgStateIdle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never holds a binding built from missing
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
