/*
 * Binds the category header list item, a layout made of one TextView that serves as both root and
 * text field. inflate builds it and bind wraps it.
 */
package com.cyridex.feature_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import openai.chat.gpt.assistantx.R;

public final class ItemCategoryHeaderBinding implements ViewBinding {
    public final TextView rootTextView;
    public final TextView textView;

    /**
     * When built through bind, both parameters receive the same view, so rootTextView and textView
     * are one object.
     */
    public ItemCategoryHeaderBinding(TextView textView, TextView textView2) {
        this.rootTextView = textView;
        this.textView = textView2;
    }

    @NonNull
    public static ItemCategoryHeaderBinding bind(@NonNull View view) {
        // The annotation is not checked at runtime, so null is rejected explicitly with a
        // NullPointerException naming rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root of another type throws ClassCastException.
        TextView textView = (TextView) view;
        return new ItemCategoryHeaderBinding(textView, textView);
    }

    @NonNull
    public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_category_header, viewGroup, false);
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
