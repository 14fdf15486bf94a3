/*
 * Binds a bot chat message row and its image visualization. The init block attaches all click
 * handlers once per holder: action buttons, source links, visualization save, share and image
 * taps, retry, stop, and long press on the text. All of them report back to chatAdapter, and most
 * also receive this holder. bindVisualization sets which visualization views are visible from the
 * item's state and starts a Glide load only when the image URL differs from currentImageUrl. That
 * field carries the last loaded URL across rebinds of the same holder.
 */
package com.cyridex.feature_chat.presentation.chat

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.chat.state.ChatButtonAdapter
import sources.SourceLinkAdapter
import com.cyridex.feature_chat.databinding.ItemBotMessageBinding
import com.cyridex.feature_chat.presentation.interaction.MessageInteractionsAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import actions.BotMessageItem
import actions.ItemClickListener
import actions.MessageLongClickListener
import actions.VisualizationImageListener
import openai.chat.gpt.assistantx.R

class BotMessageViewHolder(
    private val chatAdapter: ChatAdapter,
    val binding: ItemBotMessageBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * URL last passed to Glide by this holder. It is reset to null whenever the bound
     * visualization has no image, so a recycled holder never mistakes an old image for the current
     * one.
     */
    internal var currentImageUrl: String? = null
    /**
     * Eight density-independent pixels turned into whole pixels, e.g. density 2.75 gives 22. It is
     * lazy, so resources are read on first use and not during construction.
     */
    private val imageRadius by lazy { (8 * binding.root.resources.displayMetrics.density).toInt() }

    init {
        with(binding) {
            actionRecycler.run {
                adapter = ChatButtonAdapter(
                    itemType = MessageInteractionsAdapter.ItemType.BOT,
                    onActionClick = BotMessageActionClick(chatAdapter, this@BotMessageViewHolder),
                )
                // No item animator, so changes to the action buttons appear at once instead of
                // animating.
                itemAnimator = null
            }

            sourceLinkRecycler.run {
                adapter = SourceLinkAdapter(
                    onClick = BotMessageSourceLinkClick(chatAdapter, this@BotMessageViewHolder),
                )
                itemAnimator = null
            }

            // The index tells the shared listener which button it serves.
            visualizationSave.setOnClickListener(
                BotMessageActionListener(chatAdapter, this@BotMessageViewHolder, 0),
            )

            visualizationShare.setOnClickListener(
                BotMessageActionListener(chatAdapter, this@BotMessageViewHolder, 1),
            )

            visualizationImage.setOnClickListener(
                BotMessageActionListener(chatAdapter, this@BotMessageViewHolder, 2),
            )

            retryButton.setOnClickListener(
                BotMessageActionListener(chatAdapter, this@BotMessageViewHolder, 3),
            )

            // Unlike the other handlers, the stop button's listener gets only the adapter and an
            // index, not this holder.
            stopButton.setOnClickListener(
                ItemClickListener(chatAdapter, 0),
            )

            messageTextView.setOnLongClickListener(
                MessageLongClickListener(chatAdapter, this@BotMessageViewHolder),
            )
        }
    }

    /**
     * Every view is taken from the binding parameter rather than the holder's own field, so
     * callers must pass this holder's binding.
     */
    fun bindVisualization(binding: ItemBotMessageBinding, botMessageItem: BotMessageItem) {
        val visualization = botMessageItem.botAnswer.visualization

        with(binding) {
            visualizationImage.isVisible = visualization != null
            // Progress shows only while a visualization exists and has not failed. The error text
            // and retry button show only on failure.
            visualizationProgress.isVisible = visualization != null && visualization.isError.not()
            visualizationStage.isVisible = visualization != null
            errorTextView.isVisible = visualization != null && visualization.isError
            retryButton.isVisible = visualization != null && visualization.isError

            // Once an image URL exists, a fixed final-step string replaces the visualization's own
            // stage text. With no visualization, the text is empty.
            visualizationStage.text = when {
                visualization?.imageUrl != null -> root.context.getString(R.string.visualization_final_step_progress)
                else -> visualization?.stage.orEmpty()
            }

            // With no image, the previous image, the tracked URL and the save and share buttons
            // are cleared, so a reused row shows nothing stale.
            if (visualization?.imageUrl == null) {
                visualizationImage.setImageDrawable(null)
                currentImageUrl = null
                visualizationSave.isVisible = false
                visualizationShare.isVisible = false
            }

            when {
                visualization?.imageUrl == null -> return
                // The same URL means this image is already loaded or loading, so the method skips
                // a reload and the crossfade flicker it would cause.
                currentImageUrl == visualization.imageUrl -> return
                else -> currentImageUrl = visualization.imageUrl
            }

            // Loads with a 300 ms crossfade and rounded corners. This method never shows save or
            // share; the load outcome goes to VisualizationImageListener with the item, binding
            // and holder.
            Glide.with(visualizationImage)
                .load(visualization.imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .apply(
                    RequestOptions()
                        .transform(RoundedCorners(imageRadius)),
                )
                .addListener(
                    VisualizationImageListener(
                        chatAdapter,
                        botMessageItem,
                        binding,
                        this@BotMessageViewHolder,
                    ),
                )
                .into(visualizationImage)
        }
    }
}
