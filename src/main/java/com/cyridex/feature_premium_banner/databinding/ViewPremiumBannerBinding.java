/*
 * Binds the premium banner layout, which is inflated straight into a caller-supplied parent.
 * inflate adds the layout's views to parent and then runs bind on parent itself. bind checks that
 * five child views exist, in order, but keeps only the root, so callers reach the children through
 * getRoot.
 */
package com.cyridex.feature_premium_banner.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class ViewPremiumBannerBinding implements ViewBinding {
    public final View rootView;

    public ViewPremiumBannerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewPremiumBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // inflate attaches to parent and the next call binds parent, so a null parent is rejected
        // before either step.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_premium_banner, parent);
        // Binds the parent, not a separate layout root, so getRoot returns the container that was
        // passed in.
        return bind(parent);
    }

    @NonNull
    public static ViewPremiumBannerBinding bind(@NonNull View rootView) {
        int id = R.id.arrowRight;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.bannerSubtitle;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (materialTextView != null) {
                id = R.id.bannerTitle;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                if (materialTextView2 != null) {
                    id = R.id.container;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (constraintLayout != null) {
                        id = R.id.image;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView2 != null) {
                            // All five lookups only gate construction; the found views are
                            // discarded and the binding stores rootView alone.
                            return new ViewPremiumBannerBinding(rootView);
                        }
                    }
                }
            }
        }
        // id names the first missing view; for example, bannerTitle when arrowRight and
        // bannerSubtitle were found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
