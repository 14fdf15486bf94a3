/*
 * Binds the view_input layout, which is inflated straight into a caller-supplied parent, to its
 * image setting button, send button and text input views. inflate attaches the inflated layout to
 * the parent and then runs bind on that parent, so the parent becomes the binding's root. bind
 * checks four ids in order and throws an error naming the first one it cannot find.
 */
package com.cyridex.lib_design.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class ViewInputBinding implements ViewBinding {

   @NonNull
   public final MaterialButton imageSettingButton;

   @NonNull
   public final TextInputEditText inputEditText;

   @NonNull
   public final View rootView;

   @NonNull
   public final MaterialButton sendButton;

   @NonNull
   public final TextInputLayout textInputLayout;

   /**
    * rootView is whatever view was passed to bind; after inflate it is the parent itself, not a
    * view created from this layout.
    */
   public ViewInputBinding(@NonNull View rootView, @NonNull MaterialButton imageSettingButton, @NonNull TextInputEditText inputEditText, @NonNull MaterialButton sendButton, @NonNull TextInputLayout textInputLayout) {
      this.rootView = rootView;
      this.imageSettingButton = imageSettingButton;
      this.inputEditText = inputEditText;
      this.sendButton = sendButton;
      this.textInputLayout = textInputLayout;
   }

   @NonNull
   public static ViewInputBinding bind(@NonNull View view) {
      // Tracks the id of the view being looked up so a missing one can be reported
      int missingId = R.id.imageSettingButton;
      MaterialButton imageSettingButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.imageSettingButton);
      if (imageSettingButton != null) {
         missingId = R.id.inputEditText;
         TextInputEditText inputEditText = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.inputEditText);
         if (inputEditText != null) {
            missingId = R.id.sendButton;
            MaterialButton sendButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.sendButton);
            if (sendButton != null) {
               missingId = R.id.textInputLayout;
               TextInputLayout textInputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, R.id.textInputLayout);
               if (textInputLayout != null) {
                  return new ViewInputBinding(view, imageSettingButton, inputEditText, sendButton, textInputLayout);
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ViewInputBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
      // The explicit check throws NullPointerException with the message "parent" before any
      // inflation happens, since this inflation has no parent-less form.
      if (parent != null) {
         // The two-argument inflate attaches to parent, so the lookups in bind search the parent's
         // hierarchy, which now holds the new views.
         inflater.inflate(R.layout.view_input, parent);
         return bind(parent);
      } else {
         throw new NullPointerException("parent");
      }
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
