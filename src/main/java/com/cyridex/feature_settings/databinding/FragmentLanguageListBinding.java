/*
 * Binds the language-list fragment layout, whose root is a CoordinatorLayout holding a
 * RecyclerView and a MaterialToolbar. inflate creates the tree, and bind resolves the two children
 * by id, returning a binding or throwing with the first missing id.
 */
package com.cyridex.feature_settings.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class FragmentLanguageListBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    /**
     * Refers to the same object as rootView, because bind passes the one cast root for both
     * constructor parameters.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public FragmentLanguageListBinding(CoordinatorLayout rootView, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLanguageListBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // rather than with the missing-view message.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                return new FragmentLanguageListBinding(coordinatorLayout, coordinatorLayout, recyclerView, toolbar);
            }
        }
        // If recyclerView is found but toolbar is not, id was last set to R.id.toolbar, so that
        // resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes have no parent to generate layout
        // params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLanguageListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so a given parent can supply layout params; parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_language_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
