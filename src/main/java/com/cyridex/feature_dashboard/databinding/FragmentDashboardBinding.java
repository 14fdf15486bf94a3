/*
 * Binds the dashboard screen layout to typed references for its linear root, chat input, recycler
 * list and free-messages view. inflate creates the layout and delegates to bind. bind checks the
 * children in order and either returns a full binding or throws, naming the first missing id.
 */
package com.cyridex.feature_dashboard.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.feature_free_messages.presentation.view.FreeMessages2View;
import com.cyridex.lib_design.view.ChatInput;

import androidx.viewbinding.ViewBinding;


import openai.chat.gpt.assistantx.R;

public final class FragmentDashboardBinding implements ViewBinding {
    public final ChatInput dashboardInput;
    public final RecyclerView dashboardRecyclerView;
    public final FreeMessages2View freeMessagesView;
    public final LinearLayout rootLayout;

    public FragmentDashboardBinding(LinearLayout linearLayout, ChatInput chatInput, RecyclerView recyclerView, FreeMessages2View freeMessages2View) {
        this.rootLayout = linearLayout;
        this.dashboardInput = chatInput;
        this.dashboardRecyclerView = recyclerView;
        this.freeMessagesView = freeMessages2View;
    }

    @NonNull
    public static FragmentDashboardBinding bind(@NonNull View view) {
        // Holds the id of the missing child, used only for the error message.
        int i;
        View inputView = ViewBindings.findChildViewById(view, R.id.dashboardInput);
        if (inputView == null) {
            i = R.id.dashboardInput;
        } else {
            ChatInput chatInput = (ChatInput) inputView;
            View recyclerChild = ViewBindings.findChildViewById(view, R.id.dashboardRecyclerView);
            if (recyclerChild == null) {
                i = R.id.dashboardRecyclerView;
            } else {
                RecyclerView recyclerView = (RecyclerView) recyclerChild;
                // The free-messages field is looked up under the id freeMessages2, not under its
                // field name, so renaming that id in the layout must be matched here.
                View freeMessagesChild = ViewBindings.findChildViewById(view, R.id.freeMessages2);
                if (freeMessagesChild != null) {
                    // The root is cast to LinearLayout; a root of another type throws
                    // ClassCastException.
                    return new FragmentDashboardBinding((LinearLayout) view, chatInput, recyclerView, (FreeMessages2View) freeMessagesChild);
                }
                i = R.id.freeMessages2;
            }
        }
        // For example, if the input exists but the recycler does not, the message names
        // dashboardRecyclerView and freeMessages2 is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so no parent layout parameters are applied to the root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches, so the returned view is the layout root rather than the
        // parent; attaching happens afterwards when requested and needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_dashboard, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
