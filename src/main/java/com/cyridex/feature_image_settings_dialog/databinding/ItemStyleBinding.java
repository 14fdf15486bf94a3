/*
 * Holds typed references to the views of the item_style layout. inflate builds the view tree and
 * passes its root to bind. bind looks up the label, the selection border and the image by id, and
 * builds the binding only when all three exist. The two inflate overloads differ only in whether a
 * parent supplies layout params and whether the new root is added to it.
 */
package com.cyridex.feature_image_settings_dialog.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class ItemStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final View selectBorderView;

  @NonNull
  public final ShapeableImageView styleImage;

  public ItemStyleBinding(@NonNull ConstraintLayout root, @NonNull MaterialTextView label,
      @NonNull View selectBorderView, @NonNull ShapeableImageView styleImage) {
    this.root = root;
    this.label = label;
    this.selectBorderView = selectBorderView;
    this.styleImage = styleImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStyleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding the view afterwards lets parent supply layout params without
    // attaching. If attachToParent is true while parent is null, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStyleBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, reports its resource name.
    int id;
    // id is reassigned before each lookup, so after leaving this block it holds the id whose
    // lookup returned null. For example, if label is found but selectBorderView is not, id stays
    // R.id.selectBorderView and the message names that view.
    missingId: {
      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, R.id.label);
      if (label != null) {
        id = R.id.selectBorderView;
        View selectBorderView = ViewBindings.findChildViewById(rootView, R.id.selectBorderView);
        if (selectBorderView != null) {
          id = R.id.styleImage;
          ShapeableImageView styleImage = ViewBindings.findChildViewById(rootView, R.id.styleImage);
          if (styleImage != null) {
            // The cast throws ClassCastException when rootView is not a ConstraintLayout, so bind
            // only suits views whose root has that type.
            return new ItemStyleBinding((ConstraintLayout) rootView, label, selectBorderView,
                styleImage);
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
