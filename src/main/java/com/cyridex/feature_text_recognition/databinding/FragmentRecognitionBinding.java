/*
 * Binds the text recognition screen: a CoordinatorLayout root with a toolbar, an image view of the
 * feature's own RecognitionImageView type, an overlay group, a progress indicator, status text, an
 * alert icon and a recognition button. inflate produces the view tree and calls bind, which checks
 * ten ids in a fixed order and stops at the first one missing, reporting it through a
 * NullPointerException. Seven of the found views become fields; the other three are only required
 * to exist. The constructor just stores what it receives, so only bind verifies that the views are
 * present.
 */
package com.cyridex.feature_text_recognition.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cyridex.feature_text_recognition.presentation.view.RecognitionImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class FragmentRecognitionBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final RecognitionImageView image;

  @NonNull
  public final Group overlayGroup;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final MaterialButton recognitionButton;

  @NonNull
  public final MaterialTextView statusTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentRecognitionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView alertIcon, @NonNull RecognitionImageView image,
      @NonNull Group overlayGroup, @NonNull CircularProgressIndicator progress,
      @NonNull MaterialButton recognitionButton, @NonNull MaterialTextView statusTextView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.image = image;
    this.overlayGroup = overlayGroup;
    this.progress = progress;
    this.recognitionButton = recognitionButton;
    this.statusTextView = statusTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent still supplies layout params to the inflated root; with
    // true the root is added here, so parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecognitionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Because the labeled block breaks at the first null, a layout missing both alertIcon and
    // toolbar reports alertIcon, the earlier lookup.
    missingId: {
      id = R.id.alertIcon;
      ImageView alertIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      // card, centerHorizontalGuideline and overlay are looked up only to require their presence;
      // none of them is passed to the constructor.
      id = R.id.card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.centerHorizontalGuideline;
      Guideline centerHorizontalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (centerHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.image;
      RecognitionImageView image = (RecognitionImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.overlay;
      // overlay is fetched as a plain View with no cast, so any view type under that id passes.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.overlayGroup;
      // overlayGroup is a ConstraintLayout Group, which applies its visibility to the views it
      // references rather than containing them.
      Group overlayGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (overlayGroup == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recognitionButton;
      MaterialButton recognitionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (recognitionButton == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      MaterialTextView statusTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Each cast matches the declared type for its id; a layout whose root is not a
      // CoordinatorLayout fails here with ClassCastException, while a mismatched child type fails
      // at its own lookup.
      return new FragmentRecognitionBinding((CoordinatorLayout) rootView, alertIcon, image,
          overlayGroup, progress, recognitionButton, statusTextView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
