/*
 * Binds the interaction list bottom sheet layout to its ConstraintLayout root and its
 * RecyclerView. bind must find the list before the binding is built, and throws an exception
 * naming the view otherwise.
 */
package com.cyridex.feature_chat.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class BottomSheetFragmentInteractionListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  public BottomSheetFragmentInteractionListBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BottomSheetFragmentInteractionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated without parent layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentInteractionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand. parent must therefore be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_interaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentInteractionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child. If it is absent, the break below leads to an exception naming its
      // resource.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new BottomSheetFragmentInteractionListBinding((ConstraintLayout) rootView,
          recyclerView);
    }
    // Reached only when the lookup above breaks out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
