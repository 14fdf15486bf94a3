/*
 * Binds the item_prompt layout, a LinearLayout holding a favorite button, an icon image, an icon
 * text, a subtitle and a title. The inflate overloads create the row and pass it to bind. bind
 * casts the root first, then finds the five children in a fixed order. It either returns a binding
 * with all of them or throws an exception naming the first one missing.
 */
package com.cyridex.feature_prompts_selection.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class ItemPromptBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final MaterialButton favoriteButton;

    public final ImageView iconImageView;

    public final MaterialTextView iconTextView;

    public final MaterialTextView subtitleTextView;

    public final MaterialTextView titleTextView;

    public ItemPromptBinding(LinearLayout rootView, MaterialButton favoriteButton, ImageView iconImageView, MaterialTextView iconTextView, MaterialTextView subtitleTextView,
            MaterialTextView titleTextView) {
        this.rootView = rootView;
        this.favoriteButton = favoriteButton;
        this.iconImageView = iconImageView;
        this.iconTextView = iconTextView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static ItemPromptBinding bind(@NonNull View view) {

        // The cast happens before any lookup, so a root of the wrong type throws
        // ClassCastException before any child is searched for.
        LinearLayout rootView = (LinearLayout) view;

        // id is updated before each lookup so that the throw below can name whichever view was not
        // found. For example, if the icon image and favorite button exist but iconTextView does
        // not, the message names R.id.iconTextView.
        int id = R.id.favoriteButton;

        MaterialButton favoriteButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.favoriteButton);
        if (favoriteButton != null) {
            id = R.id.iconImageView;

            ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImageView);
            if (iconImageView != null) {
                id = R.id.iconTextView;

                MaterialTextView iconTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.iconTextView);
                if (iconTextView != null) {
                    id = R.id.subtitleTextView;

                    MaterialTextView subtitleTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.subtitleTextView);
                    if (subtitleTextView != null) {
                        id = R.id.titleTextView;

                        MaterialTextView titleTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                        if (titleTextView != null) {

                            // Reached only after all five lookups returned non-null views, which
                            // are stored in the order the constructor declares them.
                            return new ItemPromptBinding(rootView, favoriteButton, iconImageView, iconTextView, subtitleTextView, titleTextView);
                        }
                    }
                }
            }
        }

        // Only a failed lookup gets here; getResourceName converts the tracked ID into the name
        // used in the exception text.
        String resourceName = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemPromptBinding inflate(@NonNull LayoutInflater layoutInflater) {

        // Without a parent, no container resolves the root's layout parameters.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemPromptBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {

        // attachToRoot is false so the parent only supplies layout parameters. Attaching happens
        // below when attachToParent is true, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_prompt, viewGroup, false);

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
