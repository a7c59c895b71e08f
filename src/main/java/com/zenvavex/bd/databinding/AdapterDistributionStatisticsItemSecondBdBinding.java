/*
 * Binds the adapter_distribution_statistics_item_second_bd layout, whose root is a LinearLayout,
 * and holds seventeen TextViews from it as public final fields. Callers either use inflate, which
 * builds the view tree and passes it to bind, or call bind directly on a tree they already have.
 * bind looks up each required child by ID in a fixed order and builds the holder only when every
 * lookup succeeds. If one is absent it throws an exception naming the first missing ID. The only
 * state is the view references captured when the holder is built.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

/**
 * Instances come only from bind, because the constructor is private, so every field of a built
 * holder refers to a view that was found.
 */
public final class AdapterDistributionStatisticsItemSecondBdBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the same type bind casts the root view to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Most fields come in pairs, a name view and a matching Count view such as tvAccount with
   * tvAccountCount; tvDistributeCategory has no Count partner.
   */
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountCount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceCount;

  @NonNull
  public final TextView tvDistributeCategory;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvLossCount;

  @NonNull
  public final TextView tvMonitor;

  @NonNull
  public final TextView tvMonitorCount;

  @NonNull
  public final TextView tvReceive;

  /**
   * Its name follows the tv_receiverCount ID, so it pairs with tvReceive even though the stems
   * differ.
   */
  @NonNull
  public final TextView tvReceiverCount;

  @NonNull
  public final TextView tvRevert;

  @NonNull
  public final TextView tvRevertCount;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSalesCount;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvStockCount;

  /**
   * Only stores the references; the lookups and null checks happen in bind before this runs.
   */
  private AdapterDistributionStatisticsItemSecondBdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountCount, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceCount, @NonNull TextView tvDistributeCategory,
      @NonNull TextView tvLoss, @NonNull TextView tvLossCount, @NonNull TextView tvMonitor,
      @NonNull TextView tvMonitorCount, @NonNull TextView tvReceive,
      @NonNull TextView tvReceiverCount, @NonNull TextView tvRevert, @NonNull TextView tvRevertCount,
      @NonNull TextView tvSales, @NonNull TextView tvSalesCount, @NonNull TextView tvStock,
      @NonNull TextView tvStockCount) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvAccountCount = tvAccountCount;
    this.tvBalance = tvBalance;
    this.tvBalanceCount = tvBalanceCount;
    this.tvDistributeCategory = tvDistributeCategory;
    this.tvLoss = tvLoss;
    this.tvLossCount = tvLossCount;
    this.tvMonitor = tvMonitor;
    this.tvMonitorCount = tvMonitorCount;
    this.tvReceive = tvReceive;
    this.tvReceiverCount = tvReceiverCount;
    this.tvRevert = tvRevert;
    this.tvRevertCount = tvRevertCount;
    this.tvSales = tvSales;
    this.tvSalesCount = tvSalesCount;
    this.tvStock = tvStock;
    this.tvStockCount = tvStockCount;
  }

  /**
   * Returns the root captured when bind ran; the view tree is not inflated or searched again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater cannot build LayoutParams for the root from its layout_
   * attributes, and the view is left unattached for the caller to add.
   */
  @NonNull
  public static AdapterDistributionStatisticsItemSecondBdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the real parent lets the inflater build matching LayoutParams without attaching. If
   * attachToParent is true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static AdapterDistributionStatisticsItemSecondBdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, and
    // bind needs that root as its argument; attaching is done separately below.
    View root = inflater.inflate(R.layout.adapter_distribution_statistics_item_second_bd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree that was inflated earlier. Each lookup searches the children of rootView,
   * and the checks run in field order, so the ID reported is the first missing one.
   */
  @NonNull
  public static AdapterDistributionStatisticsItemSecondBdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed. For
      // example, if tv_account exists but tv_accountCount does not, the exception names
      // tv_accountCount and later IDs are never checked.
      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_accountCount;
      TextView tvAccountCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balanceCount;
      TextView tvBalanceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCount == null) {
        break missingId;
      }

      id = R.id.tv_distributeCategory;
      TextView tvDistributeCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributeCategory == null) {
        break missingId;
      }

      id = R.id.tv_loss;
      TextView tvLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tv_lossCount;
      TextView tvLossCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLossCount == null) {
        break missingId;
      }

      id = R.id.tv_monitor;
      TextView tvMonitor = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitor == null) {
        break missingId;
      }

      id = R.id.tv_monitorCount;
      TextView tvMonitorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorCount == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_receiverCount;
      TextView tvReceiverCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverCount == null) {
        break missingId;
      }

      id = R.id.tv_revert;
      TextView tvRevert = ViewBindings.findChildViewById(rootView, id);
      if (tvRevert == null) {
        break missingId;
      }

      id = R.id.tv_revertCount;
      TextView tvRevertCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRevertCount == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_salesCount;
      TextView tvSalesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesCount == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_stockCount;
      TextView tvStockCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCount == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast throws ClassCastException if the
      // view passed in is not a LinearLayout, and the null checks do not guard against that.
      return new AdapterDistributionStatisticsItemSecondBdBinding((LinearLayout) rootView,
          tvAccount, tvAccountCount, tvBalance, tvBalanceCount, tvDistributeCategory, tvLoss,
          tvLossCount, tvMonitor, tvMonitorCount, tvReceive, tvReceiverCount, tvRevert,
          tvRevertCount, tvSales, tvSalesCount, tvStock, tvStockCount);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message is
    // readable. It throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial holder is ever returned; the message is the fixed prefix followed by the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
