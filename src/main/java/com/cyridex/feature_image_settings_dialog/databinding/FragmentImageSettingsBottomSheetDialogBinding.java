/*
 * Binds the fragment_image_settings_bottom_sheet_dialog layout: a ConstraintLayout root with a
 * save button, size and style RecyclerViews, and three text views. inflate hands the view to bind,
 * which requires all six children in a fixed order and throws naming the first missing one. Only
 * the button and the two RecyclerViews become fields; the two labels and the title are checked for
 * presence but not kept.
 */
package com.cyridex.feature_image_settings_dialog.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class FragmentImageSettingsBottomSheetDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final RecyclerView sizeRecycler;
    @NonNull
    public final RecyclerView styleRecycler;

    /**
     * Takes only the four views kept as fields; the three text views checked by bind are not
     * passed in.
     */
    public FragmentImageSettingsBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
                                                         @NonNull MaterialButton saveButton,
                                                         @NonNull RecyclerView sizeRecycler,
                                                         @NonNull RecyclerView styleRecycler) {
        this.root = rootView;
        this.saveButton = saveButton;
        this.sizeRecycler = sizeRecycler;
        this.styleRecycler = styleRecycler;
    }
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentImageSettingsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageSettingsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so a given parent only supplies layout params; a true
        // flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_image_settings_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageSettingsBottomSheetDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookup order is saveButton, sizeLabel, sizeRecycler, styleLabel, styleRecycler,
            // title, and id is reassigned before each so a failure names the exact view. For
            // example, a layout lacking styleLabel leaves id at the styleLabel id, and the
            // exception reads "Missing required view with ID: " followed by that resource name.
            id = R.id.saveButton;
            MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.saveButton);
            if (saveButton != null) {
                id = R.id.sizeLabel;
                MaterialTextView sizeLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.sizeLabel);
                if (sizeLabel != null) {
                    id = R.id.sizeRecycler;
                    RecyclerView sizeRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.sizeRecycler);
                    if (sizeRecycler != null) {
                        id = R.id.styleLabel;
                        MaterialTextView styleLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.styleLabel);
                        if (styleLabel != null) {
                            id = R.id.styleRecycler;
                            RecyclerView styleRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.styleRecycler);
                            if (styleRecycler != null) {
                                id = R.id.title;
                                MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                // title must exist for bind to succeed even though the binding has
                                // no field for it.
                                if (title != null) {
                                    // The root is cast only after every child is found, so a root
                                    // of another type fails here with ClassCastException.
                                    return new FragmentImageSettingsBottomSheetDialogBinding(
                                            (ConstraintLayout) rootView, saveButton, sizeRecycler, styleRecycler);
                                }

                            }//if
                        }//if
                    }//if
                }//if
            }//if
        }//missingId
        // getResourceName turns the int id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
