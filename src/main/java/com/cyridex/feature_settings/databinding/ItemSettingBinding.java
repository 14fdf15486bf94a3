/*
 * Binds one setting list item, a LinearLayout root that holds a single settingButton; inflate
 * creates the item, and bind resolves the button or throws naming it.
 */
package com.cyridex.feature_settings.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class ItemSettingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton settingButton;

    public ItemSettingBinding(LinearLayout rootView, MaterialButton settingButton) {
        this.rootView = rootView;
        this.settingButton = settingButton;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSettingBinding bind(@NonNull View rootView) {
        // With only one required child there is no running id variable; R.id.settingButton is used
        // directly here and in the error.
        MaterialButton settingButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.settingButton);
        if (settingButton != null) {
            // The root cast happens only after the button is found, so a root that is not a
            // LinearLayout fails with ClassCastException.
            return new ItemSettingBinding((LinearLayout) rootView, settingButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.settingButton)));
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so a given parent can supply layout params; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
