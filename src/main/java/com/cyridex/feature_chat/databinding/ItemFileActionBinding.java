/*
 * Binds the file action row: a LinearLayout root holding a divider and a button. Both inflate
 * overloads end in bind, which finds the two children in order and throws, naming the first one it
 * cannot find.
 */
package com.cyridex.feature_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import openai.chat.gpt.assistantx.R;

public final class ItemFileActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind casts the view with ID divider to MaterialDivider, so a different view type under that ID
   * throws ClassCastException.
   */
  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final MaterialButton itemButton;

  public ItemFileActionBinding(@NonNull LinearLayout rootView, @NonNull MaterialDivider divider,
      @NonNull MaterialButton itemButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemButton = itemButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. When attachToParent is true, the
    // root is added to a parent that must not be null.
    View root = inflater.inflate(R.layout.item_file_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileActionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.itemButton;
      MaterialButton itemButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (itemButton == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point. The root must be a LinearLayout for this cast
      // to work.
      return new ItemFileActionBinding((LinearLayout) rootView, divider, itemButton);
    }
    // For example, if only itemButton is absent, divider passes, id holds R.id.itemButton, and the
    // message ends in id/itemButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
