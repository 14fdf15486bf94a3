/*
 * Binds the layout_main_screen_bottom_navigation_item content inside a parent the caller supplies,
 * exposing a caption TextView and a LottieAnimationView. This binding has no detached inflate
 * overload. The layout is always inflated into parent, and the binding's root is that parent
 * rather than a view created from the layout.
 */
package com.cyridex.feature_main_screen.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class LayoutMainScreenBottomNavigationItemBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView captionTextView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  public LayoutMainScreenBottomNavigationItemBinding(@NonNull View root,
      @NonNull TextView captionTextView, @NonNull LottieAnimationView lottieAnimationView) {
    this.root = root;
    this.captionTextView = captionTextView;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMainScreenBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message parent
    // before inflation begins; the NonNull annotation alone does not stop null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind searches parent for the
    // children and getRoot later returns parent itself.
    inflater.inflate(R.layout.layout_main_screen_bottom_navigation_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMainScreenBottomNavigationItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.captionTextView;
      TextView captionTextView = ViewBindings.findChildViewById(rootView, R.id.captionTextView);
      if (captionTextView != null) {
        // If captionTextView is found but lottieAnimationView is not, id keeps
        // R.id.lottieAnimationView and the exception below names it.
        id = R.id.lottieAnimationView;
        LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, R.id.lottieAnimationView);
        if (lottieAnimationView != null) {
          // rootView is stored without a cast, so any View type is accepted as the root here.
          return new LayoutMainScreenBottomNavigationItemBinding(rootView, captionTextView, lottieAnimationView);
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
