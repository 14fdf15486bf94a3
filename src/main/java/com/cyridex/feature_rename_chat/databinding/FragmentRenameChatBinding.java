/*
 * Binds the rename-chat fragment layout to typed view references. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id. bind either returns a binding
 * that holds the root, the two buttons and the text field, or throws naming the first missing id.
 * Callers read the public fields directly, and getRoot gives the root for attaching.
 */
package com.cyridex.feature_rename_chat.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class FragmentRenameChatBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton closeButton;
    public final MaterialButton proceedButton;
    public final TextInputEditText textInputEditText;

    public FragmentRenameChatBinding(ConstraintLayout rootView, MaterialButton closeButton, MaterialButton proceedButton, TextInputEditText textInputEditText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.proceedButton = proceedButton;
        this.textInputEditText = textInputEditText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentRenameChatBinding bind(@NonNull View rootView) {
        // Each lookup runs only if the previous one succeeded, and id is reassigned just before
        // each lookup so it always names the view being checked.
        int id = R.id.closeButton;
        MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.proceedButton;
            MaterialButton proceedButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (proceedButton != null) {
                id = R.id.textInputEditText;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                if (textInputEditText != null) {
                    // The input layout and the title text must exist, but no field keeps them;
                    // they only decide whether bind succeeds.
                    id = R.id.textInputLayout;
                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                    if (textInputLayout != null) {
                        id = R.id.titleTextView;
                        TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (titleTextView != null) {
                            // The root is cast only after all five children are found, so a root
                            // that is not a ConstraintLayout fails here with ClassCastException.
                            return new FragmentRenameChatBinding((ConstraintLayout) rootView, closeButton, proceedButton, textInputEditText);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, if proceedButton is absent, id still
        // holds R.id.proceedButton and the message ends with its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentRenameChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRenameChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent, when given, can still supply layout params;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_rename_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
