/*
 * Binds a free messages label layout that is inflated straight into a parent the caller supplies.
 * The parent itself becomes the binding's root, and the label is found beneath it.
 */
package com.cyridex.feature_free_messages.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;


import openai.chat.gpt.assistantx.R;

public final class ViewFreeMessages2Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialTextView labelTextView;

  public ViewFreeMessages2Binding(@NonNull View rootView,
      @NonNull MaterialTextView labelTextView) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFreeMessages2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because inflate with a parent attaches the content to it, and bind then
    // searches that parent for the label.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_free_messages_2, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFreeMessages2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.label;
      MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ViewFreeMessages2Binding(rootView, label);
    }
    // Reached when no view with the label id exists under rootView; the message then gives that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
