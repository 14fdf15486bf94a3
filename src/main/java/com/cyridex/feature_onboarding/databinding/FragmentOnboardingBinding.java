/*
 * Binds the fragment_onboarding layout, a ConstraintLayout with a ViewPager2, a StepperView, a
 * ContinueButtonView, a Group and three MaterialTextView views exposed as fields. inflate produces
 * the tree and hands its root to bind. bind runs eight lookups in a fixed order and constructs the
 * binding only after all of them succeed. Two fields come from ids with other names: group from
 * R.id.group3 and viewPager from R.id.viewpager.
 */
package com.cyridex.feature_onboarding.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.cyridex.feature_onboarding.presentation.view.ContinueButtonView;
import com.cyridex.feature_onboarding.presentation.view.StepperView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ContinueButtonView continueButton;

  /**
   * This field is filled from the view with id group3, so a rename of that id in the layout must
   * be matched in bind.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final MaterialTextView policy;

  @NonNull
  public final StepperView stepperView;

  @NonNull
  public final MaterialTextView terms;

  @NonNull
  public final MaterialTextView termsAndPrivacy;

  /**
   * This field is filled from R.id.viewpager, which is spelled in lower case, unlike the field.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * policy, terms and termsAndPrivacy share one type, so swapping them in a call compiles. bind
   * passes them in field order.
   */
  public FragmentOnboardingBinding(@NonNull ConstraintLayout root,
      @NonNull ContinueButtonView continueButton, @NonNull Group group,
      @NonNull MaterialTextView policy, @NonNull StepperView stepperView,
      @NonNull MaterialTextView terms, @NonNull MaterialTextView termsAndPrivacy,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.continueButton = continueButton;
    this.group = group;
    this.policy = policy;
    this.stepperView = stepperView;
    this.terms = terms;
    this.termsAndPrivacy = termsAndPrivacy;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With false, the root takes layout params from parent but stays detached until addView, so
    // bind always gets the layout's root.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      // cancelAnyTime is looked up first and must exist, but the binding has no field for it. Its
      // presence only decides whether bind succeeds, and a missing one is the first id reported.
      id = R.id.cancelAnyTime;
      MaterialTextView cancelAnyTime = ViewBindings.findChildViewById(rootView, R.id.cancelAnyTime);
      if (cancelAnyTime != null) {
        id = R.id.continueButton;
        ContinueButtonView continueButton = ViewBindings.findChildViewById(rootView, R.id.continueButton);
        if (continueButton != null) {
          id = R.id.group3;
          // The local named group receives the Group found under R.id.group3, and that value
          // becomes the group field.
          Group group = ViewBindings.findChildViewById(rootView, R.id.group3);
          if (group != null) {
            id = R.id.policy;
            MaterialTextView policy = ViewBindings.findChildViewById(rootView, R.id.policy);
            if (policy != null) {
              id = R.id.stepperView;
              StepperView stepperView = ViewBindings.findChildViewById(rootView, R.id.stepperView);
              if (stepperView != null) {
                id = R.id.terms;
                MaterialTextView terms = ViewBindings.findChildViewById(rootView, R.id.terms);
                if (terms != null) {
                  id = R.id.termsAndPrivacy;
                  MaterialTextView termsAndPrivacy = ViewBindings.findChildViewById(rootView, R.id.termsAndPrivacy);
                  if (termsAndPrivacy != null) {
                    id = R.id.viewpager;
                    ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
                    if (viewpager != null) {
                      // The cast fails with ClassCastException unless rootView is a
                      // ConstraintLayout. The viewpager local becomes the viewPager field.
                      return new FragmentOnboardingBinding((ConstraintLayout) rootView,
                          continueButton, group, policy, stepperView, terms, termsAndPrivacy,
                          viewpager);
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // For example, if stepperView is missing, id was last set to R.id.stepperView, so this message
    // names stepperView and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
