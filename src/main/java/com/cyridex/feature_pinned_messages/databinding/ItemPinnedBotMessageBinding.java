/*
 * Binds one pinned bot-message list item. inflate loads the item layout and passes its root to
 * bind. bind requires the back-to-chat image and the message text view and wraps them with the
 * FrameLayout root. A missing view throws NullPointerException naming the ID where the lookup
 * stopped.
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

public final class ItemPinnedBotMessageBinding implements ViewBinding {
    public final ImageView backToChatButton;
    public final TextView messageTextView;
    public final FrameLayout rootView;

    public ItemPinnedBotMessageBinding(FrameLayout rootView, ImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.backToChatButton = imageView;
        this.messageTextView = textView;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPinnedBotMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemPinnedBotMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then adds the root manually when attachToParent is true, so parent
        // must be non-null in that case.
        View root = inflater.inflate(R.layout.item_pinned_bot_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPinnedBotMessageBinding bind(@NonNull View rootView) {
        // If backToChatButton is missing, id still holds its value and the exception names it.
        int id = R.id.backToChatButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            // The text view's resource ID is message_text_view, while the field is called
            // messageTextView.
            id = R.id.message_text_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                // The root is cast to FrameLayout; any other root type fails here.
                return new ItemPinnedBotMessageBinding((FrameLayout) rootView, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
