/*
 * Binds the follow-up settings block: enable and disable buttons, a question list and a title, all
 * under a LinearLayout root. Inflation goes through bind, which looks up the four children in a
 * fixed order. It either returns a binding with every field filled or throws, naming the first ID
 * it could not find. Once bind has built a binding, callers can read its fields without null
 * checks.
 */
package com.cyridex.feature_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import openai.chat.gpt.assistantx.R;

public final class ItemFollowUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A separate view from enableFollowUpButton, and bind requires both of them to exist.
   */
  @NonNull
  public final MaterialButton disableFollowUpButton;

  @NonNull
  public final MaterialButton enableFollowUpButton;

  /**
   * Only located here. The binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView questionsRecycler;

  @NonNull
  public final TextView settingTitleTextView;

  public ItemFollowUpBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton disableFollowUpButton,
      @NonNull MaterialButton enableFollowUpButton, @NonNull RecyclerView questionsRecycler,
      @NonNull TextView settingTitleTextView) {
    this.rootView = rootView;
    this.disableFollowUpButton = disableFollowUpButton;
    this.enableFollowUpButton = enableFollowUpButton;
    this.questionsRecycler = questionsRecycler;
    this.settingTitleTextView = settingTitleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of inflate so that inflate returns the LinearLayout root. A true
    // flag then adds that root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.disableFollowUpButton;
      // disableFollowUpButton is checked first. If it is absent, none of the other three lookups
      // run.
      MaterialButton disableFollowUpButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (disableFollowUpButton == null) {
        break missingId;
      }

      id = R.id.enableFollowUpButton;
      MaterialButton enableFollowUpButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (enableFollowUpButton == null) {
        break missingId;
      }

      id = R.id.questionsRecycler;
      RecyclerView questionsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (questionsRecycler == null) {
        break missingId;
      }

      id = R.id.settingTitleTextView;
      TextView settingTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingTitleTextView == null) {
        break missingId;
      }

      // All four children have been found. The root cast fails if the root of the layout is not a
      // LinearLayout.
      return new ItemFollowUpBinding((LinearLayout) rootView, disableFollowUpButton,
          enableFollowUpButton, questionsRecycler, settingTitleTextView);
    }
    // getResourceName turns the failing int ID back into its package:id/name form for the message.
    // If these resources do not know the ID, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
