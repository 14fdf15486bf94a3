/*
 * Binds a row of follow-up questions. Taps on a question go to
 * chatAdapter.onFollowUpQuestionClicked, and the disable and enable buttons report through a
 * shared ItemClickListener.
 */
package com.cyridex.feature_chat.presentation.chat

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_chat.databinding.ItemFollowUpBinding
import followup.FollowUpAdapter
import actions.ItemClickListener

class FollowUpViewHolder(
    chatAdapter: ChatAdapter,
    val binding: ItemFollowUpBinding,
) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.questionsRecycler.run {
            // The bound invoke reference forwards each question click to the adapter's callback,
            // read when this holder is built.
            adapter = FollowUpAdapter(onClick = chatAdapter.onFollowUpQuestionClicked::invoke)
            itemAnimator =
                DefaultItemAnimator().apply {
                    // New questions animate in over 250 ms.
                    addDuration = 250
                }
        }

        // The index tells the shared listener which button it serves.
        binding.disableFollowUpButton.setOnClickListener(
            ItemClickListener(
                chatAdapter,
                1,
            ),
        )

        binding.enableFollowUpButton.setOnClickListener(
            ItemClickListener(
                chatAdapter,
                2,
            ),
        )
    }

    companion object {
        const val viewType = 0
    }
}
