/*
 * Binds one language list item, a ConstraintLayout root that holds a language button and a top
 * divider. inflate creates the item, and bind resolves both children by id, throwing with the
 * missing view's name if either is absent.
 */
package com.cyridex.feature_settings.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class ItemLanguageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton languageButton;
    public final MaterialDivider topDivider;

    public ItemLanguageBinding(ConstraintLayout rootView, MaterialButton languageButton, MaterialDivider topDivider) {
        this.rootView = rootView;
        this.languageButton = languageButton;
        this.topDivider = topDivider;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        // The button is checked first, so if both children are missing, the message names
        // R.id.languageButton.
        int id = R.id.languageButton;
        MaterialButton languageButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (languageButton != null) {
            id = R.id.topDivider;
            MaterialDivider topDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
            if (topDivider != null) {
                // The root is cast only after both lookups succeed; a root that is not a
                // ConstraintLayout fails with ClassCastException.
                return new ItemLanguageBinding((ConstraintLayout) rootView, languageButton, topDivider);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so a given parent can supply layout params; the parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
