/*
 * Binds the chat settings bottom sheet layout to typed references: a scrolling root, two recycler
 * lists and a save button. inflate builds the view hierarchy and then calls bind, which looks up
 * each required child by id. Both entry points therefore yield either a complete binding or an
 * exception.
 */
package com.cyridex.feature_chat_settings_dialog.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class FragmentChatSettingsBottomSheetDialogBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final RecyclerView lengthRecycler;
    public final MaterialButton saveButton;
    public final RecyclerView toneRecycler;

    public FragmentChatSettingsBottomSheetDialogBinding(NestedScrollView nestedScrollView, RecyclerView recyclerView, MaterialButton materialButton, RecyclerView recyclerView2) {
        this.rootView = nestedScrollView;
        this.lengthRecycler = recyclerView;
        this.saveButton = materialButton;
        this.toneRecycler = recyclerView2;
    }

    @NonNull
    public static FragmentChatSettingsBottomSheetDialogBinding bind(@NonNull View view) {
        // Remembers the id of the first child found missing; it is read only to name that child in
        // the exception.
        int i;
        View lengthView = ViewBindings.findChildViewById(view, R.id.lengthRecycler);
        if (lengthView != null) {
            RecyclerView recyclerView = (RecyclerView) lengthView;
            View saveView = ViewBindings.findChildViewById(view, R.id.saveButton);
            if (saveView != null) {
                MaterialButton materialButton = (MaterialButton) saveView;
                View toneView = ViewBindings.findChildViewById(view, R.id.toneRecycler);
                if (toneView != null) {
                    // The root is cast, not looked up, so bind expects the layout's top view to be
                    // a NestedScrollView; any other root throws ClassCastException.
                    return new FragmentChatSettingsBottomSheetDialogBinding((NestedScrollView) view, recyclerView, materialButton, (RecyclerView) toneView);
                }
                i = R.id.toneRecycler;
            } else {
                i = R.id.saveButton;
            }
        } else {
            i = R.id.lengthRecycler;
        }
        // Lookups stop at the first missing child. For example, with the length list present and
        // the save button absent, the message names saveButton and the tone list is never
        // searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentChatSettingsBottomSheetDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentChatSettingsBottomSheetDialogBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false so the inflated root itself, not the parent, reaches bind;
        // attaching is done by hand below and needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_chat_settings_bottom_sheet_dialog, viewGroup, false);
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
