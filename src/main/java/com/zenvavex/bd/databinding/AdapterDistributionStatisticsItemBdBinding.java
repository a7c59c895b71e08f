/*
 * Binds the adapter_distribution_statistics_item_bd layout, a LinearLayout root holding seventeen
 * TextViews. These are eight pairs of a view and its matching ...Count companion, plus
 * tvDistributeCategory. inflate builds the tree and hands it to bind, bind resolves every ID in a
 * fixed order, and the private constructor stores the results in final fields. The class sets no
 * text; callers fill the exposed fields themselves. If any of the seventeen IDs is absent, bind
 * throws a NullPointerException naming it, so no partially bound object is ever returned.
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

public final class AdapterDistributionStatisticsItemBdBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind's cast requires the layout's top-level element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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

  private AdapterDistributionStatisticsItemBdBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDistributionStatisticsItemBdBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and no attaching, so the root's XML layout_
    // attributes get no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDistributionStatisticsItemBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned object the item root. With true, inflate would return
    // the parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.adapter_distribution_statistics_item_bd, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so attaching
    // requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDistributionStatisticsItemBdBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Labeled block: break jumps past the return to the throw and leaves in id the last ID tried,
    // which is the missing one.
    missingId: {
      id = R.id.tv_account;
      // findChildViewById gives null if rootView is not a ViewGroup or holds no descendant with
      // this ID. The result type is inferred from the variable, so a view of another class under
      // this ID fails with ClassCastException rather than null.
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

      // The count field for tv_receive is tvReceiverCount, bound from ID tv_receiverCount, not
      // tv_receiveCount.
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

      // Reachable only after all seventeen lookups succeed. Casting rootView then throws
      // ClassCastException if the root is not a LinearLayout.
      return new AdapterDistributionStatisticsItemBdBinding((LinearLayout) rootView, tvAccount,
          tvAccountCount, tvBalance, tvBalanceCount, tvDistributeCategory, tvLoss, tvLossCount,
          tvMonitor, tvMonitorCount, tvReceive, tvReceiverCount, tvRevert, tvRevertCount, tvSales,
          tvSalesCount, tvStock, tvStockCount);
    }
    // Example: if only tv_stockCount is missing, sixteen lookups pass and id is R.id.tv_stockCount
    // at the break. The message then ends with its resource name in package:id/tv_stockCount form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
