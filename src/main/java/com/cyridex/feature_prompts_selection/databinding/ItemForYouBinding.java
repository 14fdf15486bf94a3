/*
 * Wraps the item_for_you layout, whose root is a single text view. bind checks only for null and
 * stores that one view as both rootView and textView. The inflate overloads create the view and
 * pass it to bind.
 */
package com.cyridex.feature_prompts_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import openai.chat.gpt.assistantx.R;

public final class ItemForYouBinding implements ViewBinding {
    public final MaterialTextView rootView;

    public final MaterialTextView textView;

    public ItemForYouBinding(MaterialTextView rootView, MaterialTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    public static ItemForYouBinding bind(@NonNull View view) {
        // A null view throws with the message rootView. A non-null root that is not a
        // MaterialTextView fails the cast below.
        if (view != null) {

            return new ItemForYouBinding((MaterialTextView) view, (MaterialTextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemForYouBinding inflate(@NonNull LayoutInflater layoutInflater) {

        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemForYouBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {

        // The parent only shapes layout parameters here. The view is added to it below when
        // attachToParent is true, and that path needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_for_you, viewGroup, false);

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
