/*
 * Binds the bottom_sheet_fragment_item_menu layout, whose root is a LinearLayout holding a delete
 * and a rename MaterialButton. Both inflate overloads end in bind. bind looks up each required
 * child, fails on the first missing one, and hands the views to the constructor. Callers then
 * reach the buttons through the public fields and the root through getRoot.
 */
package com.cyridex.feature_history.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class BottomSheetFragmentItemMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialButton deleteButton;
    @NonNull
    public final MaterialButton renameButton;

    /**
     * Stores the views without checking them; bind is the path that finds and verifies them.
     */
    public BottomSheetFragmentItemMenuBinding(@NonNull LinearLayout rootView,
                                              @NonNull MaterialButton deleteButton, @NonNull MaterialButton renameButton) {
        this.root = rootView;
        this.deleteButton = deleteButton;
        this.renameButton = renameButton;
    }
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static BottomSheetFragmentItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetFragmentItemMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets a given parent supply layout params.
        // Attaching is done separately below, so a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_fragment_item_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetFragmentItemMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so that, on failure, it names the first view not found.
            // If deleteButton exists but renameButton does not, the message ends with
            // renameButton's resource name.
            id = R.id.deleteButton;
            MaterialButton deleteButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.deleteButton);
            if (deleteButton != null) {
                id = R.id.renameButton;
                MaterialButton renameButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.renameButton);
                if (renameButton != null) {
                    return new BottomSheetFragmentItemMenuBinding((LinearLayout) rootView, deleteButton, renameButton);
                }

            }//if
        }//missingId
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
