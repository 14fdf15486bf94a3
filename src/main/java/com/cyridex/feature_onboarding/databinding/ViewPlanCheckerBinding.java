/*
 * Binds the view_plan_checker layout. inflate attaches that layout's content to a caller-supplied
 * parent and then binds the parent itself, so rootView is the container rather than a layout root.
 * bind checks eight child IDs in order, then returns a binding with seven of those views or throws
 * naming the first ID not found.
 */
package com.cyridex.feature_onboarding.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class ViewPlanCheckerBinding implements ViewBinding {
  /**
   * The container given to inflate or bind, kept uncast as a plain View.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final MaterialTextView bestOfferBadge;

  @NonNull
  public final MaterialTextView period;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * An AppCompat SwitchCompat, so its checked state and listeners come from the CompoundButton
   * API.
   */
  @NonNull
  public final SwitchCompat trialSwitch;

  public ViewPlanCheckerBinding(@NonNull View rootView, @NonNull View backgroundView,
      @NonNull MaterialTextView bestOfferBadge, @NonNull MaterialTextView period,
      @NonNull MaterialTextView price, @NonNull MaterialTextView subtitle,
      @NonNull MaterialTextView title, @NonNull SwitchCompat trialSwitch) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.bestOfferBadge = bestOfferBadge;
    this.period = period;
    this.price = price;
    this.subtitle = subtitle;
    this.title = title;
    this.trialSwitch = trialSwitch;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlanCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here with a
    // NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent and returns parent, so binding parent
    // next matches what this call yields.
    inflater.inflate(R.layout.view_plan_checker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlanCheckerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bestOfferBadge;
      MaterialTextView bestOfferBadge = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferBadge == null) {
        break missingId;
      }

      id = R.id.period;
      MaterialTextView period = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // space must exist for bind to succeed but no field keeps it.
      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trialSwitch;
      // The cast throws ClassCastException if the view with this ID is not a SwitchCompat.
      SwitchCompat trialSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (trialSwitch == null) {
        break missingId;
      }

      // rootView is passed through uncast, so any View whose descendants include all eight IDs can
      // be bound.
      return new ViewPlanCheckerBinding(rootView, backgroundView, bestOfferBadge, period, price,
          subtitle, title, trialSwitch);
    }
    // Example: if price is missing, lookups stop there and the message ends in id/price, whatever
    // else is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
