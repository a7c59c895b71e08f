/*
 * Wraps the adapter_dispatch_receiver_item layout, rooted in a CardView. It holds typed references
 * to fourteen views beneath that root: an EditText, a LinearLayout, a nested RecyclerView, nine
 * TextViews and two plain Views. Both inflate overloads produce the tree and pass its root to
 * bind, which is the only caller of the private constructor. bind checks the ids one by one in a
 * fixed order. It returns a binding only when all fourteen were found, and otherwise throws for
 * the first absent one, so no field of a returned binding is null.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.bd.R;

@SuppressWarnings("unused")
public final class AdapterDispatchReceiverItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final EditText etDistributeReceiverMark;

    @NonNull
    public final LinearLayout llDispatchLaunchMark;

    /**
     * Only stored here. Nothing in this class gives the nested list an adapter or a layout
     * manager.
     */
    @NonNull
    public final RecyclerView rlvChild;

    @NonNull
    public final TextView tvDispatchLaunchName;

    @NonNull
    public final TextView tvDispatchMark;

    @NonNull
    public final TextView tvDistributeLaunchMark;

    @NonNull
    public final TextView tvHospitalOut;

    @NonNull
    public final TextView tvLaunchHospitalIn;

    @NonNull
    public final TextView tvLaunchHospitalOut;

    @NonNull
    public final TextView tvReceiverMarkCount;

    @NonNull
    public final TextView tvReceiverName;

    @NonNull
    public final TextView tvReceiverSure;

    /**
     * vBottom and vTop are held as plain View, so any view class under v_bottom and v_top
     * satisfies their lookups.
     */
    @NonNull
    public final View vBottom;

    @NonNull
    public final View vTop;

    /**
     * Private, with arguments in the same order bind passes them. Adding a view means changing the
     * field list, this parameter list and the bind call together.
     */
    private AdapterDispatchReceiverItemBinding(@NonNull CardView rootView,
                                               @NonNull EditText etDistributeReceiverMark,
                                               @NonNull LinearLayout llDispatchLaunchMark,
                                               @NonNull RecyclerView rlvChild,
                                               @NonNull TextView tvDispatchLaunchName,
                                               @NonNull TextView tvDispatchMark,
                                               @NonNull TextView tvDistributeLaunchMark,
                                               @NonNull TextView tvHospitalOut,
                                               @NonNull TextView tvLaunchHospitalIn,
                                               @NonNull TextView tvLaunchHospitalOut,
                                               @NonNull TextView tvReceiverMarkCount,
                                               @NonNull TextView tvReceiverName, @NonNull TextView tvReceiverSure,
                                               @NonNull View vBottom, @NonNull View vTop) {
        this.rootView = rootView;
        this.etDistributeReceiverMark = etDistributeReceiverMark;
        this.llDispatchLaunchMark = llDispatchLaunchMark;
        this.rlvChild = rlvChild;
        this.tvDispatchLaunchName = tvDispatchLaunchName;
        this.tvDispatchMark = tvDispatchMark;
        this.tvDistributeLaunchMark = tvDistributeLaunchMark;
        this.tvHospitalOut = tvHospitalOut;
        this.tvLaunchHospitalIn = tvLaunchHospitalIn;
        this.tvLaunchHospitalOut = tvLaunchHospitalOut;
        this.tvReceiverMarkCount = tvReceiverMarkCount;
        this.tvReceiverName = tvReceiverName;
        this.tvReceiverSure = tvReceiverSure;
        this.vBottom = vBottom;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDispatchReceiverItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the CardView root is returned without container layout params and
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDispatchReceiverItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params and is told not to attach. bind
        // therefore receives the CardView root itself instead of the parent.
        View root = inflater.inflate(R.layout.adapter_dispatch_receiver_item, parent, false);
        if (attachToParent) {
            // Only this line attaches. With attachToParent true and parent null it throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDispatchReceiverItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Fourteen lookups run in declaration order, and each one overwrites id before it
        // searches. On a failure, id holds exactly the view that was missed, and none of the later
        // ids are searched.
        missingId: {
            id = R.id.et_distributeReceiverMark;
            // The generic result is cast to EditText at this assignment. A view of another class
            // under et_distributeReceiverMark throws ClassCastException rather than breaking out
            // of the block.
            EditText etDistributeReceiverMark = ViewBindings.findChildViewById(rootView, id);
            if (etDistributeReceiverMark == null) {
                break missingId;
            }

            id = R.id.ll_dispatchLaunchMark;
            LinearLayout llDispatchLaunchMark = ViewBindings.findChildViewById(rootView, id);
            if (llDispatchLaunchMark == null) {
                break missingId;
            }

            id = R.id.rlv_child;
            RecyclerView rlvChild = ViewBindings.findChildViewById(rootView, id);
            if (rlvChild == null) {
                break missingId;
            }

            id = R.id.tv_dispatchLaunchName;
            TextView tvDispatchLaunchName = ViewBindings.findChildViewById(rootView, id);
            if (tvDispatchLaunchName == null) {
                break missingId;
            }

            id = R.id.tv_dispatchMark;
            TextView tvDispatchMark = ViewBindings.findChildViewById(rootView, id);
            if (tvDispatchMark == null) {
                break missingId;
            }

            id = R.id.tv_distributeLaunchMark;
            TextView tvDistributeLaunchMark = ViewBindings.findChildViewById(rootView, id);
            if (tvDistributeLaunchMark == null) {
                break missingId;
            }

            id = R.id.tv_hospitalOut;
            TextView tvHospitalOut = ViewBindings.findChildViewById(rootView, id);
            if (tvHospitalOut == null) {
                break missingId;
            }

            id = R.id.tv_launchHospitalIn;
            TextView tvLaunchHospitalIn = ViewBindings.findChildViewById(rootView, id);
            if (tvLaunchHospitalIn == null) {
                break missingId;
            }

            id = R.id.tv_launchHospitalOut;
            TextView tvLaunchHospitalOut = ViewBindings.findChildViewById(rootView, id);
            if (tvLaunchHospitalOut == null) {
                break missingId;
            }

            id = R.id.tv_receiverMarkCount;
            TextView tvReceiverMarkCount = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverMarkCount == null) {
                break missingId;
            }

            id = R.id.tv_receiverName;
            TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverName == null) {
                break missingId;
            }

            id = R.id.tv_receiverSure;
            TextView tvReceiverSure = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverSure == null) {
                break missingId;
            }

            id = R.id.v_bottom;
            View vBottom = ViewBindings.findChildViewById(rootView, id);
            if (vBottom == null) {
                break missingId;
            }

            id = R.id.v_top;
            View vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups returned non-null. The cast throws
            // ClassCastException if rootView is not a CardView.
            return new AdapterDispatchReceiverItemBinding((CardView) rootView, etDistributeReceiverMark,
                    llDispatchLaunchMark, rlvChild, tvDispatchLaunchName, tvDispatchMark, tvDistributeLaunchMark,
                    tvHospitalOut, tvLaunchHospitalIn, tvLaunchHospitalOut, tvReceiverMarkCount, tvReceiverName,
                    tvReceiverSure, vBottom, vTop);
        }
        // For example, if every id but v_top is present, thirteen lookups pass and id holds
        // R.id.v_top when the block is left. The message then ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
