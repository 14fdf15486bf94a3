/*
 * Binds the fragment_step_2 layout to typed view references. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up each required child by ID in a fixed
 * order, then either returns a binding holding the root and ten of those views or throws naming
 * the first ID it could not find. Both inflate overloads end in bind, so every binding has passed
 * the same checks. Fields are final and set once, so a binding always points at the views of the
 * tree it was made from.
 */
package com.cyridex.feature_onboarding.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

/**
 * Holds the layout's ConstraintLayout root and ten child views; bind also requires fourteen more
 * views that get no field here, so removing any of them from the layout makes bind throw.
 */
public final class FragmentStep2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final View educationGapLine;

  @NonNull
  public final MaterialTextView educationLabel;

  @NonNull
  public final View forFunGapLine;

  @NonNull
  public final MaterialTextView forFunLabel;

  /**
   * group1 to group3 are ConstraintLayout Group helpers: visibility or elevation set on one is
   * applied to every view it references in the layout.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final View workGapLine;

  @NonNull
  public final MaterialTextView workLabel;

  public FragmentStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView description, @NonNull View educationGapLine,
      @NonNull MaterialTextView educationLabel, @NonNull View forFunGapLine,
      @NonNull MaterialTextView forFunLabel, @NonNull Group group1, @NonNull Group group2,
      @NonNull Group group3, @NonNull View workGapLine, @NonNull MaterialTextView workLabel) {
    this.rootView = rootView;
    this.description = description;
    this.educationGapLine = educationGapLine;
    this.educationLabel = educationLabel;
    this.forFunGapLine = forFunGapLine;
    this.forFunLabel = forFunLabel;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.workGapLine = workGapLine;
    this.workLabel = workLabel;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and nothing attached, the root is created without layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStep2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater then returns the layout's
    // own root rather than parent. parent still supplies layout params for that root, and bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_step_2, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStep2Binding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so after a break out of the labeled block it still names
    // the missing view for the error message.
    int id;
    // Lookups run in order and stop at the first missing view: if both group2 and space4 are
    // absent, only group2 is reported.
    missingId: {
      id = R.id.description;
      // findChildViewById searches the root's descendants. If the view under this ID is of another
      // type, the cast throws ClassCastException instead of the NullPointerException below.
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.educationGapLine;
      View educationGapLine = ViewBindings.findChildViewById(rootView, id);
      if (educationGapLine == null) {
        break missingId;
      }

      id = R.id.educationLabel;
      MaterialTextView educationLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (educationLabel == null) {
        break missingId;
      }

      // educationPrompt and its circle views, like the other prompt, circle and space views below,
      // must exist for bind to succeed but are not kept in the binding.
      id = R.id.educationPrompt;
      MaterialTextView educationPrompt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (educationPrompt == null) {
        break missingId;
      }

      id = R.id.educationPromptCircleLeft;
      View educationPromptCircleLeft = ViewBindings.findChildViewById(rootView, id);
      if (educationPromptCircleLeft == null) {
        break missingId;
      }

      id = R.id.educationPromptCircleRight;
      View educationPromptCircleRight = ViewBindings.findChildViewById(rootView, id);
      if (educationPromptCircleRight == null) {
        break missingId;
      }

      id = R.id.forFunGapLine;
      View forFunGapLine = ViewBindings.findChildViewById(rootView, id);
      if (forFunGapLine == null) {
        break missingId;
      }

      id = R.id.forFunLabel;
      MaterialTextView forFunLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (forFunLabel == null) {
        break missingId;
      }

      id = R.id.forFunPrompt;
      MaterialTextView forFunPrompt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (forFunPrompt == null) {
        break missingId;
      }

      id = R.id.forFunPromptCircleLeft;
      View forFunPromptCircleLeft = ViewBindings.findChildViewById(rootView, id);
      if (forFunPromptCircleLeft == null) {
        break missingId;
      }

      id = R.id.forFunPromptCircleRight;
      View forFunPromptCircleRight = ViewBindings.findChildViewById(rootView, id);
      if (forFunPromptCircleRight == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      Group group3 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.space4;
      Space space4 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space4 == null) {
        break missingId;
      }

      id = R.id.space5;
      Space space5 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space5 == null) {
        break missingId;
      }

      id = R.id.workGapLine;
      View workGapLine = ViewBindings.findChildViewById(rootView, id);
      if (workGapLine == null) {
        break missingId;
      }

      id = R.id.workLabel;
      MaterialTextView workLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (workLabel == null) {
        break missingId;
      }

      id = R.id.workPrompt;
      MaterialTextView workPrompt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (workPrompt == null) {
        break missingId;
      }

      id = R.id.workPromptCircleLeft;
      View workPromptCircleLeft = ViewBindings.findChildViewById(rootView, id);
      if (workPromptCircleLeft == null) {
        break missingId;
      }

      id = R.id.workPromptCircleRight;
      View workPromptCircleRight = ViewBindings.findChildViewById(rootView, id);
      if (workPromptCircleRight == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the root must itself be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new FragmentStep2Binding((ConstraintLayout) rootView, description, educationGapLine,
          educationLabel, forFunGapLine, forFunLabel, group1, group2, group3, workGapLine,
          workLabel);
    }
    // getResourceName returns the full package:type/entry form, for example text ending in
    // id/workLabel, which pins down which layout ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
