/*
 * Binds the layout_ecg24_choice_ecg layout to a LinearLayout root holding a DelEditView filter
 * field, a SwipeRefreshLayout, a TabLayout and a ViewPager. inflate creates the tree detached,
 * attaches it only on request, and delegates to bind. bind resolves the four children by ID in a
 * fixed order and fails fast on the first one missing. The holder stores the views only and does
 * not connect the tabs to the pager or set up refreshing.
 */
package com.zenvavex.bd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenvavex.base.view.DelEditView;
import com.zenvavex.bd.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutEcg24ChoiceEcgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DelEditView delFilterSn;

    @NonNull
    public final SwipeRefreshLayout srlSwipe;

    @NonNull
    public final TabLayout tlEcg24Monitor;

    @NonNull
    public final ViewPager vpEcg24;

    private LayoutEcg24ChoiceEcgBinding(@NonNull LinearLayout rootView,
            @NonNull DelEditView delFilterSn, @NonNull SwipeRefreshLayout srlSwipe,
            @NonNull TabLayout tlEcg24Monitor, @NonNull ViewPager vpEcg24) {
        this.rootView = rootView;
        this.delFilterSn = delFilterSn;
        this.srlSwipe = srlSwipe;
        this.tlEcg24Monitor = tlEcg24Monitor;
        this.vpEcg24 = vpEcg24;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEcg24ChoiceEcgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEcg24ChoiceEcgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false yields the layout's LinearLayout root, which bind
        // casts later. Attaching to the parent is a separate step below.
        View root = inflater.inflate(R.layout.layout_ecg24_choice_ecg, parent, false);
        // The parent may be null only when attachToParent is false, since addView is called on it
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEcg24ChoiceEcgBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives all four checks a single exit: any null breaks to the throw that
        // follows, using whatever ID was assigned last.
        missingId: {
            id = R.id.del_filterSn;
            // The declared type DelEditView sets the expected class of this view. A view with this
            // ID but a different class throws ClassCastException instead of reaching the null
            // check.
            DelEditView delFilterSn = ViewBindings.findChildViewById(rootView, id);
            if (delFilterSn == null) {
                break missingId;
            }

            id = R.id.srl_swipe;
            SwipeRefreshLayout srlSwipe = ViewBindings.findChildViewById(rootView, id);
            if (srlSwipe == null) {
                break missingId;
            }

            id = R.id.tl_ecg24_monitor;
            TabLayout tlEcg24Monitor = ViewBindings.findChildViewById(rootView, id);
            if (tlEcg24Monitor == null) {
                break missingId;
            }

            id = R.id.vp_ecg24;
            ViewPager vpEcg24 = ViewBindings.findChildViewById(rootView, id);
            if (vpEcg24 == null) {
                break missingId;
            }

            // Every argument here has passed its null check, which keeps the @NonNull fields true
            // for the life of the holder.
            return new LayoutEcg24ChoiceEcgBinding((LinearLayout) rootView, delFilterSn, srlSwipe,
                    tlEcg24Monitor, vpEcg24);
        }
        // For example, if only vp_ecg24 is absent, the first three lookups succeed, and the
        // message ends with that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
