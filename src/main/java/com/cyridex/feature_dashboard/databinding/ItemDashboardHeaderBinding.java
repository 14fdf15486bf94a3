/*
 * Binds the dashboard header list item, whose whole layout is a single TextView used as both root
 * and text. inflate produces that view and bind wraps it.
 */
package com.cyridex.feature_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import openai.chat.gpt.assistantx.R;

public final class ItemDashboardHeaderBinding implements ViewBinding {
    public final TextView rootTextView;
    public final TextView textView;

    /**
     * bind passes one view for both arguments, so through bind the two fields always hold the same
     * TextView.
     */
    public ItemDashboardHeaderBinding(TextView textView, TextView textView2) {
        this.rootTextView = textView;
        this.textView = textView2;
    }

    @NonNull
    public static ItemDashboardHeaderBinding bind(@NonNull View view) {
        // The annotation does not stop a null at runtime, so the check throws a
        // NullPointerException with the message rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // Fails with ClassCastException if the layout root is not a TextView.
        TextView textView = (TextView) view;
        return new ItemDashboardHeaderBinding(textView, textView);
    }

    @NonNull
    public static ItemDashboardHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDashboardHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Kept unattached so the header itself, not the parent, is bound.
        View inflate = layoutInflater.inflate(R.layout.item_dashboard_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return this.rootTextView;
    }
}
