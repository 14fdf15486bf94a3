/*
 * Binds the bottom_sheet_fragment_for_you layout to typed fields. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up the close button, continue button, recycler
 * view and title, then wraps them in one object. The lookups run in a fixed order and stop at the
 * first missing view, which becomes an exception naming that ID. The root is cast to
 * ConstraintLayout, so the layout's top element must be one.
 */
package com.cyridex.feature_prompts_selection.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class BottomSheetFragmentForYouBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton closeButton;

    public final MaterialButton continueButton;

    public final RecyclerView recyclerView;

    public BottomSheetFragmentForYouBinding(ConstraintLayout rootView, MaterialButton closeButton, MaterialButton continueButton, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static BottomSheetFragmentForYouBinding bind(@NonNull View view) {
        // id always holds the ID currently being looked up, so a failed branch falls through with
        // the first missing view's ID. For example, with closeButton present and continueButton
        // absent, id is R.id.continueButton and the message names it.
        int id = R.id.closeButton;
        MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.closeButton);
        if (closeButton != null) {
            id = R.id.continueButton;
            MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.continueButton);
            if (continueButton != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.title;
                    // The title must exist for binding to succeed, but the binding keeps no field
                    // for it.
                    if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {

                        return new BottomSheetFragmentForYouBinding((ConstraintLayout) view, closeButton, continueButton, recyclerView);
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the stored ID into the
        // resource name shown in the exception.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static BottomSheetFragmentForYouBinding inflate(@NonNull LayoutInflater layoutInflater) {

        // With no parent, the root's layout_ attributes have no container to resolve against.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomSheetFragmentForYouBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {

        // Passing the parent with attachToRoot false lets it supply layout parameters without
        // adding the view. The view joins the parent below only on request, and attachToParent
        // true then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_fragment_for_you, viewGroup, false);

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
