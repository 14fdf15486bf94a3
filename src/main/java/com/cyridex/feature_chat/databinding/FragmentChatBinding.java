/*
 * Binds the chat screen layout. bind finds seven required children under a CoordinatorLayout root
 * and keeps all of them as fields: the chat list, the content container, the free-messages view,
 * the input, the model switch with its divider, and the toolbar. A missing child stops binding
 * with an exception naming its resource. Both inflate overloads end in bind, so they enforce the
 * same rule.
 */
package com.cyridex.feature_chat.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.feature_chat.presentation.view.ModelSwitchView;
import com.cyridex.feature_free_messages.presentation.view.FreeMessages2View;
import com.cyridex.lib_design.view.ChatInput;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final FreeMessages2View freeMessages2;

  @NonNull
  public final ChatInput input;

  @NonNull
  public final ModelSwitchView modelSwitch;

  @NonNull
  public final MaterialDivider modelSwitchDivider;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the views exactly as given, without checks. Only bind guarantees that each one was
   * found in the layout.
   */
  public FragmentChatBinding(@NonNull CoordinatorLayout root,
      @NonNull RecyclerView chatRecycler, @NonNull LinearLayout contentContainer,
      @NonNull FreeMessages2View freeMessages2, @NonNull ChatInput input,
      @NonNull ModelSwitchView modelSwitch, @NonNull MaterialDivider modelSwitchDivider,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.chatRecycler = chatRecycler;
    this.contentContainer = contentContainer;
    this.freeMessages2 = freeMessages2;
    this.input = input;
    this.modelSwitch = modelSwitch;
    this.modelSwitchDivider = modelSwitchDivider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent layout parameters are applied and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand. Calling with attachToParent true and a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block. id keeps the failed lookup's value for the message
    // built below.
    missingId: {
      // Lookups run in alphabetical id order. When several views are missing, only the first in
      // this order is reported.
      id = R.id.chatRecycler;
      RecyclerView chatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatRecycler == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.freeMessages2;
      // The result type is inferred from the variable. A view of another class under this id
      // throws ClassCastException at this assignment instead of the missing-view exception.
      FreeMessages2View freeMessages2 = ViewBindings.findChildViewById(rootView, id);
      if (freeMessages2 == null) {
        break missingId;
      }

      id = R.id.input;
      ChatInput input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.modelSwitch;
      ModelSwitchView modelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (modelSwitch == null) {
        break missingId;
      }

      id = R.id.modelSwitchDivider;
      MaterialDivider modelSwitchDivider = ViewBindings.findChildViewById(rootView, id);
      if (modelSwitchDivider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The found views are passed in lookup order. The cast requires the inflated root to be a
      // CoordinatorLayout.
      return new FragmentChatBinding((CoordinatorLayout) rootView, chatRecycler, contentContainer,
          freeMessages2, input, modelSwitch, modelSwitchDivider, toolbar);
    }
    // Reached only by a break. The resource name, rather than the numeric id, makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
