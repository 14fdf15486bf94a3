/*
 * Binds the source-link card layout, exposing its icon, link text and title as fields. Both
 * inflate overloads share one path: inflate detached, optionally add to the parent, then bind.
 * bind looks up iconImageView, linkTextView and titleTextView in that order and stops at the first
 * absent one. A layout missing both the link and the title therefore reports only the link id.
 */
package com.cyridex.feature_chat.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class ItemSourceLinkBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView linkTextView;

  @NonNull
  public final TextView titleTextView;

  public ItemSourceLinkBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView iconImageView, @NonNull TextView linkTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.linkTextView = linkTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes cannot be turned into layout
    // params, so the view takes its params from whatever container adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_source_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceLinkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.linkTextView;
      TextView linkTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (linkTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is cast to MaterialCardView only after all three lookups succeed. A root of
      // another type passes the lookups and then fails here with ClassCastException.
      return new ItemSourceLinkBinding((MaterialCardView) rootView, iconImageView, linkTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
