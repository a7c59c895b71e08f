/*
 * Wraps the adapter_disease_references_item layout, whose root must be a LinearLayout, and keeps a
 * typed reference to its single title TextView. Either inflate overload builds the tree and hands
 * it to bind. bind finds that one child or throws, so a returned binding never holds a null view.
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

@SuppressWarnings("unused")
public final class AdapterDiseaseReferencesItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvReferenceTitle;

    private AdapterDiseaseReferencesItemBinding(@NonNull LinearLayout rootView,
                                                @NonNull TextView tvReferenceTitle) {
        this.rootView = rootView;
        this.tvReferenceTitle = tvReferenceTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDiseaseReferencesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDiseaseReferencesItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_disease_references_item, parent, false);
        // The inflater was told not to attach, so attaching happens only here. With attachToParent
        // true and a null parent, this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDiseaseReferencesItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_referenceTitle;
            TextView tvReferenceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReferenceTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the view given to bind has a root type other
            // than LinearLayout.
            return new AdapterDiseaseReferencesItemBinding((LinearLayout) rootView, tvReferenceTitle);
        }
        // Reached only when tv_referenceTitle was not found beneath rootView. Its resource name is
        // put into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
