/*
 * Binds the search-message card layout to typed fields for its message text and stop button.
 * inflate creates the card, optionally adds it to a parent, and hands it to bind. bind resolves
 * three children in order and then casts the root to MaterialCardView, so any other root type
 * fails with ClassCastException. Callers then read messageTextView and stopButton directly instead
 * of searching the view tree.
 */
package com.cyridex.feature_chat.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class ItemSearchMessageBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final MaterialButton stopButton;

  public ItemSearchMessageBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView messageTextView, @NonNull MaterialButton stopButton) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.stopButton = stopButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached, so parent only supplies layout params. Attaching happens
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The animation view must exist for bind to succeed, yet the holder keeps no field for it.
      // Removing it from the layout makes bind throw here before the message text or stop button
      // are looked up.
      id = R.id.iconImageView;
      LottieAnimationView iconImageView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.stopButton;
      MaterialButton stopButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      return new ItemSearchMessageBinding((MaterialCardView) rootView, messageTextView, stopButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
