/*
 * Binds the free messages counter layout, which is inflated straight into a parent the caller
 * supplies. The parent becomes the binding's root, and the counter and stars image are found
 * beneath it.
 */
package com.cyridex.feature_free_messages.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyridex.feature_free_messages.presentation.view.CounterView;


import openai.chat.gpt.assistantx.R;

public final class ViewFreeMessagesBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CounterView counterView;

  public ViewFreeMessagesBinding(@NonNull View rootView, @NonNull CounterView counterView) {
    this.rootView = rootView;
    this.counterView = counterView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFreeMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory: inflating with it attaches the content, and bind then looks the
    // children up from the parent rather than from a separate root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_free_messages, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFreeMessagesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // counterView is checked first, so with both children absent the error names counterView;
      // starsImage must also be present for bind to succeed.
      id = R.id.counterView;
      CounterView counterView = (CounterView) ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.starsImage;
      ImageView starsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (starsImage == null) {
        break missingId;
      }

      return new ViewFreeMessagesBinding(rootView, counterView);
    }
    // id still holds the lookup that failed, so the message gives that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
