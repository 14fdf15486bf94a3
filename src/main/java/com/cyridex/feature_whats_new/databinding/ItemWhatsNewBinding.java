/*
 * Binds one what's new item, a MaterialCardView root holding a title, a description, a Lottie
 * phone animation and a positive button. inflate builds the tree and calls bind, which looks up
 * the four views in the order description, phoneAnimation, positiveButton, title. bind stops at
 * the first absent view with a NullPointerException naming it. When all are found, every looked-up
 * view is stored in a field of the same name, so the binding gives direct access to the whole
 * card.
 */
package com.cyridex.feature_whats_new.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class ItemWhatsNewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final LottieAnimationView phoneAnimation;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialTextView title;

  /**
   * Stores the views as given; only bind checks that they exist.
   */
  public ItemWhatsNewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView description, @NonNull LottieAnimationView phoneAnimation,
      @NonNull MaterialButton positiveButton, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.phoneAnimation = phoneAnimation;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the card layout params from parent without
    // adding it; true adds it here and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatsNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.phoneAnimation;
      LottieAnimationView phoneAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (phoneAnimation == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MaterialButton positiveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast to MaterialCardView throws ClassCastException if the layout's root is some
      // other view type.
      return new ItemWhatsNewBinding((MaterialCardView) rootView, description, phoneAnimation,
          positiveButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
