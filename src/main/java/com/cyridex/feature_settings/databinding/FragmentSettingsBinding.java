/*
 * Binds the settings fragment layout, a CoordinatorLayout root that holds a nested debug layout,
 * follow-up and haptic switches, invite and what's-new buttons, a language container, two
 * recyclers and a toolbar. inflate builds the tree and passes its root to bind. bind checks each
 * required child in a fixed order and hands the debug subtree to LayoutDebugViewBinding.bind, so
 * the result holds one nested binding plus direct view references. A missing view ends binding
 * with a NullPointerException that names it, and nothing partial is returned.
 */
package com.cyridex.feature_settings.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class FragmentSettingsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    /**
     * A nested binding for the debug subtree rather than a plain view; the debug controls are
     * reached through its own fields.
     */
    public final LayoutDebugViewBinding debugViewBinding;
    public final TextView followUpDescription;
    public final MaterialDivider followUpDescriptionDivider;
    public final MaterialDivider followUpDivider;
    public final SwitchCompat followUpSwitch;
    public final SwitchCompat hapticSwitch;
    public final MaterialButton inviteButton;
    public final FrameLayout languageContainer;
    public final NestedScrollView nestedScrollView;
    public final MaterialTextView selectedLanguage;
    public final RecyclerView settingRecycler;
    public final RecyclerView socialRecycler;
    public final MaterialToolbar toolbar;
    public final MaterialButton whatsNewButton;

    /**
     * Arguments are stored as given, with no checks. Several share a type (two dividers, two
     * switches, two recyclers, two buttons), so swapping same-typed arguments compiles but points
     * fields at the wrong views.
     */
    public FragmentSettingsBinding(CoordinatorLayout rootView, LayoutDebugViewBinding debugViewBinding, TextView followUpDescription, MaterialDivider followUpDescriptionDivider, MaterialDivider followUpDivider, SwitchCompat followUpSwitch, SwitchCompat hapticSwitch, MaterialButton inviteButton, FrameLayout languageContainer, NestedScrollView nestedScrollView, MaterialTextView selectedLanguage, RecyclerView settingRecycler, RecyclerView socialRecycler, MaterialToolbar toolbar, MaterialButton whatsNewButton) {
        this.rootView = rootView;
        this.debugViewBinding = debugViewBinding;
        this.followUpDescription = followUpDescription;
        this.followUpDescriptionDivider = followUpDescriptionDivider;
        this.followUpDivider = followUpDivider;
        this.followUpSwitch = followUpSwitch;
        this.hapticSwitch = hapticSwitch;
        this.inviteButton = inviteButton;
        this.languageContainer = languageContainer;
        this.nestedScrollView = nestedScrollView;
        this.selectedLanguage = selectedLanguage;
        this.settingRecycler = settingRecycler;
        this.socialRecycler = socialRecycler;
        this.toolbar = toolbar;
        this.whatsNewButton = whatsNewButton;
    }

    @Override
    public final View getRoot() {
        // Returns the CoordinatorLayout root, the same view object that was passed to bind.
        return this.rootView;
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        LayoutDebugViewBinding debugViewBinding;
        // The debug layout is resolved first, and it is the only lookup whose result becomes
        // another binding instead of being cast.
        int id = R.id.debugViewLayout;
        View debugViewLayout = ViewBindings.findChildViewById(rootView, id);
        if (debugViewLayout != null) {
            // The nested bind can itself throw, naming a missing child of the debug layout, before
            // any of the settings views below are checked.
            debugViewBinding = LayoutDebugViewBinding.bind(debugViewLayout);
            // From here each lookup runs only after the previous one succeeded, with id reassigned
            // first so it always names the view being checked.
            id = R.id.followUpDescription;
            TextView followUpDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (followUpDescription != null) {
                id = R.id.followUpDescriptionDivider;
                MaterialDivider followUpDescriptionDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
                if (followUpDescriptionDivider != null) {
                    id = R.id.followUpDivider;
                    MaterialDivider followUpDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
                    if (followUpDivider != null) {
                        id = R.id.followUpSwitch;
                        SwitchCompat followUpSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                        if (followUpSwitch != null) {
                            id = R.id.hapticSwitch;
                            SwitchCompat hapticSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                            if (hapticSwitch != null) {
                                id = R.id.inviteButton;
                                MaterialButton inviteButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                if (inviteButton != null) {
                                    id = R.id.languageContainer;
                                    FrameLayout languageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (languageContainer != null) {
                                        id = R.id.nestedScrollView;
                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                        if (nestedScrollView != null) {
                                            id = R.id.selectedLanguage;
                                            MaterialTextView selectedLanguage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (selectedLanguage != null) {
                                                id = R.id.settingRecycler;
                                                RecyclerView settingRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                if (settingRecycler != null) {
                                                    id = R.id.socialRecycler;
                                                    RecyclerView socialRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                    if (socialRecycler != null) {
                                                        id = R.id.toolbar;
                                                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                                        if (toolbar != null) {
                                                            id = R.id.whatsNewButton;
                                                            MaterialButton whatsNewButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                                            if (whatsNewButton != null) {
                                                                // The root is cast only after every child is found,
                                                                // so a root that is not a CoordinatorLayout fails
                                                                // here with ClassCastException.
                                                                return new FragmentSettingsBinding((CoordinatorLayout) rootView, debugViewBinding, followUpDescription, followUpDescriptionDivider, followUpDivider, followUpSwitch, hapticSwitch, inviteButton, languageContainer, nestedScrollView, selectedLanguage, settingRecycler, socialRecycler, toolbar, whatsNewButton);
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
        // Shared exit for every failed lookup in this method. For example, if only whatsNewButton
        // is absent, all thirteen earlier checks pass and the message names R.id.whatsNewButton.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so a given parent can supply layout params; attaching afterwards by
        // addView needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
