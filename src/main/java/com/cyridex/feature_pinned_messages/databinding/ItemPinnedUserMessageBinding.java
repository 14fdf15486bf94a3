/*
 * Binds one pinned user-message list item in the same way as the bot item, but from its own
 * layout. inflate loads item_pinned_user_message and passes the root to bind. bind finds the
 * back-to-chat image and the message text, then wraps both with the FrameLayout root. The first
 * missing view ends the lookup with a NullPointerException naming its ID.
 */
package com.cyridex.feature_pinned_messages.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class ItemPinnedUserMessageBinding implements ViewBinding {
    public final ImageView backToChatButton;
    public final TextView messageTextView;
    public final FrameLayout rootView;

    public ItemPinnedUserMessageBinding(FrameLayout rootView, ImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.backToChatButton = imageView;
        this.messageTextView = textView;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPinnedUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemPinnedUserMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; a true attachToParent leads to parent.addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_pinned_user_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPinnedUserMessageBinding bind(@NonNull View rootView) {
        // The two lookups run in order, so a layout missing both views reports only
        // backToChatButton.
        int id = R.id.backToChatButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            // Resource ID message_text_view maps to the field messageTextView.
            id = R.id.message_text_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                // Requires the root to be a FrameLayout, otherwise this cast throws.
                return new ItemPinnedUserMessageBinding((FrameLayout) rootView, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
