/*
 * Wraps the item_history_premium_banner layout, whose root is itself a PremiumBannerView with no
 * children looked up, so the binding holds only that one view.
 */
package com.cyridex.feature_history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyridex.feature_premium_banner.presentation.PremiumBannerView;

import androidx.viewbinding.ViewBinding;

import openai.chat.gpt.assistantx.R;

// @formatter:off
public final class ItemHistoryPremiumBannerBinding implements ViewBinding {
    @NonNull
    public final PremiumBannerView root;

    public ItemHistoryPremiumBannerBinding(@NonNull PremiumBannerView rootView) {
        this.root = rootView;
    }
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemHistoryPremiumBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryPremiumBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached; it is added to parent only if attachToParent is true,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_history_premium_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryPremiumBannerBinding bind(@NonNull View rootView) {

        // With no child lookups, this null check is the only validation; a root that is not a
        // PremiumBannerView fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemHistoryPremiumBannerBinding((PremiumBannerView) rootView);
    }
}
// @formatter:on
