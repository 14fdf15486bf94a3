/*
 * Binds the free messages tutorial bottom sheet: a ConstraintLayout with a title, a description, a
 * phone animation, and positive and negative buttons. inflate builds the sheet and hands its root
 * to bind. bind finds every required child by id in a fixed order and returns the binding, or
 * throws with the resource name of the first id it could not find.
 */
package com.cyridex.feature_free_messages.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;


import openai.chat.gpt.assistantx.R;

public final class BottomSheetFragmentFreeMessagesTutorialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view whose layout id is description, not descriptionTextView, so the field
   * name and the layout id differ.
   */
  @NonNull
  public final MaterialTextView descriptionTextView;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final LottieAnimationView phoneAnimation;

  @NonNull
  public final MaterialButton positiveButton;

  /**
   * Filled from the view whose layout id is title, so searching the layout for titleTextView finds
   * nothing.
   */
  @NonNull
  public final MaterialTextView titleTextView;

  public BottomSheetFragmentFreeMessagesTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView descriptionTextView, @NonNull MaterialButton negativeButton,
      @NonNull LottieAnimationView phoneAnimation, @NonNull MaterialButton positiveButton,
      @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.negativeButton = negativeButton;
    this.phoneAnimation = phoneAnimation;
    this.positiveButton = positiveButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentFreeMessagesTutorialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentFreeMessagesTutorialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes the parent only for layout parameters and never attaches the view. addView
    // attaches it afterwards, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_free_messages_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentFreeMessagesTutorialBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The first lookup that fails decides the error: with both backgroundAnimation and title
      // missing, the message names backgroundAnimation.
      id = R.id.backgroundAnimation;
      LottieAnimationView backgroundAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundAnimation == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      MaterialButton negativeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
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

      // Positional arguments map description to descriptionTextView and title to titleTextView.
      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new BottomSheetFragmentFreeMessagesTutorialBinding((ConstraintLayout) rootView,
          description, negativeButton, phoneAnimation, positiveButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
