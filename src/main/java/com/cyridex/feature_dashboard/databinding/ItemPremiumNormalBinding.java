/*
 * Binds the standard premium card item: a MaterialCardView root with a content layout, a
 * background image, and title and subtitle text views. inflate builds the layout and hands it to
 * bind. bind finds the four children by id in a fixed order and throws, naming the first one not
 * found, so a returned binding has every reference non-null.
 */
package com.cyridex.feature_dashboard.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class ItemPremiumNormalBinding implements ViewBinding {
    public final ConstraintLayout cardContent;
    public final ImageView contentBackground;
    public final MaterialCardView rootCard;
    public final MaterialTextView subtitleTextView;
    public final MaterialTextView titleTextView;

    public ItemPremiumNormalBinding(MaterialCardView materialCardView, ConstraintLayout constraintLayout, ImageView imageView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.rootCard = materialCardView;
        this.cardContent = constraintLayout;
        this.contentBackground = imageView;
        this.subtitleTextView = materialTextView;
        this.titleTextView = materialTextView2;
    }

    @NonNull
    public static ItemPremiumNormalBinding bind(@NonNull View view) {
        // Set to the id that could not be found; read only by the exception below.
        int i;
        View contentView = ViewBindings.findChildViewById(view, R.id.cardContent);
        if (contentView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) contentView;
            // The root cast runs only after the content child is found, so a missing cardContent
            // is reported before a wrong root type could fail the cast.
            MaterialCardView materialCardView = (MaterialCardView) view;
            View backgroundView = ViewBindings.findChildViewById(view, R.id.contentBackground);
            if (backgroundView != null) {
                ImageView imageView = (ImageView) backgroundView;
                View subtitleView = ViewBindings.findChildViewById(view, R.id.subtitleTextView);
                if (subtitleView != null) {
                    MaterialTextView materialTextView = (MaterialTextView) subtitleView;
                    View titleView = ViewBindings.findChildViewById(view, R.id.titleTextView);
                    if (titleView != null) {
                        // Subtitle comes before title in the constructor's arguments, matching the
                        // fields it assigns; both are the same type, so swapping them would
                        // compile.
                        return new ItemPremiumNormalBinding(materialCardView, constraintLayout, imageView, materialTextView, (MaterialTextView) titleView);
                    }
                    i = R.id.titleTextView;
                } else {
                    i = R.id.subtitleTextView;
                }
            } else {
                i = R.id.contentBackground;
            }
        } else {
            i = R.id.cardContent;
        }
        // Example: with content and background present but the subtitle missing, the message names
        // subtitleTextView and titleTextView is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemPremiumNormalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Builds an unattached card with no parent layout parameters.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemPremiumNormalBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so bind receives the card itself rather than the parent;
        // attaching, if requested, follows and needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.item_premium_normal, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return this.rootCard;
    }
}
