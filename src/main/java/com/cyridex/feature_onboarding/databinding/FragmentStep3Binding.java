/*
 * Binds the fragment_step_3 layout to typed view references. inflate builds the tree and passes
 * its root to bind. bind checks five child IDs in order, then returns a binding holding the root
 * and four text views or throws naming the first ID not found.
 */
package com.cyridex.feature_onboarding.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class FragmentStep3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView getAnswersLabel;

  @NonNull
  public final MaterialTextView getAnswersPrompt;

  @NonNull
  public final MaterialTextView snapLabel;

  public FragmentStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView description, @NonNull MaterialTextView getAnswersLabel,
      @NonNull MaterialTextView getAnswersPrompt, @NonNull MaterialTextView snapLabel) {
    this.rootView = rootView;
    this.description = description;
    this.getAnswersLabel = getAnswersLabel;
    this.getAnswersPrompt = getAnswersPrompt;
    this.snapLabel = snapLabel;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStep3Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout root, which bind needs; the
    // optional addView then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_step_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStep3Binding bind(@NonNull View rootView) {
    int id;
    // A lookup that finds nothing breaks out of this block with id still set, skipping the
    // constructor call and landing at the throw below.
    missingId: {
      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.getAnswersLabel;
      MaterialTextView getAnswersLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (getAnswersLabel == null) {
        break missingId;
      }

      id = R.id.getAnswersPrompt;
      MaterialTextView getAnswersPrompt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (getAnswersPrompt == null) {
        break missingId;
      }

      // lottieView must be present and be a LottieAnimationView or bind fails, yet the binding
      // keeps no field for it.
      id = R.id.lottieView;
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.snapLabel;
      MaterialTextView snapLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (snapLabel == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose root is another type fails here with
      // ClassCastException, after every child was found.
      return new FragmentStep3Binding((ConstraintLayout) rootView, description, getAnswersLabel,
          getAnswersPrompt, snapLabel);
    }
    // Example: if getAnswersPrompt is missing, lookups stop there and the message ends in
    // id/getAnswersPrompt, even when later IDs are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
