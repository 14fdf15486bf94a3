/*
 * Binds the view_continue_button layout. inflate attaches the layout to a caller-supplied parent
 * and then binds that parent itself, so the binding's root is the container and arrow and label
 * are found among its descendants.
 */
package com.cyridex.feature_onboarding.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class ViewContinueButtonBinding implements ViewBinding {
  /**
   * The container passed to inflate or bind, not a view created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final MaterialTextView label;

  public ViewContinueButtonBinding(@NonNull View rootView, @NonNull ImageView arrow,
      @NonNull MaterialTextView label) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.label = label;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContinueButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with a
    // NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout content becomes part of parent
    // before lookup.
    inflater.inflate(R.layout.view_continue_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewContinueButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // No root cast: any View whose descendants include arrow and label can be bound.
      return new ViewContinueButtonBinding(rootView, arrow, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
