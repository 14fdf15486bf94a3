/*
 * Inflates or wraps the splash layout and checks that its required child views are present.
 * inflate builds the view tree and passes it to bind, which looks up each view by id in a fixed
 * order. bind then either returns a binding that holds only the root or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.cyridex.feature_splash_screen.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentSplashBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size the root from parent's
    // layout params without adding it; attaching is done here by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.aibyImageView;
      ImageView aibyImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (aibyImageView == null) {
        break missingId;
      }

      id = R.id.gptLabel;
      TextView gptLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gptLabel == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      LottieAnimationView logoImageView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // The three lookups serve only as a presence check; the binding keeps just the root, cast to
      // ConstraintLayout, so a root of another type fails with ClassCastException.
      return new FragmentSplashBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
