/*
 * Binds the system-message layout, a ConstraintLayout with a message text and an action row made
 * of emoji, title, arrow, background and a Group. bind checks seven children in a fixed order and
 * keeps four of them as fields: actionEmoji, actionGroup, actionTitle and messageTextView. The
 * inflate overloads create the layout detached, optionally add it to the parent, and then call
 * bind, so both paths apply the same checks.
 */
package com.cyridex.feature_chat.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class ItemSystemMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView actionEmoji;

  /**
   * This is a ConstraintLayout Group, so changing its visibility also changes the visibility of
   * the views it references. Which views those are is set in the layout.
   */
  @NonNull
  public final Group actionGroup;

  @NonNull
  public final MaterialTextView actionTitle;

  @NonNull
  public final TextView messageTextView;

  public ItemSystemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView actionEmoji, @NonNull Group actionGroup,
      @NonNull MaterialTextView actionTitle, @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.actionEmoji = actionEmoji;
    this.actionGroup = actionGroup;
    this.actionTitle = actionTitle;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // actionArrow, actionBackground and baseLine are checked but not stored. The layout must
      // keep them for bind to succeed, yet callers cannot reach them through this holder.
      id = R.id.actionArrow;
      ImageView actionArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionArrow == null) {
        break missingId;
      }

      id = R.id.actionBackground;
      // This child is looked up as a plain View with no cast, so a view of any type with this id
      // satisfies the check.
      View actionBackground = ViewBindings.findChildViewById(rootView, id);
      if (actionBackground == null) {
        break missingId;
      }

      id = R.id.actionEmoji;
      MaterialTextView actionEmoji = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionEmoji == null) {
        break missingId;
      }

      id = R.id.actionGroup;
      Group actionGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (actionGroup == null) {
        break missingId;
      }

      id = R.id.actionTitle;
      MaterialTextView actionTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.baseLine;
      TextView baseLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (baseLine == null) {
        break missingId;
      }

      // This id is messageTextView, not the message_text_view used by the prompt-question and
      // search-message layouts. Renaming either id in XML must be matched here.
      id = R.id.messageTextView;
      TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      return new ItemSystemMessageBinding((ConstraintLayout) rootView, actionEmoji, actionGroup,
          actionTitle, messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
