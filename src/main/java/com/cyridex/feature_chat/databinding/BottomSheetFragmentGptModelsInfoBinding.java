/*
 * Binds the GPT models info bottom sheet layout under a ConstraintLayout root. bind checks that
 * eighteen views exist but keeps only the got-it button, the notice and the title text as fields.
 * The inflate overloads inflate the layout, optionally add it to a parent, and pass it to bind, so
 * every path goes through the same checks. The first missing view, in lookup order, stops binding
 * with an exception that names its resource.
 */
package com.cyridex.feature_chat.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class BottomSheetFragmentGptModelsInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton gotItButton;

  @NonNull
  public final MaterialTextView notice;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * Stores the root and the three kept views as given, without any lookup of its own. Only bind
   * guarantees that they exist.
   */
  public BottomSheetFragmentGptModelsInfoBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton gotItButton, @NonNull MaterialTextView notice,
      @NonNull MaterialTextView titleTextView) {
    this.root = root;
    this.gotItButton = gotItButton;
    this.notice = notice;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BottomSheetFragmentGptModelsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated layout gets no parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentGptModelsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and attaching is done by hand just after. A null parent with
    // attachToParent true therefore fails on addView.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_gpt_models_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentGptModelsInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block. id still holds the failed lookup's value, which
    // the code after the block turns into a resource name.
    missingId: {
      // Lookups run in alphabetical id order, so when several views are missing the message names
      // the earliest one in this sequence.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // compareContainer is checked only as a plain View. Like the barrier, indicators, labels,
      // legends and icon, it is verified but not kept.
      id = R.id.compareContainer;
      View compareContainer = ViewBindings.findChildViewById(rootView, id);
      if (compareContainer == null) {
        break missingId;
      }

      id = R.id.creativityGpt35Indicator;
      // The lookup's result type is inferred from the variable, so a view of a different class
      // under this id fails with ClassCastException right here.
      LinearProgressIndicator creativityGpt35Indicator = ViewBindings.findChildViewById(rootView, id);
      if (creativityGpt35Indicator == null) {
        break missingId;
      }

      id = R.id.creativityGpt4Indicator;
      LinearProgressIndicator creativityGpt4Indicator = ViewBindings.findChildViewById(rootView, id);
      if (creativityGpt4Indicator == null) {
        break missingId;
      }

      id = R.id.creativityLabel;
      MaterialTextView creativityLabel = ViewBindings.findChildViewById(rootView, id);
      if (creativityLabel == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      MaterialTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.gotItButton;
      // The first of the three views that the binding keeps; the other two are notice and
      // titleTextView further down.
      MaterialButton gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.gpt35Legend;
      MaterialTextView gpt35Legend = ViewBindings.findChildViewById(rootView, id);
      if (gpt35Legend == null) {
        break missingId;
      }

      id = R.id.gpt4Legend;
      MaterialTextView gpt4Legend = ViewBindings.findChildViewById(rootView, id);
      if (gpt4Legend == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.notice;
      MaterialTextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.reasoningGpt35Indicator;
      LinearProgressIndicator reasoningGpt35Indicator = ViewBindings.findChildViewById(rootView, id);
      if (reasoningGpt35Indicator == null) {
        break missingId;
      }

      id = R.id.reasoningGpt4Indicator;
      LinearProgressIndicator reasoningGpt4Indicator = ViewBindings.findChildViewById(rootView, id);
      if (reasoningGpt4Indicator == null) {
        break missingId;
      }

      id = R.id.reasoningLabel;
      MaterialTextView reasoningLabel = ViewBindings.findChildViewById(rootView, id);
      if (reasoningLabel == null) {
        break missingId;
      }

      id = R.id.speedGpt35Indicator;
      LinearProgressIndicator speedGpt35Indicator = ViewBindings.findChildViewById(rootView, id);
      if (speedGpt35Indicator == null) {
        break missingId;
      }

      id = R.id.speedGpt4Indicator;
      LinearProgressIndicator speedGpt4Indicator = ViewBindings.findChildViewById(rootView, id);
      if (speedGpt4Indicator == null) {
        break missingId;
      }

      id = R.id.speedLabel;
      MaterialTextView speedLabel = ViewBindings.findChildViewById(rootView, id);
      if (speedLabel == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Only three of the eighteen found views are passed on. The cast requires the inflated root
      // to be a ConstraintLayout.
      return new BottomSheetFragmentGptModelsInfoBinding((ConstraintLayout) rootView, gotItButton,
          notice, titleTextView);
    }
    // Reached only through a break. The message carries the missing view's resource name rather
    // than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
