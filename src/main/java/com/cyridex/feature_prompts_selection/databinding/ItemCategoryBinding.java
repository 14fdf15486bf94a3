/*
 * Wraps the item_category layout, whose root is itself the category button. bind therefore needs
 * no child lookups and stores the same view in both fields. The inflate overloads create the view
 * from the layout and pass it to bind.
 */
package com.cyridex.feature_prompts_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import openai.chat.gpt.assistantx.R;

public final class ItemCategoryBinding implements ViewBinding {
    public final MaterialButton rootView;

    public final MaterialButton categoryButton;

    public ItemCategoryBinding(MaterialButton rootView, MaterialButton categoryButton) {
        this.rootView = rootView;
        this.categoryButton = categoryButton;
    }

    @NonNull
    public static ItemCategoryBinding bind(@NonNull View view) {
        // Only a null view fails here, with an exception naming rootView. A root that is not a
        // MaterialButton fails the cast instead.
        if (view != null) {

            return new ItemCategoryBinding((MaterialButton) view, (MaterialButton) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater layoutInflater) {

        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {

        // The parent only supplies layout parameters. The view joins it below when attachToParent
        // is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_category, viewGroup, false);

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
