/*
 * Wraps the fragment_main_screen layout and exposes its bottom navigation bar, fragment container
 * and toolbar as final fields. The layout's root must be a CoordinatorLayout. Callers either
 * inflate the layout, which builds the tree and then calls bind, or call bind directly on a tree
 * they already have. bind checks the three children in a fixed order and stops at the first one
 * that is absent.
 */
package com.cyridex.feature_main_screen.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class FragmentMainScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FragmentContainerView dashboardFragmentContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentMainScreenBinding(@NonNull CoordinatorLayout root,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull FragmentContainerView dashboardFragmentContainer,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.bottomNavigationView = bottomNavigationView;
    this.dashboardFragmentContainer = dashboardFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent generates layout params for the root, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_screen, parent, false);
    // Attaching here rather than passing true to inflate matters: with true, inflate would return
    // parent, and bind would then receive the parent instead of the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainScreenBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, reports its resource name.
    int id;
    missingId: {
      // The order of these assignments sets which id is reported. If both bottomNavigationView and
      // toolbar are missing, only bottomNavigationView is named, because it is checked first.
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, R.id.bottomNavigationView);
      if (bottomNavigationView != null) {
        id = R.id.dashboardFragmentContainer;
        FragmentContainerView dashboardFragmentContainer = ViewBindings.findChildViewById(rootView, R.id.dashboardFragmentContainer);
        if (dashboardFragmentContainer != null) {
          id = R.id.toolbar;
          MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
          if (toolbar != null) {
            // The cast throws ClassCastException unless rootView is a CoordinatorLayout.
            return new FragmentMainScreenBinding((CoordinatorLayout) rootView, bottomNavigationView,
                dashboardFragmentContainer, toolbar);
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form of the failed id. It throws
    // Resources.NotFoundException if id is not a valid resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
