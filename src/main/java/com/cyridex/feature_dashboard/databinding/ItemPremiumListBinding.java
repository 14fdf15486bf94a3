/*
 * Binds the premium list item, a layout whose root is a RecyclerView exposed under two field
 * names. inflate creates it and bind wraps it.
 */
package com.cyridex.feature_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import openai.chat.gpt.assistantx.R;

public final class ItemPremiumListBinding implements ViewBinding {
    public final RecyclerView listRecyclerView;
    public final RecyclerView rootRecyclerView;

    /**
     * When built through bind, the same view is passed twice, so listRecyclerView and
     * rootRecyclerView refer to one object.
     */
    public ItemPremiumListBinding(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.rootRecyclerView = recyclerView;
        this.listRecyclerView = recyclerView2;
    }

    @NonNull
    public static ItemPremiumListBinding bind(@NonNull View view) {
        // The annotation is not enforced at runtime, so null throws a NullPointerException naming
        // rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a RecyclerView throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) view;
        return new ItemPremiumListBinding(recyclerView, recyclerView);
    }

    @NonNull
    public static ItemPremiumListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemPremiumListBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so the list itself, not the parent, is bound; a true attachToParent
        // with a null parent throws below.
        View inflate = layoutInflater.inflate(R.layout.item_premium_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return this.rootRecyclerView;
    }
}
