/*
 * Binds the pinned-messages screen layout to typed view references. inflate loads the layout and
 * hands its root to bind. bind looks up six required child views in a fixed order and builds an
 * instance holding them alongside the root. A missing child stops the lookup at that point and
 * throws, so a binding built by bind has every field non-null. getRoot returns the
 * CoordinatorLayout that bind was given.
 */
package com.cyridex.feature_pinned_messages.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class FragmentPinnedMessagesBinding implements ViewBinding {
    public final ConstraintLayout contentContainer;
    public final LinearLayout emptyResultView;
    public final CoordinatorLayout rootLayout;
    public final RecyclerView recycler;
    public final MaterialToolbar toolbar;
    public final MaterialButton unpinAllButton;
    public final MaterialDivider unpinDivider;

    /**
     * Stores the views as given, without checks; bind is the path that makes sure they are
     * present.
     */
    public FragmentPinnedMessagesBinding(CoordinatorLayout rootLayout, ConstraintLayout constraintLayout, LinearLayout linearLayout, RecyclerView recyclerView, MaterialToolbar materialToolbar, MaterialButton materialButton, MaterialDivider materialDivider) {
        this.rootLayout = rootLayout;
        this.contentContainer = constraintLayout;
        this.emptyResultView = linearLayout;
        this.recycler = recyclerView;
        this.toolbar = materialToolbar;
        this.unpinAllButton = materialButton;
        this.unpinDivider = materialDivider;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentPinnedMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPinnedMessagesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the root itself is returned rather than the
        // parent. When attaching is requested, the root is added by hand afterwards, so a true
        // flag also needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_pinned_messages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPinnedMessagesBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, on failure, it still holds the ID that was
        // not found. For example, if contentContainer and emptyResultView exist but recycler does
        // not, the exception names recycler.
        int id = R.id.contentContainer;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout != null) {
            id = R.id.emptyResultView;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout != null) {
                id = R.id.recycler;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.toolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                    if (materialToolbar != null) {
                        id = R.id.unpinAllButton;
                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                        if (materialButton != null) {
                            id = R.id.unpinDivider;
                            MaterialDivider materialDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
                            if (materialDivider != null) {
                                // Casts the root itself; a root that is not a CoordinatorLayout
                                // throws ClassCastException here.
                                return new FragmentPinnedMessagesBinding((CoordinatorLayout) rootView, constraintLayout, linearLayout, recyclerView, materialToolbar, materialButton, materialDivider);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
