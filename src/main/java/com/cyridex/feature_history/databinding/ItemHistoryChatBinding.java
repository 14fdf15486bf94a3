/*
 * Binds the item_history_chat layout, a MaterialCardView root holding a menu icon, name and time
 * texts and a ConstraintLayout named topView. inflate produces the view and passes it to bind.
 * bind verifies the four children one by one and either returns a binding or throws with the first
 * missing id. The public fields give a caller direct access to each view.
 */
package com.cyridex.feature_history.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

// @formatter:off
public final class ItemHistoryChatBinding implements ViewBinding {
    /**
     * The card itself, which getRoot returns.
     */
    @NonNull
    public final MaterialCardView root;
    @NonNull
    public final ImageView menuButton;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final TextView timeTextView;
    @NonNull
    public final ConstraintLayout topView;

    public ItemHistoryChatBinding(@NonNull MaterialCardView rootView,
                                  @NonNull ImageView menuButton, @NonNull TextView nameTextView,
                                  @NonNull TextView timeTextView,
                                  @NonNull ConstraintLayout topView) {
        this.root = rootView;
        this.menuButton = menuButton;
        this.nameTextView = nameTextView;
        this.timeTextView = timeTextView;
        this.topView = topView;
    }
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemHistoryChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryChatBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the optional parent only affects layout params;
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_history_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryChatBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a MaterialCardView fails with
        // ClassCastException before its children are checked.
        MaterialCardView cardView = (MaterialCardView) rootView;
        int id;
        missingId:
        {
            // Checks run menuButton, nameTextView, timeTextView, topView. For example, if only
            // timeTextView is absent, id holds its id when the block is left and the message names
            // it.
            id = R.id.menuButton;
            ImageView menuButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.menuButton);
            if (menuButton != null) {
                id = R.id.nameTextView;
                TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.nameTextView);
                if (nameTextView != null) {
                    id = R.id.timeTextView;
                    TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.timeTextView);
                    if (timeTextView != null) {
                        id = R.id.topView;
                        ConstraintLayout topView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.topView);
                        if (topView != null) {
                            return new ItemHistoryChatBinding(cardView, menuButton,
                                    nameTextView, timeTextView, topView);
                        }

                    }//if
                }//if
            }//if
        }//missingId
        // The labeled block is exited by falling through, so control gets here only when some
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
// @formatter:on
