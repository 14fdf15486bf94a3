/*
 * Binds the two-line suggestion list item: a constraint layout root holding an icon image, icon
 * text, a new label, and title and subtitle text views. inflate creates the layout and passes it
 * to bind. bind casts the root, then looks up five children in a fixed order. It returns a
 * complete binding or throws a NullPointerException that names the first missing id.
 */
package com.cyridex.feature_dashboard.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class ItemSuggestionDoubleBinding implements ViewBinding {
    public final ImageView iconImageView;
    public final MaterialTextView iconTextView;
    public final MaterialTextView newLabel;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView subtitleTextView;
    public final MaterialTextView titleTextView;

    public ItemSuggestionDoubleBinding(ConstraintLayout constraintLayout, ImageView imageView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        this.rootLayout = constraintLayout;
        this.iconImageView = imageView;
        this.iconTextView = materialTextView;
        this.newLabel = materialTextView2;
        this.subtitleTextView = materialTextView3;
        this.titleTextView = materialTextView4;
    }

    @NonNull
    public static ItemSuggestionDoubleBinding bind(@NonNull View view) {
        // Keeps the id of the first child not found, for the message only.
        int i;
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when children are also missing.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        View iconImageChild = ViewBindings.findChildViewById(view, R.id.iconImageView);
        if (iconImageChild != null) {
            ImageView imageView = (ImageView) iconImageChild;
            View iconTextChild = ViewBindings.findChildViewById(view, R.id.iconTextView);
            if (iconTextChild != null) {
                MaterialTextView materialTextView = (MaterialTextView) iconTextChild;
                View newLabelChild = ViewBindings.findChildViewById(view, R.id.newLabel);
                if (newLabelChild != null) {
                    MaterialTextView materialTextView2 = (MaterialTextView) newLabelChild;
                    View subtitleChild = ViewBindings.findChildViewById(view, R.id.subtitleTextView);
                    if (subtitleChild != null) {
                        MaterialTextView materialTextView3 = (MaterialTextView) subtitleChild;
                        View titleChild = ViewBindings.findChildViewById(view, R.id.titleTextView);
                        if (titleChild != null) {
                            // The constructor takes the four text views by position: icon text,
                            // new label, subtitle, title. Swapping any of them would bind the
                            // wrong view without a compile error, since all share one type.
                            return new ItemSuggestionDoubleBinding(constraintLayout, imageView, materialTextView, materialTextView2, materialTextView3, (MaterialTextView) titleChild);
                        }
                        i = R.id.titleTextView;
                    } else {
                        i = R.id.subtitleTextView;
                    }
                } else {
                    i = R.id.newLabel;
                }
            } else {
                i = R.id.iconTextView;
            }
        } else {
            i = R.id.iconImageView;
        }
        // Example: with the icon image and icon text present but newLabel absent, the message
        // names newLabel and the subtitle and title are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemSuggestionDoubleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Creates an unparented item; no parent layout parameters are applied.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSuggestionDoubleBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates unattached so bind receives the item root, not the parent; a true
        // attachToParent then adds it, and a null parent there throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.item_suggestion_double, viewGroup, false);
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
