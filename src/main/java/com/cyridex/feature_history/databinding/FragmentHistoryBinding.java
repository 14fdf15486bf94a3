/*
 * Binds the fragment_history layout: a FrameLayout root holding an empty-state LinearLayout, a
 * RecyclerView for history entries and a new-chat button. inflate delegates to bind, which checks
 * the three children in a fixed order. It either builds the binding or throws naming the first
 * absent id, so any binding returned by bind has all three fields non-null.
 */
package com.cyridex.feature_history.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class FragmentHistoryBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final LinearLayout emptyResultView;
    @NonNull
    public final RecyclerView historyRecyclerView;
    @NonNull
    public final MaterialButton newChatButton;

    public FragmentHistoryBinding(@NonNull FrameLayout rootView,
                                  @NonNull LinearLayout emptyResultView,
                                  @NonNull RecyclerView historyRecyclerView,
                                  @NonNull MaterialButton newChatButton) {
        this.root = rootView;
        this.emptyResultView = emptyResultView;
        this.historyRecyclerView = historyRecyclerView;
        this.newChatButton = newChatButton;
    }
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attachment happens below when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run emptyResultView, then historyRecyclerView, then newChatButton; id tracks
            // the current one so the thrown message names where the chain stopped.
            id = R.id.emptyResultView;
            LinearLayout emptyResultView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.emptyResultView);
            if (emptyResultView != null) {
                id = R.id.historyRecyclerView;
                RecyclerView historyRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.historyRecyclerView);
                if (historyRecyclerView != null) {
                    id = R.id.newChatButton;
                    MaterialButton newChatButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.newChatButton);
                    if (newChatButton != null) {
                        // The root is cast to FrameLayout only after all children are found, so a
                        // root of another type fails with ClassCastException rather than the
                        // missing-view error.
                        return new FragmentHistoryBinding((FrameLayout) rootView, emptyResultView,
                                historyRecyclerView, newChatButton);
                    }

                }//if
            }//if
        }//missingId
        // Reached only when a lookup returned null; getResourceName turns the int id into a
        // readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
