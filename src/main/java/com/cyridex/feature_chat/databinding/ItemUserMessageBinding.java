/*
 * Binds the user-message layout, a ConstraintLayout holding the message text, a nested
 * RecyclerView, a not-sent button and a view named touchInterceptor. inflate produces the view
 * tree and delegates to bind. bind looks up five children in order and returns a holder whose
 * fields point at four of them. getRoot hands back the same ConstraintLayout that bind cast from
 * its argument, so a root of another type fails with ClassCastException.
 */
package com.cyridex.feature_chat.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class ItemUserMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This holder sets neither an adapter nor a layout manager on this RecyclerView; the caller has
   * to supply both.
   */
  @NonNull
  public final RecyclerView actionRecycler;

  @NonNull
  public final TextView messageTextView;

  /**
   * Despite its name, this field is a MaterialButton, and bind casts to that type. The layout
   * element must therefore be a MaterialButton or a subclass.
   */
  @NonNull
  public final MaterialButton notSentTextView;

  @NonNull
  public final View touchInterceptor;

  public ItemUserMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView actionRecycler, @NonNull TextView messageTextView,
      @NonNull MaterialButton notSentTextView, @NonNull View touchInterceptor) {
    this.rootView = rootView;
    this.actionRecycler = actionRecycler;
    this.messageTextView = messageTextView;
    this.notSentTextView = notSentTextView;
    this.touchInterceptor = touchInterceptor;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.actionRecycler;
      RecyclerView actionRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (actionRecycler == null) {
        break missingId;
      }

      // bgView must be present for bind to succeed, but it has no field, so callers cannot reach
      // it through this holder. Like touchInterceptor, it is fetched as a plain View, so no cast
      // can fail for it.
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.notSentTextView;
      MaterialButton notSentTextView = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (notSentTextView == null) {
        break missingId;
      }

      id = R.id.touchInterceptor;
      View touchInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (touchInterceptor == null) {
        break missingId;
      }

      return new ItemUserMessageBinding((ConstraintLayout) rootView, actionRecycler, messageTextView,
          notSentTextView, touchInterceptor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
