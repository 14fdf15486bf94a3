/*
 * Binds the detailed image screen. bind requires a close button, a PhotoView for the image, and
 * save and share buttons under a CoordinatorLayout root, and keeps all four as fields. Inflating
 * always runs through bind, so a layout that lacks any of them throws an exception naming the
 * first one missing.
 */
package com.cyridex.feature_chat.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class FragmentDetailedImageBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final MaterialButton visualizationSave;

  @NonNull
  public final MaterialButton visualizationShare;

  /**
   * Stores the views as given without checking them. bind is the path that guarantees each one
   * exists.
   */
  public FragmentDetailedImageBinding(@NonNull CoordinatorLayout root,
      @NonNull MaterialButton close, @NonNull PhotoView image,
      @NonNull MaterialButton visualizationSave, @NonNull MaterialButton visualizationShare) {
    this.root = root;
    this.close = close;
    this.image = image;
    this.visualizationSave = visualizationSave;
    this.visualizationShare = visualizationShare;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDetailedImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout gets no parent layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_detailed_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailedImageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to that lookup, in the order close,
    // image, save, share.
    missingId: {
      id = R.id.close;
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      // The inferred type means a non-PhotoView under this id throws ClassCastException here.
      PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.visualizationSave;
      MaterialButton visualizationSave = ViewBindings.findChildViewById(rootView, id);
      if (visualizationSave == null) {
        break missingId;
      }

      id = R.id.visualizationShare;
      MaterialButton visualizationShare = ViewBindings.findChildViewById(rootView, id);
      if (visualizationShare == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout.
      return new FragmentDetailedImageBinding((CoordinatorLayout) rootView, close, image,
          visualizationSave, visualizationShare);
    }
    // Only reachable through a break. The message names the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
