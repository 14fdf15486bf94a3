/*
 * Binds the file message row, exposing an action list and two text views under a LinearLayout
 * root. The inflate overloads pass the inflated root to bind. bind checks three IDs in order,
 * throws on the first absent one, and otherwise builds the binding in one step.
 */
package com.cyridex.feature_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import openai.chat.gpt.assistantx.R;

public final class ItemFileMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView actionRecycler;

  /**
   * Found under the layout ID message_text_view rather than a camelCase ID like the other fields.
   */
  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView textView;

  public ItemFileMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView actionRecycler, @NonNull TextView messageTextView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.actionRecycler = actionRecycler;
    this.messageTextView = messageTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout root reaches bind rather than the parent.
    // Attaching by hand needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_file_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.actionRecycler;
      // Searched for among the children of rootView. The cast fails if this ID names a view that
      // is not a RecyclerView.
      RecyclerView actionRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (actionRecycler == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast requires the top element of the layout to be a LinearLayout.
      return new ItemFileMessageBinding((LinearLayout) rootView, actionRecycler, messageTextView,
          textView);
    }
    // If message_text_view is absent, actionRecycler has already passed, textView is never
    // checked, and the message names message_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
