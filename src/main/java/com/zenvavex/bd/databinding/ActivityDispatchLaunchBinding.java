/*
 * Binds the activity_dispatch_launch layout under a LinearLayout root. The layout holds a custom
 * button, an EditText, several LinearLayout rows and a LinearLayoutCompat row, five TextViews, a
 * RecyclerView, a refresh layout and an included title toolbar. Inflating passes the root to bind,
 * which checks all fifteen ids in field order and wraps the toolbar include. The binding is built
 * only when all fifteen are present; otherwise bind throws, naming the first absent id.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.base.smartlayout.SmartRefreshLayout;
import com.zenvavex.base.view.CustomMultipleButton;
import com.zenvavex.bd.R;

public final class ActivityDispatchLaunchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's CustomMultipleButton, so the layout must declare that class for this
   * id, or bind throws ClassCastException.
   */
  @NonNull
  public final CustomMultipleButton btnPostDispatch;

  @NonNull
  public final EditText etMark;

  /**
   * LinearLayoutCompat does not extend LinearLayout, so the layout must declare exactly this class
   * for the generic lookup in bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat llAcceptName;

  @NonNull
  public final LinearLayout llDispatchGoods;

  @NonNull
  public final LinearLayout llGoodsHeader;

  @NonNull
  public final LinearLayout llSelectHospitalIn;

  @NonNull
  public final LinearLayout llSelectHospitalOut;

  @NonNull
  public final RecyclerView rlvDispatchGoods;

  /**
   * This SmartRefreshLayout is the com.zenvavex.base.smartlayout class, not the com.scwang one
   * used by the dispatch hospital screens. The layout must declare this class, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlSwipe;

  /**
   * Binding of the included title toolbar, the same binding class the hospital bd screen uses.
   */
  @NonNull
  public final LayoutTitleToolbarBinding toolbar;

  @NonNull
  public final TextView tvAcceptPeopleName;

  @NonNull
  public final TextView tvHospitalInName;

  @NonNull
  public final TextView tvHospitalOutName;

  @NonNull
  public final TextView tvLaunchPeopleName;

  @NonNull
  public final TextView tvMarkCount;

  /**
   * Reachable only from bind, which passes the views positionally. Many parameters share a type,
   * four LinearLayouts and five TextViews, so a swapped argument would still compile but would
   * bind the wrong view to a field.
   */
  private ActivityDispatchLaunchBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMultipleButton btnPostDispatch, @NonNull EditText etMark,
      @NonNull LinearLayoutCompat llAcceptName, @NonNull LinearLayout llDispatchGoods,
      @NonNull LinearLayout llGoodsHeader, @NonNull LinearLayout llSelectHospitalIn,
      @NonNull LinearLayout llSelectHospitalOut, @NonNull RecyclerView rlvDispatchGoods,
      @NonNull SmartRefreshLayout srlSwipe, @NonNull LayoutTitleToolbarBinding toolbar,
      @NonNull TextView tvAcceptPeopleName, @NonNull TextView tvHospitalInName,
      @NonNull TextView tvHospitalOutName, @NonNull TextView tvLaunchPeopleName,
      @NonNull TextView tvMarkCount) {
    this.rootView = rootView;
    this.btnPostDispatch = btnPostDispatch;
    this.etMark = etMark;
    this.llAcceptName = llAcceptName;
    this.llDispatchGoods = llDispatchGoods;
    this.llGoodsHeader = llGoodsHeader;
    this.llSelectHospitalIn = llSelectHospitalIn;
    this.llSelectHospitalOut = llSelectHospitalOut;
    this.rlvDispatchGoods = rlvDispatchGoods;
    this.srlSwipe = srlSwipe;
    this.toolbar = toolbar;
    this.tvAcceptPeopleName = tvAcceptPeopleName;
    this.tvHospitalInName = tvHospitalInName;
    this.tvHospitalOutName = tvHospitalOutName;
    this.tvLaunchPeopleName = tvLaunchPeopleName;
    this.tvMarkCount = tvMarkCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView is called on parent, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_dispatch_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchLaunchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups follow field order; if several views are missing, only the first in this sequence
      // is reported.
      id = R.id.btn_postDispatch;
      CustomMultipleButton btnPostDispatch = ViewBindings.findChildViewById(rootView, id);
      if (btnPostDispatch == null) {
        break missingId;
      }

      id = R.id.et_mark;
      EditText etMark = ViewBindings.findChildViewById(rootView, id);
      if (etMark == null) {
        break missingId;
      }

      id = R.id.ll_acceptName;
      LinearLayoutCompat llAcceptName = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptName == null) {
        break missingId;
      }

      id = R.id.ll_dispatchGoods;
      LinearLayout llDispatchGoods = ViewBindings.findChildViewById(rootView, id);
      if (llDispatchGoods == null) {
        break missingId;
      }

      id = R.id.ll_goodsHeader;
      LinearLayout llGoodsHeader = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsHeader == null) {
        break missingId;
      }

      id = R.id.ll_selectHospitalIn;
      LinearLayout llSelectHospitalIn = ViewBindings.findChildViewById(rootView, id);
      if (llSelectHospitalIn == null) {
        break missingId;
      }

      id = R.id.ll_selectHospitalOut;
      LinearLayout llSelectHospitalOut = ViewBindings.findChildViewById(rootView, id);
      if (llSelectHospitalOut == null) {
        break missingId;
      }

      id = R.id.rlv_dispatchGoods;
      // The goods list and its header are looked up separately; each must exist on its own for
      // bind to succeed.
      RecyclerView rlvDispatchGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlvDispatchGoods == null) {
        break missingId;
      }

      id = R.id.srl_swipe;
      SmartRefreshLayout srlSwipe = ViewBindings.findChildViewById(rootView, id);
      if (srlSwipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a View and wrapped below. A view missing inside the include throws from
      // LayoutTitleToolbarBinding.bind before tv_acceptPeopleName and the later ids are checked.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleToolbarBinding binding_toolbar = LayoutTitleToolbarBinding.bind(toolbar);

      id = R.id.tv_acceptPeopleName;
      TextView tvAcceptPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptPeopleName == null) {
        break missingId;
      }

      id = R.id.tv_hospitalInName;
      TextView tvHospitalInName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalInName == null) {
        break missingId;
      }

      id = R.id.tv_hospitalOutName;
      TextView tvHospitalOutName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalOutName == null) {
        break missingId;
      }

      id = R.id.tv_launchPeopleName;
      TextView tvLaunchPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchPeopleName == null) {
        break missingId;
      }

      id = R.id.tv_markCount;
      TextView tvMarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkCount == null) {
        break missingId;
      }

      // The root cast is separate from the child checks, so a non-LinearLayout root fails here
      // with ClassCastException only after every child was found.
      return new ActivityDispatchLaunchBinding((LinearLayout) rootView, btnPostDispatch, etMark,
          llAcceptName, llDispatchGoods, llGoodsHeader, llSelectHospitalIn, llSelectHospitalOut,
          rlvDispatchGoods, srlSwipe, binding_toolbar, tvAcceptPeopleName, tvHospitalInName,
          tvHospitalOutName, tvLaunchPeopleName, tvMarkCount);
    }
    // If both tv_launchPeopleName and tv_markCount are absent, the break happens at
    // tv_launchPeopleName, so id still holds that id and the message names it, not tv_markCount.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name appended, so the failing id can be
    // read from the exception message alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
