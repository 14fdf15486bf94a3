/*
 * Binds the dashboard action list item, a constraint layout holding an icon text view and a title
 * text view. inflate creates the layout and passes it to bind, which finds both children by id and
 * throws, naming the first one missing.
 */
package com.cyridex.feature_dashboard.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class ItemDashboardActionBinding implements ViewBinding {
    public final MaterialTextView iconTextView;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleTextView;

    public ItemDashboardActionBinding(ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.rootLayout = constraintLayout;
        this.iconTextView = materialTextView;
        this.titleTextView = materialTextView2;
    }

    @NonNull
    public static ItemDashboardActionBinding bind(@NonNull View view) {
        // Records the missing child's id; it is only read when building the exception.
        int i;
        View iconView = ViewBindings.findChildViewById(view, R.id.iconTextView);
        if (iconView != null) {
            MaterialTextView materialTextView = (MaterialTextView) iconView;
            View titleView = ViewBindings.findChildViewById(view, R.id.titleTextView);
            if (titleView != null) {
                // The root is cast rather than looked up, so a root that is not a ConstraintLayout
                // throws ClassCastException.
                return new ItemDashboardActionBinding((ConstraintLayout) view, materialTextView, (MaterialTextView) titleView);
            }
            i = R.id.titleTextView;
        } else {
            i = R.id.iconTextView;
        }
        // If the icon view is absent, the title view is not searched, so the message names
        // iconTextView even when both are missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemDashboardActionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Creates an unparented item with no parent layout parameters applied.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDashboardActionBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is kept false so bind receives the item root rather than the parent; any
        // attaching is done just below and needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.item_dashboard_action, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
