/*
 * Binds the dashboard premium banner item, whose layout consists of a single PremiumBannerView
 * root, so the binding holds just that one view.
 */
package com.cyridex.feature_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyridex.feature_premium_banner.presentation.PremiumBannerView;

import androidx.viewbinding.ViewBinding;

import openai.chat.gpt.assistantx.R;

public final class ItemDashboardPremiumBannerBinding implements ViewBinding {
    public final PremiumBannerView rootView;

    public ItemDashboardPremiumBannerBinding(PremiumBannerView premiumBannerView) {
        this.rootView = premiumBannerView;
    }

    @NonNull
    public static ItemDashboardPremiumBannerBinding bind(@NonNull View view) {
        // A null view is rejected at runtime with a NullPointerException naming rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // No children are looked up; a root of another type throws ClassCastException.
        return new ItemDashboardPremiumBannerBinding((PremiumBannerView) view);
    }

    @NonNull
    public static ItemDashboardPremiumBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDashboardPremiumBannerBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The banner is inflated unattached so bind gets the banner itself; when attachToParent is
        // true it is added afterwards, and the parent must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_dashboard_premium_banner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
