/*
 * Binds the premium dialog layout. inflate loads it detached, optionally attaches it, and hands
 * the root to bind. bind requires five child views in a fixed order but stores only the two
 * buttons plus the ConstraintLayout root; the background image and the two text views are checked
 * and then dropped. A missing view raises NullPointerException naming the ID being looked up.
 */
package com.cyridex.feature_premium_dialog.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class FragmentPremiumDialogBinding implements ViewBinding {
    public final MaterialButton closeButton;
    public final MaterialButton positiveButton;
    public final ConstraintLayout rootLayout;

    /**
     * Argument order matters: the first button is the close button, the second the positive one.
     */
    public FragmentPremiumDialogBinding(ConstraintLayout rootLayout, MaterialButton materialButton, MaterialButton materialButton2) {
        this.rootLayout = rootLayout;
        this.closeButton = materialButton;
        this.positiveButton = materialButton2;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentPremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPremiumDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards means a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_premium_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPremiumDialogBinding bind(@NonNull View view) {
        // id tracks the current lookup so the exception can report it. For example, if bgImage and
        // closeButton exist but messageTextView does not, the message names messageTextView.
        int id = R.id.bgImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.closeButton;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (materialButton != null) {
                id = R.id.messageTextView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.positiveButton;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                    if (materialButton2 != null) {
                        id = R.id.titleTextView;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            // The root is cast to ConstraintLayout; only the two buttons are
                            // passed to the constructor.
                            return new FragmentPremiumDialogBinding((ConstraintLayout) view, materialButton, materialButton2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
