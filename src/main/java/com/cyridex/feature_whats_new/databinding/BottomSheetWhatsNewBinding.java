/*
 * Binds the what's new bottom sheet, a LinearLayout root with a close button and a RecyclerView
 * for the entries. inflate creates the tree and passes it to bind, which requires closeButton and
 * then whatsNewRecycler. bind returns a binding with both views or throws a NullPointerException
 * that names the first missing id.
 */
package com.cyridex.feature_whats_new.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class BottomSheetWhatsNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final RecyclerView recycler;

  public BottomSheetWhatsNewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but never attached by the inflater;
    // attaching happens here, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWhatsNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.closeButton;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The view under id whatsNewRecycler is stored in the field recycler, so code reading the
      // binding uses the shorter name.
      id = R.id.whatsNewRecycler;
      RecyclerView whatsNewRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (whatsNewRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new BottomSheetWhatsNewBinding((LinearLayout) rootView, closeButton,
          whatsNewRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
