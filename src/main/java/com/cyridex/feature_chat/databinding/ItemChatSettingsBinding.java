/*
 * Binds the chat settings row, exposing its length and tone text views under a ConstraintLayout
 * root. bind checks three child IDs in order and throws on the first absent one. It then passes
 * only the length and tone views to the constructor.
 */
package com.cyridex.feature_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import openai.chat.gpt.assistantx.R;

public final class ItemChatSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView lengthTextView;

  @NonNull
  public final TextView toneTextView;

  /**
   * Takes only the two exposed text views. bind calls it after every required lookup has
   * succeeded.
   */
  public ItemChatSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lengthTextView, @NonNull TextView toneTextView) {
    this.rootView = rootView;
    this.lengthTextView = lengthTextView;
    this.toneTextView = toneTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate, so the returned view is the layout root. A true
    // flag adds that root to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_chat_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // labelTextView must be present for bind to succeed, even though the binding has no field
      // for it.
      id = R.id.labelTextView;
      TextView labelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.lengthTextView;
      TextView lengthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lengthTextView == null) {
        break missingId;
      }

      id = R.id.toneTextView;
      TextView toneTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toneTextView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ItemChatSettingsBinding((ConstraintLayout) rootView, lengthTextView, toneTextView);
    }
    // Reports the first missing ID in check order. For example, with both length and tone absent,
    // only lengthTextView is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
