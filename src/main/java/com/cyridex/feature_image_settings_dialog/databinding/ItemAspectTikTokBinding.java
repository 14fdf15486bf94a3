/*
 * Binds the item_aspect_tik_tok layout: a ConstraintLayout root containing a background view, an
 * icon and a label text. Both inflate paths inflate the layout and pass the root to bind. bind
 * finds the three children in turn and throws with the first missing id; otherwise it builds a
 * binding exposing the root, background and label.
 */
package com.cyridex.feature_image_settings_dialog.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class ItemAspectTikTokBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final MaterialTextView label;

    public ItemAspectTikTokBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
                                   @NonNull MaterialTextView label) {
        this.root = rootView;
        this.backgroundView = backgroundView;
        this.label = label;
    }
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemAspectTikTokBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAspectTikTokBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so a given parent only sets layout params; attachToParent true with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_aspect_tik_tok, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAspectTikTokBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id tracks which child is being sought. After a failed lookup it names that child,
            // such as the label's id when only the label is missing.
            id = R.id.backgroundView;
            View backgroundView = ViewBindings.findChildViewById(rootView, R.id.backgroundView);
            if (backgroundView != null) {
                id = R.id.icon;
                // The icon must be present for bind to succeed, though the binding keeps no
                // reference to it.
                ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
                if (icon != null) {
                    id = R.id.label;
                    MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.label);
                    if (label != null) {
                        // Casting the root only after the children are found means a root of
                        // another type fails with ClassCastException instead of the missing-view
                        // message.
                        return new ItemAspectTikTokBinding((ConstraintLayout) rootView, backgroundView, label);
                    }

                }//if
            }//if
        }//missingId
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
