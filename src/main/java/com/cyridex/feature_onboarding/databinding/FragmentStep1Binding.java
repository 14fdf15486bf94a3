/*
 * Binds the fragment_step_1 layout, a ConstraintLayout whose fields hold a logo, five star images,
 * two olive images and several MaterialTextView labels. inflate builds the tree and gives its root
 * to bind. bind performs eighteen lookups in a fixed nested order and creates the binding only at
 * the innermost level, once every lookup has succeeded. Five of those lookups,
 * iconContainerImageView, iconImageView, space1, space2 and titleTextView, are required but have
 * no field in the binding.
 */
package com.cyridex.feature_onboarding.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class FragmentStep1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView happyUsersLabel;

  @NonNull
  public final ImageView leftOlive;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final MaterialTextView poweredByGptTextView;

  @NonNull
  public final ImageView rightOlive;

  /**
   * star1 to star5 are separate fields looked up in numeric order. bind stops at the first absent
   * star and names it; for example, if star3 is missing, star4 and star5 are never checked.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final MaterialTextView subtitleLeftTextView;

  @NonNull
  public final MaterialTextView subtitleRightTextView;

  @NonNull
  public final MaterialTextView usersCountLabel;

  /**
   * The constructor takes fourteen parameters, and many share a type, so swapped ImageView or
   * MaterialTextView arguments still compile. bind passes them in field declaration order, and any
   * change to the field list must keep that order in both places.
   */
  public FragmentStep1Binding(@NonNull ConstraintLayout root,
      @NonNull MaterialTextView happyUsersLabel, @NonNull ImageView leftOlive,
      @NonNull ImageView logoImageView, @NonNull MaterialTextView poweredByGptTextView,
      @NonNull ImageView rightOlive, @NonNull ImageView star1, @NonNull ImageView star2,
      @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5,
      @NonNull MaterialTextView subtitleLeftTextView, @NonNull MaterialTextView subtitleRightTextView,
      @NonNull MaterialTextView usersCountLabel) {
    this.root = root;
    this.happyUsersLabel = happyUsersLabel;
    this.leftOlive = leftOlive;
    this.logoImageView = logoImageView;
    this.poweredByGptTextView = poweredByGptTextView;
    this.rightOlive = rightOlive;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.subtitleLeftTextView = subtitleLeftTextView;
    this.subtitleRightTextView = subtitleRightTextView;
    this.usersCountLabel = usersCountLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStep1Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and then calling addView means bind runs on the layout's root;
    // inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_step_1, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStep1Binding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      id = R.id.happyUsersLabel;
      MaterialTextView happyUsersLabel = ViewBindings.findChildViewById(rootView, R.id.happyUsersLabel);
      if (happyUsersLabel != null) {
        // This view is looked up as a FrameLayout. Because findChildViewById is generic, a view of
        // another class under this id throws ClassCastException on assignment instead of returning
        // null.
        id = R.id.iconContainerImageView;
        FrameLayout iconContainerImageView = ViewBindings.findChildViewById(rootView, R.id.iconContainerImageView);
        if (iconContainerImageView != null) {
          id = R.id.iconImageView;
          ImageView iconImageView = ViewBindings.findChildViewById(rootView, R.id.iconImageView);
          if (iconImageView != null) {
            id = R.id.leftOlive;
            ImageView leftOlive = ViewBindings.findChildViewById(rootView, R.id.leftOlive);
            if (leftOlive != null) {
              id = R.id.logoImageView;
              ImageView logoImageView = ViewBindings.findChildViewById(rootView, R.id.logoImageView);
              if (logoImageView != null) {
                id = R.id.poweredByGptTextView;
                MaterialTextView poweredByGptTextView = ViewBindings.findChildViewById(rootView, R.id.poweredByGptTextView);
                if (poweredByGptTextView != null) {
                  id = R.id.rightOlive;
                  ImageView rightOlive = ViewBindings.findChildViewById(rootView, R.id.rightOlive);
                  if (rightOlive != null) {
                    // space1 and space2 are Space views. Both must exist for bind to succeed, but
                    // neither is passed to the constructor.
                    id = R.id.space1;
                    Space space1 = ViewBindings.findChildViewById(rootView, R.id.space1);
                    if (space1 != null) {
                      id = R.id.space2;
                      Space space2 = ViewBindings.findChildViewById(rootView, R.id.space2);
                      if (space2 != null) {
                        id = R.id.star1;
                        ImageView star1 = ViewBindings.findChildViewById(rootView, R.id.star1);
                        if (star1 != null) {
                          id = R.id.star2;
                          ImageView star2 = ViewBindings.findChildViewById(rootView, R.id.star2);
                          if (star2 != null) {
                            id = R.id.star3;
                            ImageView star3 = ViewBindings.findChildViewById(rootView, R.id.star3);
                            if (star3 != null) {
                              id = R.id.star4;
                              ImageView star4 = ViewBindings.findChildViewById(rootView, R.id.star4);
                              if (star4 != null) {
                                id = R.id.star5;
                                ImageView star5 = ViewBindings.findChildViewById(rootView, R.id.star5);
                                if (star5 != null) {
                                  id = R.id.subtitleLeftTextView;
                                  MaterialTextView subtitleLeftTextView = ViewBindings.findChildViewById(rootView, R.id.subtitleLeftTextView);
                                  if (subtitleLeftTextView != null) {
                                    id = R.id.subtitleRightTextView;
                                    MaterialTextView subtitleRightTextView = ViewBindings.findChildViewById(rootView, R.id.subtitleRightTextView);
                                    if (subtitleRightTextView != null) {
                                      // titleTextView must be present for bind to succeed, even
                                      // though the binding keeps no field for it. A layout without
                                      // it fails here with titleTextView's id.
                                      id = R.id.titleTextView;
                                      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.titleTextView);
                                      if (titleTextView != null) {
                                        id = R.id.usersCountLabel;
                                        MaterialTextView usersCountLabel = ViewBindings.findChildViewById(rootView, R.id.usersCountLabel);
                                        if (usersCountLabel != null) {
                                          // The cast requires rootView to be a ConstraintLayout.
                                          // Only thirteen of the eighteen found views, plus the
                                          // root, go into the binding.
                                          return new FragmentStep1Binding((ConstraintLayout) rootView,
                                              happyUsersLabel, leftOlive, logoImageView,
                                              poweredByGptTextView, rightOlive, star1, star2, star3,
                                              star4, star5, subtitleLeftTextView,
                                              subtitleRightTextView, usersCountLabel);
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // This break is reached only on a failed lookup. id then names the first missing view in
      // lookup order; for example, it stays R.id.space2 when every view before space2 was found.
      break missingId;
    }
    // getResourceName turns the failed id into its package:type/entry name. It throws
    // Resources.NotFoundException if id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
