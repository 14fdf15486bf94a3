/*
 * Binds the fragment_prompts layout to typed fields: a categories list, a divider and a prompts
 * list under a LinearLayout root. The inflate overloads create the view tree and hand its root to
 * bind. bind finds each child in turn and either returns the filled binding or throws for the
 * first child it cannot find. Because the root is cast, the layout's top element must be a
 * LinearLayout.
 */
package com.cyridex.feature_prompts_selection.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class FragmentPromptsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView categoriesRecyclerView;

    public final MaterialDivider categoryDivider;

    public final RecyclerView promptsRecyclerView;

    public FragmentPromptsBinding(LinearLayout rootView, RecyclerView categoriesRecyclerView, MaterialDivider categoryDivider, RecyclerView promptsRecyclerView) {
        this.rootView = rootView;
        this.categoriesRecyclerView = categoriesRecyclerView;
        this.categoryDivider = categoryDivider;
        this.promptsRecyclerView = promptsRecyclerView;
    }

    @NonNull
    public static FragmentPromptsBinding bind(@NonNull View view) {
        // id tracks the lookup in progress. If categoryDivider is missing, id is
        // R.id.categoryDivider when control falls to the throw, so the message names that view
        // rather than an earlier one.
        int id = R.id.categoriesRecyclerView;
        RecyclerView categoriesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.categoriesRecyclerView);
        if (categoriesRecyclerView != null) {
            id = R.id.categoryDivider;
            MaterialDivider categoryDivider = (MaterialDivider) ViewBindings.findChildViewById(view, R.id.categoryDivider);
            if (categoryDivider != null) {
                id = R.id.promptsRecyclerView;
                RecyclerView promptsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.promptsRecyclerView);
                if (promptsRecyclerView != null) {

                    // Built only when all three children were found. A root of another type fails
                    // this cast instead of the null check.
                    return new FragmentPromptsBinding((LinearLayout) view, categoriesRecyclerView, categoryDivider, promptsRecyclerView);
                }
            }
        }
        // Only a null lookup reaches here; the stored ID is turned into a readable resource name
        // for the exception.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentPromptsBinding inflate(@NonNull LayoutInflater layoutInflater) {

        // No parent is given, so no container resolves the root's layout parameters.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentPromptsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {

        // The parent supplies layout parameters but is not attached to here. addView below does
        // that only when attachToParent is true, and a null viewGroup in that case fails.
        View inflate = layoutInflater.inflate(R.layout.fragment_prompts, viewGroup, false);

        if (attachToParent) {

            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {

        return this.rootView;
    }
}
