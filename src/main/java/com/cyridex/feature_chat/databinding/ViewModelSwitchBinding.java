/*
 * Inflates the model-switch layout's views directly into a given parent and binds them. inflate
 * requires a non-null parent and uses the two-argument call that adds the inflated views to that
 * parent. It then binds the parent itself, so rootView is the caller's container, not a new view.
 * bind checks eight children and exposes four: badge, both containers and model4Icon.
 */
package com.cyridex.feature_chat.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class ViewModelSwitchBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind. This class never
   * creates it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View badge;

  @NonNull
  public final View model35Container;

  @NonNull
  public final View model4Container;

  @NonNull
  public final ImageView model4Icon;

  public ViewModelSwitchBinding(@NonNull View rootView, @NonNull View badge,
      @NonNull View model35Container, @NonNull View model4Container, @NonNull ImageView model4Icon) {
    this.rootView = rootView;
    this.badge = badge;
    this.model35Container = model35Container;
    this.model4Container = model4Container;
    this.model4Icon = model4Icon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModelSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not enforced at run time. This explicit check turns a
    // null parent into a NullPointerException with the message parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent and returns parent, not the inflated
    // root. That is why bind receives parent and searches its children.
    inflater.inflate(R.layout.view_model_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewModelSwitchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.badge;
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.model35Container;
      View model35Container = ViewBindings.findChildViewById(rootView, id);
      if (model35Container == null) {
        break missingId;
      }

      // model35Icon, model35Label, model4Label and switchContainer are required for bind to
      // succeed but get no fields. A layout without any one of them makes bind throw with that
      // child's resource name.
      id = R.id.model35Icon;
      ImageView model35Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (model35Icon == null) {
        break missingId;
      }

      id = R.id.model35Label;
      MaterialTextView model35Label = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (model35Label == null) {
        break missingId;
      }

      id = R.id.model4Container;
      View model4Container = ViewBindings.findChildViewById(rootView, id);
      if (model4Container == null) {
        break missingId;
      }

      id = R.id.model4Icon;
      ImageView model4Icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (model4Icon == null) {
        break missingId;
      }

      id = R.id.model4Label;
      MaterialTextView model4Label = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (model4Label == null) {
        break missingId;
      }

      id = R.id.switchContainer;
      View switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      // Unlike the other bindings in this package, rootView is used as given with no cast, so any
      // View type is accepted as the root.
      return new ViewModelSwitchBinding(rootView, badge, model35Container, model4Container, model4Icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
