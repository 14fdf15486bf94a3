/*
 * Binds the image settings row, exposing its size and style text views under a ConstraintLayout
 * root. bind checks four child IDs in order and throws, naming the first absent one. Only after
 * all four are found does it build the binding with the two exposed views.
 */
package com.cyridex.feature_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import openai.chat.gpt.assistantx.R;

public final class ItemImageSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView sizeTextView;

  @NonNull
  public final TextView styleTextView;

  /**
   * Receives only the size and style views. The other children that bind checks are not passed in.
   */
  public ItemImageSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sizeTextView, @NonNull TextView styleTextView) {
    this.rootView = rootView;
    this.sizeTextView = sizeTextView;
    this.styleTextView = styleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root. Attaching afterwards requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_image_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.labelTextView;
      TextView labelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      // settingsContainer must exist and be a LinearLayout for bind to pass, even though the
      // binding has no field for it.
      id = R.id.settingsContainer;
      LinearLayout settingsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.sizeTextView;
      TextView sizeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeTextView == null) {
        break missingId;
      }

      id = R.id.styleTextView;
      TextView styleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (styleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemImageSettingsBinding((ConstraintLayout) rootView, sizeTextView, styleTextView);
    }
    // If settingsContainer is absent, labelTextView has already passed, the size and style lookups
    // never run, and the message names settingsContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
