/*
 * Binds the layout_dialog layout to typed references for its background, icon, title, message and
 * two buttons. bind finds each child by id in a fixed sequence, records the id it is about to look
 * up, and throws with that id's resource name once a lookup returns null. Both inflate overloads
 * end in bind. Every view the lookups require is kept as a field, and getRoot returns the
 * FrameLayout root.
 */
package com.cyridex.lib_alert_dialog.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class LayoutDialogBinding implements ViewBinding {

   @NonNull
   public final View backgroundView;

   @NonNull
   public final ImageView iconImageView;

   @NonNull
   public final TextView messageTextView;

   @NonNull
   public final MaterialButton negativeButton;

   @NonNull
   public final MaterialButton positiveButton;

   @NonNull
   public final FrameLayout rootLayout;

   @NonNull
   public final TextView titleTextView;

   public LayoutDialogBinding(@NonNull FrameLayout rootLayout, @NonNull View backgroundView, @NonNull ImageView iconImageView, @NonNull TextView messageTextView, @NonNull MaterialButton negativeButton, @NonNull MaterialButton positiveButton, @NonNull TextView titleTextView) {
      this.rootLayout = rootLayout;
      this.backgroundView = backgroundView;
      this.iconImageView = iconImageView;
      this.messageTextView = messageTextView;
      this.negativeButton = negativeButton;
      this.positiveButton = positiveButton;
      this.titleTextView = titleTextView;
   }

   @NonNull
   public static LayoutDialogBinding bind(@NonNull View view) {
      // Tracks the id of the view being looked up so a missing one can be reported
      int missingId = R.id.backgroundView;
      // Kept as a plain View with no cast, so a view of any type carrying this id passes the
      // lookup.
      View backgroundView = ViewBindings.findChildViewById(view, R.id.backgroundView);
      if (backgroundView != null) {
         missingId = R.id.iconImageView;
         ImageView iconImageView = (ImageView)ViewBindings.findChildViewById(view, R.id.iconImageView);
         if (iconImageView != null) {
            missingId = R.id.messageTextView;
            TextView messageTextView = (TextView)ViewBindings.findChildViewById(view, R.id.messageTextView);
            if (messageTextView != null) {
               missingId = R.id.negativeButton;
               MaterialButton negativeButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.negativeButton);
               if (negativeButton != null) {
                  missingId = R.id.positiveButton;
                  MaterialButton positiveButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.positiveButton);
                  if (positiveButton != null) {
                     missingId = R.id.titleTextView;
                     TextView titleTextView = (TextView)ViewBindings.findChildViewById(view, R.id.titleTextView);
                     if (titleTextView != null) {
                        // The bound view is cast to FrameLayout; a root of another type fails with
                        // ClassCastException.
                        return new LayoutDialogBinding((FrameLayout)view, backgroundView, iconImageView, messageTextView, negativeButton, positiveButton, titleTextView);
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent means no container layout params and nothing is attached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated with attach false so the new root, not the parent, reaches bind; attaching
      // afterwards when attachToParent is true requires a non-null parent.
      View view = inflater.inflate(R.layout.layout_dialog, parent, false);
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
