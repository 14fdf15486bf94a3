/*
 * Binds a layout whose root is itself the suggestion RecyclerView: inflate builds the hierarchy,
 * bind wraps it, and getRoot returns it for attaching.
 */
package com.cyridex.feature_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import openai.chat.gpt.assistantx.R;

public final class ItemSuggestionListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView suggestionList;

  public ItemSuggestionListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView suggestionList) {
    this.rootView = rootView;
    this.suggestionList = suggestionList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; addView does that afterwards, so bind always receives the
    // inflated root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_suggestion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here. The root itself is cast, so both fields hold the same object,
    // and a root of any other type throws ClassCastException.
    RecyclerView suggestionList = (RecyclerView) rootView;

    return new ItemSuggestionListBinding((RecyclerView) rootView, suggestionList);
  }
}
