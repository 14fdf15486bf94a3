/*
 * Binds the fragment_banner layout, a ConstraintLayout whose fields hold a background image, a
 * close image, a ContinueButtonView, a label and three PlanCheckerView views. inflate builds the
 * view tree and passes its root to bind. bind runs fifteen lookups in a fixed nested order and
 * returns a binding only at the innermost level, after every view has been found. Eight of those
 * lookups, the feature text and icon views, are required for bind to succeed even though the
 * binding has no field for them.
 */
package com.cyridex.feature_onboarding.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyridex.feature_onboarding.presentation.view.ContinueButtonView;
import com.cyridex.feature_onboarding.presentation.view.PlanCheckerView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class FragmentBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ContinueButtonView continueButton;

  @NonNull
  public final MaterialTextView label;

  /**
   * The three plan checkers are looked up last, in the order trial, weekly, yearly. A layout
   * missing any one of them fails bind with that checker's id.
   */
  @NonNull
  public final PlanCheckerView trialPlanChecker;

  @NonNull
  public final PlanCheckerView weeklyPlanChecker;

  @NonNull
  public final PlanCheckerView yearlyPlanChecker;

  /**
   * The constructor checks nothing itself, so non-null fields depend on its callers. bind calls it
   * only after every lookup has returned a view.
   */
  public FragmentBannerBinding(@NonNull ConstraintLayout root, @NonNull ImageView backgroundImage,
      @NonNull ImageView close, @NonNull ContinueButtonView continueButton,
      @NonNull MaterialTextView label, @NonNull PlanCheckerView trialPlanChecker,
      @NonNull PlanCheckerView weeklyPlanChecker, @NonNull PlanCheckerView yearlyPlanChecker) {
    this.root = root;
    this.backgroundImage = backgroundImage;
    this.close = close;
    this.continueButton = continueButton;
    this.label = label;
    this.trialPlanChecker = trialPlanChecker;
    this.weeklyPlanChecker = weeklyPlanChecker;
    this.yearlyPlanChecker = yearlyPlanChecker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it, so
    // bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, R.id.backgroundImage);
      if (backgroundImage != null) {
        id = R.id.close;
        ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
        if (close != null) {
          id = R.id.continueButton;
          ContinueButtonView continueButton = ViewBindings.findChildViewById(rootView, R.id.continueButton);
          if (continueButton != null) {
            // Each feature text and icon lookup from here through featureUnlimitedChatIcon must
            // succeed, yet none of these views reaches the constructor. Removing one of them from
            // the layout still makes bind throw with that view's id.
            id = R.id.featureFastest;
            MaterialTextView featureFastest = ViewBindings.findChildViewById(rootView, R.id.featureFastest);
            if (featureFastest != null) {
              id = R.id.featureFastestIcon;
              ImageView featureFastestIcon = ViewBindings.findChildViewById(rootView, R.id.featureFastestIcon);
              if (featureFastestIcon != null) {
                id = R.id.featureMoreDetailed;
                MaterialTextView featureMoreDetailed = ViewBindings.findChildViewById(rootView, R.id.featureMoreDetailed);
                if (featureMoreDetailed != null) {
                  id = R.id.featureMoreDetailedIcon;
                  ImageView featureMoreDetailedIcon = ViewBindings.findChildViewById(rootView, R.id.featureMoreDetailedIcon);
                  if (featureMoreDetailedIcon != null) {
                    id = R.id.featureNoAds;
                    MaterialTextView featureNoAds = ViewBindings.findChildViewById(rootView, R.id.featureNoAds);
                    if (featureNoAds != null) {
                      id = R.id.featureNoAdsIcon;
                      ImageView featureNoAdsIcon = ViewBindings.findChildViewById(rootView, R.id.featureNoAdsIcon);
                      if (featureNoAdsIcon != null) {
                        id = R.id.featureUnlimitedChat;
                        MaterialTextView featureUnlimitedChat = ViewBindings.findChildViewById(rootView, R.id.featureUnlimitedChat);
                        if (featureUnlimitedChat != null) {
                          id = R.id.featureUnlimitedChatIcon;
                          ImageView featureUnlimitedChatIcon = ViewBindings.findChildViewById(rootView, R.id.featureUnlimitedChatIcon);
                          if (featureUnlimitedChatIcon != null) {
                            id = R.id.label;
                            MaterialTextView label = ViewBindings.findChildViewById(rootView, R.id.label);
                            if (label != null) {
                              id = R.id.trialPlanChecker;
                              PlanCheckerView trialPlanChecker = ViewBindings.findChildViewById(rootView, R.id.trialPlanChecker);
                              if (trialPlanChecker != null) {
                                id = R.id.weeklyPlanChecker;
                                PlanCheckerView weeklyPlanChecker = ViewBindings.findChildViewById(rootView, R.id.weeklyPlanChecker);
                                if (weeklyPlanChecker != null) {
                                  id = R.id.yearlyPlanChecker;
                                  PlanCheckerView yearlyPlanChecker = ViewBindings.findChildViewById(rootView, R.id.yearlyPlanChecker);
                                  if (yearlyPlanChecker != null) {
                                    // The cast requires rootView to be a ConstraintLayout. The
                                    // constructor takes the seven kept views in field order.
                                    return new FragmentBannerBinding((ConstraintLayout) rootView,
                                        backgroundImage, close, continueButton, label,
                                        trialPlanChecker, weeklyPlanChecker, yearlyPlanChecker);
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // This break is reached only when a lookup returned null, because the success path returns
      // from inside the nest. id then holds the failed lookup's id; for example, it is
      // R.id.featureNoAds when every earlier view was found but that one was not.
      break missingId;
    }
    // The resource name, not the numeric id, goes into the message, so the failure reads as the
    // layout's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
