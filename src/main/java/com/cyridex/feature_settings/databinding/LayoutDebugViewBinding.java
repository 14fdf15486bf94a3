/*
 * Binds the debug settings layout, a LinearLayout root that holds two switches, three radio
 * groups, eleven radio buttons and a version text. bind looks up each of these by id in a fixed
 * order, one level of nesting per check. It returns a binding only when all seventeen are present,
 * and otherwise throws a NullPointerException naming the first absent view. inflate builds the
 * layout and routes its root through bind, and FragmentSettingsBinding.bind calls bind on the
 * debug subtree it finds.
 */
package com.cyridex.feature_settings.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class LayoutDebugViewBinding implements ViewBinding {
    /**
     * Set from the root that bind casts to LinearLayout; getRoot returns it.
     */
    public final LinearLayout rootView;
    public final SwitchCompat alwaysSubscribedSwitch;
    /**
     * The three RadioGroup fields and the eleven RadioButton fields are each resolved by id from
     * the root; the binding records no link between a button and the group that contains it.
     */
    public final RadioGroup apiRadioButtons;
    public final RadioButton autoRadioButton;
    public final RadioButton bingRadioButton;
    public final RadioButton byServerRadioButton;
    public final RadioButton devRadioButton;
    public final SwitchCompat fullAnalyticsSwitch;
    public final RadioButton googleRadioButton;
    public final RadioButton imageEngineByServerRadioButton;
    public final RadioButton imageEngineDreamStudioRadioButton;
    public final RadioButton imageEngineProxyRadioButton;
    public final RadioGroup imageEngineRadioButtons;
    public final RadioButton isolatedRadioButton;
    public final RadioButton prodRadioButton;
    public final RadioGroup searchRadioButtons;
    public final RadioButton stagingRadioButton;
    /**
     * Checked last, so it is named in the error only when every other debug view is present.
     */
    public final TextView versionTextView;

    /**
     * Takes eighteen positional arguments, many of them RadioButton, stored as given with no
     * checks. Two swapped RadioButton arguments still compile but point fields at the wrong
     * buttons.
     */
    public LayoutDebugViewBinding(LinearLayout rootView, SwitchCompat alwaysSubscribedSwitch, RadioGroup apiRadioButtons, RadioButton autoRadioButton, RadioButton bingRadioButton, RadioButton byServerRadioButton, RadioButton devRadioButton, SwitchCompat fullAnalyticsSwitch, RadioButton googleRadioButton, RadioButton imageEngineByServerRadioButton, RadioButton imageEngineDreamStudioRadioButton, RadioButton imageEngineProxyRadioButton, RadioGroup imageEngineRadioButtons, RadioButton isolatedRadioButton, RadioButton prodRadioButton, RadioGroup searchRadioButtons, RadioButton stagingRadioButton, TextView versionTextView) {
        this.rootView = rootView;
        this.alwaysSubscribedSwitch = alwaysSubscribedSwitch;
        this.apiRadioButtons = apiRadioButtons;
        this.autoRadioButton = autoRadioButton;
        this.bingRadioButton = bingRadioButton;
        this.byServerRadioButton = byServerRadioButton;
        this.devRadioButton = devRadioButton;
        this.fullAnalyticsSwitch = fullAnalyticsSwitch;
        this.googleRadioButton = googleRadioButton;
        this.imageEngineByServerRadioButton = imageEngineByServerRadioButton;
        this.imageEngineDreamStudioRadioButton = imageEngineDreamStudioRadioButton;
        this.imageEngineProxyRadioButton = imageEngineProxyRadioButton;
        this.imageEngineRadioButtons = imageEngineRadioButtons;
        this.isolatedRadioButton = isolatedRadioButton;
        this.prodRadioButton = prodRadioButton;
        this.searchRadioButtons = searchRadioButtons;
        this.stagingRadioButton = stagingRadioButton;
        this.versionTextView = versionTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutDebugViewBinding bind(@NonNull View rootView) {
        // Lookups run in field order, each nested in the previous success, and id is reassigned
        // just before each so it names the view currently being checked.
        int id = R.id.alwaysSubscribedSwitch;
        SwitchCompat alwaysSubscribedSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
        if (alwaysSubscribedSwitch != null) {
            id = R.id.apiRadioButtons;
            RadioGroup apiRadioButtons = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (apiRadioButtons != null) {
                id = R.id.autoRadioButton;
                RadioButton autoRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                if (autoRadioButton != null) {
                    id = R.id.bingRadioButton;
                    RadioButton bingRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                    if (bingRadioButton != null) {
                        id = R.id.byServerRadioButton;
                        RadioButton byServerRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                        if (byServerRadioButton != null) {
                            // The root is cast after five lookups. If an earlier view is missing,
                            // the missing-view exception wins; otherwise a root that is not a
                            // LinearLayout fails here with ClassCastException, before the
                            // remaining twelve lookups.
                            LinearLayout layout = (LinearLayout) rootView;
                            id = R.id.devRadioButton;
                            RadioButton devRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                            if (devRadioButton != null) {
                                id = R.id.fullAnalyticsSwitch;
                                SwitchCompat fullAnalyticsSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                                if (fullAnalyticsSwitch != null) {
                                    id = R.id.googleRadioButton;
                                    RadioButton googleRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                    if (googleRadioButton != null) {
                                        id = R.id.imageEngineByServerRadioButton;
                                        RadioButton imageEngineByServerRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                        if (imageEngineByServerRadioButton != null) {
                                            id = R.id.imageEngineDreamStudioRadioButton;
                                            RadioButton imageEngineDreamStudioRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                            if (imageEngineDreamStudioRadioButton != null) {
                                                id = R.id.imageEngineProxyRadioButton;
                                                RadioButton imageEngineProxyRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                if (imageEngineProxyRadioButton != null) {
                                                    // The image-engine group is checked after its three
                                                    // buttons, so if the group and
                                                    // imageEngineProxyRadioButton are both absent, the
                                                    // message names the button.
                                                    id = R.id.imageEngineRadioButtons;
                                                    RadioGroup imageEngineRadioButtons = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                                                    if (imageEngineRadioButtons != null) {
                                                        id = R.id.isolatedRadioButton;
                                                        RadioButton isolatedRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                        if (isolatedRadioButton != null) {
                                                            id = R.id.prodRadioButton;
                                                            RadioButton prodRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                            if (prodRadioButton != null) {
                                                                // searchRadioButtons is checked long after
                                                                // bingRadioButton and googleRadioButton, so lookup
                                                                // order follows the field names rather than how
                                                                // views are grouped in the layout.
                                                                id = R.id.searchRadioButtons;
                                                                RadioGroup searchRadioButtons = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                                                                if (searchRadioButtons != null) {
                                                                    id = R.id.stagingRadioButton;
                                                                    RadioButton stagingRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                                    if (stagingRadioButton != null) {
                                                                        id = R.id.versionTextView;
                                                                        TextView versionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (versionTextView != null) {
                                                                            // Reached only when all seventeen lookups returned
                                                                            // non-null; layout is the root cast earlier, so the
                                                                            // result's rootView is the same object passed in.
                                                                            return new LayoutDebugViewBinding(layout, alwaysSubscribedSwitch, apiRadioButtons, autoRadioButton, bingRadioButton, byServerRadioButton, devRadioButton, fullAnalyticsSwitch, googleRadioButton, imageEngineByServerRadioButton, imageEngineDreamStudioRadioButton, imageEngineProxyRadioButton, imageEngineRadioButtons, isolatedRadioButton, prodRadioButton, searchRadioButtons, stagingRadioButton, versionTextView);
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
        // Shared exit for every failed check. For example, with bingRadioButton and
        // versionTextView both absent, the chain stops at bing, so only R.id.bingRadioButton
        // appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutDebugViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes are not applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDebugViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so a given parent can supply layout params; attaching afterwards by
        // addView needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_debug_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
