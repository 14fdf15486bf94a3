/*
 * Binds the views of the bot message row to typed fields so callers can reach them without looking
 * each one up. Callers either use one of the two inflate overloads or pass an already-inflated
 * root to bind, and both paths end in bind. bind finds each child by ID, checks that it is
 * present, and only then builds the binding. The fields are final and set once in the constructor,
 * so a binding always refers to one view tree.
 */
package com.cyridex.feature_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import openai.chat.gpt.assistantx.R;

public final class ItemBotMessageBinding implements ViewBinding {
  /**
   * Root of the row, also returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView actionRecycler;

  @NonNull
  public final MaterialTextView errorTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final RecyclerView sourceLinkRecycler;

  @NonNull
  public final TextView sourcesTextView;

  @NonNull
  public final MaterialButton stopButton;

  @NonNull
  public final ImageView visualizationImage;

  @NonNull
  public final CircularProgressIndicator visualizationProgress;

  @NonNull
  public final ImageView visualizationSave;

  @NonNull
  public final ImageView visualizationShare;

  @NonNull
  public final MaterialTextView visualizationStage;

  /**
   * Does no checks of its own. bind only calls it after every lookup has returned a non-null view.
   */
  public ItemBotMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView actionRecycler, @NonNull MaterialTextView errorTextView,
      @NonNull TextView messageTextView, @NonNull MaterialButton retryButton,
      @NonNull RecyclerView sourceLinkRecycler, @NonNull TextView sourcesTextView,
      @NonNull MaterialButton stopButton, @NonNull ImageView visualizationImage,
      @NonNull CircularProgressIndicator visualizationProgress,
      @NonNull ImageView visualizationSave, @NonNull ImageView visualizationShare,
      @NonNull MaterialTextView visualizationStage) {
    this.rootView = rootView;
    this.actionRecycler = actionRecycler;
    this.errorTextView = errorTextView;
    this.messageTextView = messageTextView;
    this.retryButton = retryButton;
    this.sourceLinkRecycler = sourceLinkRecycler;
    this.sourcesTextView = sourcesTextView;
    this.stopButton = stopButton;
    this.visualizationImage = visualizationImage;
    this.visualizationProgress = visualizationProgress;
    this.visualizationSave = visualizationSave;
    this.visualizationShare = visualizationShare;
    this.visualizationStage = visualizationStage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBotMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBotMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root. Attachment is always false
    // here, so inflate returns the layout root itself rather than the parent, which bind needs.
    // Any attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_bot_message, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBotMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks out of this labelled block, which skips the return and falls through to
    // the throw below. The label and the later String share a name but do not clash, because Java
    // keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.actionRecycler;
      // findChildViewById searches the children of rootView, not rootView itself. If the view
      // under this ID has another type, the cast throws ClassCastException.
      RecyclerView actionRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (actionRecycler == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      MaterialTextView errorTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      // The layout ID is snake_case while the field is camelCase, so a rename on either side must
      // keep the two paired here.
      id = R.id.message_text_view;
      TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.sourceLinkRecycler;
      RecyclerView sourceLinkRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sourceLinkRecycler == null) {
        break missingId;
      }

      id = R.id.sourcesTextView;
      TextView sourcesTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sourcesTextView == null) {
        break missingId;
      }

      id = R.id.stopButton;
      MaterialButton stopButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.visualizationImage;
      ImageView visualizationImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (visualizationImage == null) {
        break missingId;
      }

      id = R.id.visualizationProgress;
      CircularProgressIndicator visualizationProgress =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (visualizationProgress == null) {
        break missingId;
      }

      id = R.id.visualizationSave;
      ImageView visualizationSave = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (visualizationSave == null) {
        break missingId;
      }

      id = R.id.visualizationShare;
      ImageView visualizationShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (visualizationShare == null) {
        break missingId;
      }

      id = R.id.visualizationStage;
      MaterialTextView visualizationStage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (visualizationStage == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast of rootView fails if the layout
      // root is not a ConstraintLayout.
      return new ItemBotMessageBinding((ConstraintLayout) rootView, actionRecycler, errorTextView,
          messageTextView, retryButton, sourceLinkRecycler, sourcesTextView, stopButton,
          visualizationImage, visualizationProgress, visualizationSave, visualizationShare,
          visualizationStage);
    }
    // id still holds the first ID whose lookup failed, because the checks run in order and stop at
    // the first null. For example, if stopButton is absent, the message ends in id/stopButton and
    // the four visualization views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
