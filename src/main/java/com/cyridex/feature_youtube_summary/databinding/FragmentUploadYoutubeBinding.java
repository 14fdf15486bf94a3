/*
 * Binds the fragment_upload_youtube layout to typed view references. bind looks up each required
 * child by id in a fixed order, and either builds the binding or throws an error naming the first
 * id it could not find. Both inflate overloads inflate the layout and pass the result through
 * bind, so both paths enforce the same checks. getRoot hands back the ConstraintLayout that the
 * layout was inflated as.
 */
package com.cyridex.feature_youtube_summary.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class FragmentUploadYoutubeBinding implements ViewBinding {

   @NonNull
   public final MaterialButton closeButton;

   @NonNull
   public final TextInputEditText inputEditText;

   @NonNull
   public final TextInputLayout inputLayout;

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final LinearLayout progressView;

   @NonNull
   public final MaterialButton summarizeButton;

   /**
    * Receives only the views kept as fields; the title, description, icon and progress bar views
    * are checked in bind but not stored.
    */
   public FragmentUploadYoutubeBinding(@NonNull LinearLayout progressView, @NonNull ConstraintLayout rootLayout, @NonNull MaterialButton closeButton, @NonNull MaterialButton summarizeButton, @NonNull TextInputEditText inputEditText, @NonNull TextInputLayout inputLayout) {
      this.rootLayout = rootLayout;
      this.closeButton = closeButton;
      this.progressView = progressView;
      this.summarizeButton = summarizeButton;
      this.inputEditText = inputEditText;
      this.inputLayout = inputLayout;
   }

   /**
    * Each lookup is nested inside the previous success, so the first absent id ends the chain: if
    * closeButton and descriptionTextView exist but iconImageView does not, missingId holds
    * R.id.iconImageView when the exception is built.
    */
   @NonNull
   public static FragmentUploadYoutubeBinding bind(@NonNull View view) {
      // Tracks the id of the view being looked up so a missing one can be reported
      int missingId = R.id.closeButton;
      MaterialButton closeButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.closeButton);
      if (closeButton != null) {
         missingId = R.id.descriptionTextView;
         // Looked up only to confirm the view exists; the reference is not passed to the
         // constructor.
         TextView descriptionTextView = (TextView)ViewBindings.findChildViewById(view, R.id.descriptionTextView);
         if (descriptionTextView != null) {
            missingId = R.id.iconImageView;
            ImageView iconImageView = (ImageView)ViewBindings.findChildViewById(view, R.id.iconImageView);
            if (iconImageView != null) {
               missingId = R.id.progressBar;
               ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, R.id.progressBar);
               if (progressBar != null) {
                  missingId = R.id.progressView;
                  LinearLayout progressView = (LinearLayout)ViewBindings.findChildViewById(view, R.id.progressView);
                  if (progressView != null) {
                     missingId = R.id.summarizeButton;
                     MaterialButton summarizeButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.summarizeButton);
                     if (summarizeButton != null) {
                        missingId = R.id.textInputEditText;
                        // The field is named inputEditText but comes from the id
                        // textInputEditText; likewise inputLayout comes from textInputLayout.
                        TextInputEditText inputEditText = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.textInputEditText);
                        if (inputEditText != null) {
                           missingId = R.id.textInputLayout;
                           TextInputLayout inputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, R.id.textInputLayout);
                           if (inputLayout != null) {
                              missingId = R.id.titleTextView;
                              TextView titleTextView = (TextView)ViewBindings.findChildViewById(view, R.id.titleTextView);
                              if (titleTextView != null) {
                                 // The bound view itself becomes the root and is cast to
                                 // ConstraintLayout, so a root of another type fails with
                                 // ClassCastException rather than the missing-view error.
                                 return new FragmentUploadYoutubeBinding(progressView, (ConstraintLayout)view, closeButton, summarizeButton, inputEditText, inputLayout);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null; the recorded id is turned into its full
      // resource name for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static FragmentUploadYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the root gets no layout params from a container and is not
      // attached anywhere.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentUploadYoutubeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the inflated root as the returned view, so bind runs on it rather than
      // on the parent; when attachToParent is true the view is added afterwards, which needs
      // parent to be non-null.
      View view = inflater.inflate(R.layout.fragment_upload_youtube, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
