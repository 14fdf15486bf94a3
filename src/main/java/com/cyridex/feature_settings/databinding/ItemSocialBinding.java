/*
 * Binds one social list item, a LinearLayout root with a MaterialButton and a title TextView.
 * inflate creates the item, and bind resolves both children, throwing with the resource name of
 * the first missing id.
 */
package com.cyridex.feature_settings.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class ItemSocialBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton button;
    public final TextView titleTextView;

    public ItemSocialBinding(LinearLayout rootView, MaterialButton button, TextView titleTextView) {
        this.rootView = rootView;
        this.button = button;
        this.titleTextView = titleTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSocialBinding bind(@NonNull View rootView) {
        // The button is looked up before the title, so when both are absent the message names
        // R.id.button.
        int id = R.id.button;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView != null) {
                // The root is cast to LinearLayout only after both children are found.
                return new ItemSocialBinding((LinearLayout) rootView, button, titleTextView);
            }
        }
        // id holds whichever lookup returned null, so the fixed prefix is followed by that view's
        // full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSocialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSocialBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so a given parent can supply layout params; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_social, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
