/*
 * Binds the follow-up question row, a LinearLayout that holds a divider above a button. bind looks
 * up the divider and then the button, and throws naming the first one missing. The inflate
 * overloads feed their inflated root into bind.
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

public final class ItemFollowUpQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up under the ID followUpQuestionTopDivider, which differs from the name of this field.
   */
  @NonNull
  public final MaterialDivider topDivider;

  @NonNull
  public final MaterialButton itemButton;

  public ItemFollowUpQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialDivider topDivider, @NonNull MaterialButton itemButton) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.itemButton = itemButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUpQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowUpQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the row root reaches bind. When attachToParent is true, the
    // manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_follow_up_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUpQuestionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.followUpQuestionTopDivider;
      MaterialDivider topDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // itemButton is also the ID used in the file action row. Lookups only search within this
      // row's root, though, so the two rows do not mix.
      id = R.id.itemButton;
      MaterialButton itemButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (itemButton == null) {
        break missingId;
      }

      // Reached only when both views were found. A root that is not a LinearLayout fails the cast.
      return new ItemFollowUpQuestionBinding((LinearLayout) rootView, topDivider, itemButton);
    }
    // For example, with no divider the message ends in id/followUpQuestionTopDivider and the
    // button is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
