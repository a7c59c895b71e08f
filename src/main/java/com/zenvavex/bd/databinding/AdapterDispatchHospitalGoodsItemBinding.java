/*
 * Wraps the adapter_dispatch_hospital_goods_item layout, rooted in a LinearLayout, and holds two
 * TextViews and one HasUnitMobileEditText found beneath it. Both inflate overloads end in bind.
 * bind checks the three ids in a fixed order and builds the binding only when all three are
 * present. Otherwise it throws for the first one missing, so the fields of a returned binding are
 * never null.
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

import com.zenvavex.base.view.HasUnitMobileEditText;
import com.zenvavex.bd.R;

@SuppressWarnings("unused")
public final class AdapterDispatchHospitalGoodsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvExistGoodsCount;

    @NonNull
    public final TextView tvGoodsName;

    /**
     * Typed as the project's HasUnitMobileEditText, so the view in the layout under this id must
     * be that class or a subclass of it.
     */
    @NonNull
    public final HasUnitMobileEditText tvNeedGoodsCount;

    private AdapterDispatchHospitalGoodsItemBinding(@NonNull LinearLayout rootView,
                                                    @NonNull TextView tvExistGoodsCount,
                                                    @NonNull TextView tvGoodsName,
                                                    @NonNull HasUnitMobileEditText tvNeedGoodsCount) {
        this.rootView = rootView;
        this.tvExistGoodsCount = tvExistGoodsCount;
        this.tvGoodsName = tvGoodsName;
        this.tvNeedGoodsCount = tvNeedGoodsCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDispatchHospitalGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDispatchHospitalGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attaching is left to the next lines. This way the
        // layout root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.adapter_dispatch_hospital_goods_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDispatchHospitalGoodsItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_existGoodsCount;
            TextView tvExistGoodsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvExistGoodsCount == null) {
                break missingId;
            }

            id = R.id.tv_goodsName;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_needGoodsCount;
            // findChildViewById is generic, so its result is cast to the type of this variable. A
            // view of another class under tv_needGoodsCount fails with ClassCastException here
            // rather than returning null.
            HasUnitMobileEditText tvNeedGoodsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvNeedGoodsCount == null) {
                break missingId;
            }

            // The casts in bind throw ClassCastException if the root is not a LinearLayout.
            return new AdapterDispatchHospitalGoodsItemBinding((LinearLayout) rootView, tvExistGoodsCount,
                    tvGoodsName, tvNeedGoodsCount);
        }
        // If both tv_existGoodsCount and tv_goodsName are present but tv_needGoodsCount is not, id
        // holds R.id.tv_needGoodsCount at this point, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
