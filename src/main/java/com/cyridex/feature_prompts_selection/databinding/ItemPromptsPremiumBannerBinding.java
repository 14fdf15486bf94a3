/*
 * Wraps the item_prompts_premium_banner layout, whose root is a PremiumBannerView, in a binding
 * with that view as its only field. The inflate overloads create the view and pass it to bind,
 * which checks only for null before casting. The constructor's single argument, nextButton,
 * becomes the root.
 */
package com.cyridex.feature_prompts_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyridex.feature_premium_banner.presentation.PremiumBannerView;

import androidx.viewbinding.ViewBinding;

import openai.chat.gpt.assistantx.R;

public final class ItemPromptsPremiumBannerBinding implements ViewBinding {
    public final PremiumBannerView rootView;

    public ItemPromptsPremiumBannerBinding(PremiumBannerView nextButton) {
        this.rootView = nextButton;
    }

    @NonNull
    public static ItemPromptsPremiumBannerBinding bind(@NonNull View view) {
        // A null view throws with the message rootView. A root of another type fails the
        // PremiumBannerView cast instead.
        if (view != null) {

            return new ItemPromptsPremiumBannerBinding((PremiumBannerView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemPromptsPremiumBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {

        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemPromptsPremiumBannerBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {

        // The parent supplies layout parameters only. The view is added to it below when
        // attachToParent is true, and that requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_prompts_premium_banner, viewGroup, false);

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
