/*
 * Binds the chat setting list item, whose layout root is itself a MaterialButton. inflate builds
 * the layout and bind wraps that root.
 */
package com.cyridex.feature_chat_settings_dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import openai.chat.gpt.assistantx.R;

public final class ItemChatSettingBinding implements ViewBinding {
    public final MaterialButton button;
    public final MaterialButton rootView;

    /**
     * When built through bind, both fields reference the same button, because bind passes the root
     * view for each.
     */
    public ItemChatSettingBinding(MaterialButton materialButton, MaterialButton materialButton2) {
        this.rootView = materialButton;
        this.button = materialButton2;
    }

    @NonNull
    public static ItemChatSettingBinding bind(@NonNull View view) {
        // The annotation is not enforced at runtime, so a null view is rejected here with a
        // NullPointerException naming rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        MaterialButton materialButton = (MaterialButton) view;
        return new ItemChatSettingBinding(materialButton, materialButton);
    }

    @NonNull
    public static ItemChatSettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemChatSettingBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the inflated button, not the parent, is returned and bound;
        // a true attachToParent with a null parent throws below.
        View inflate = layoutInflater.inflate(R.layout.item_chat_setting, viewGroup, false);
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
