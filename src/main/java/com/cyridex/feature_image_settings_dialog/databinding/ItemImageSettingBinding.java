/*
 * Binds the item_image_setting layout, whose root is a single MaterialButton with no children
 * looked up, so the binding exposes only that button.
 */
package com.cyridex.feature_image_settings_dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import openai.chat.gpt.assistantx.R;

// @formatter:off
public final class ItemImageSettingBinding implements ViewBinding {
    @NonNull
    public final MaterialButton root;

    public ItemImageSettingBinding(@NonNull MaterialButton rootView) {
        this.root = rootView;
    }
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemImageSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the button is inflated without layout params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; it is added to parent only when attachToParent is true, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_image_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageSettingBinding bind(@NonNull View rootView) {

        // The only check bind makes; a root that is not a MaterialButton fails at the cast with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemImageSettingBinding((MaterialButton) rootView);
    }
}
// @formatter:on
