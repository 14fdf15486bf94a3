/*
 * Routes clicks for many list adapters, plus one navigation case, through a single
 * View.OnClickListener whose branch is picked by the integer kind given at construction. Each
 * branch casts target and extra to the pair it expects. Most often that pair is an adapter and a
 * view holder: the branch passes the holder's c() value to the adapter's l and hands the result to
 * one of the adapter's callbacks. Branch 0 instead works from an AppBarConfiguration, using its
 * drawer, isTopLevelDestination and fallback FunctionWrapper. Several branches call
 * ChatHapticHelperImpl feedback on the clicked view before the callback runs.
 */
package app.navigation

import android.view.View
import androidx.navigation.d_2
import app.prompts.CategoryAdapter
import categories.CategoryViewHolder
import actions.FileMessageItem
import actions.FileMessageViewHolder
import actions.SystemMessageItem
import actions.SystemMessageViewHolder
import app.chatsettings.ChatSettingItem
import app.chatsettings.ChatSettingViewHolder
import app.chatsettings.ChatSettingsAdapter
import com.cyridex.feature_chat.domain.models.SystemMessage
import com.cyridex.feature_chat.presentation.chat.ChatAdapter
import com.cyridex.feature_chat.presentation.interaction.InteractionType
import com.cyridex.feature_dashboard.presentation.PremiumListItem
import com.cyridex.feature_settings.presentation.SettingItem
import com.cyridex.feature_whats_new.domain.WhatsNewItem
import com.cyridex.lib_haptic.helper.impl.ChatHapticHelperImpl
import com.cyridex.lib_prompts.model.Prompt
import app.dashboard.ActionPromptItem
import app.dashboard.BindingViewHolder
import app.dashboard.DashboardAdapter
import app.dashboard.DashboardViewHolder
import app.dashboard.PremiumBannerItem
import app.dashboard.PremiumListAdapter
import app.dashboard.SuggestionListAdapter
import app.dashboard.SuggestionListItem
import app.dashboard.SuggestionViewHolder
import app.fileactions.FileActionAdapter
import foryou.ForYouAdapter
import foryou.ForYouViewHolder
import app.imagesettings.AspectRatioAdapter
import app.imagesettings.AspectRatioItem
import app.imagesettings.InstagramViewHolder
import app.imagesettings.StyleAdapter
import app.imagesettings.StyleViewHolder
import app.imagesettings.TikTokViewHolder
import app.imagesettings.VideoViewHolder
import app.imagesettings.YouTubeViewHolder
import app.chat.state.ChatButtonAdapter
import app.chat.state.ChatButtonViewHolder
import app.chat.state.InteractionAdapter
import app.chat.state.InteractionViewHolder
import itemlist.ItemListAdapter
import itemlist.ItemViewHolder
import itemlist.ListItem
import languages.LanguageItem
import languages.LanguageListAdapter
import languages.LanguageViewHolder
import items.CategoryItem
import items.ForYouItem
import settings.ChatPresenter
import app.chat.action.SettingsAdapter
import app.chat.action.SocialViewHolder
import whatsnew.WhatsNewAdapter
import whatsnew.WhatsNewViewHolder

/**
 * kind fixes how target and extra are read: values 0 to 20 each expect a specific pair of types,
 * and every other value falls to the WhatsNewAdapter branch. A target or extra of the wrong type
 * for its kind throws ClassCastException on click, not at construction.
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any,
    val extra: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val navController = target as d_2
                val config = extra as AppBarConfiguration
                val openDrawer = config.drawerLayout
                // h() may return null; in that case the drawer branch is skipped and control goes
                // on to the o() check.
                val currentDest = navController.h()
                // Opens the drawer on a top-level destination, otherwise navigates up
                if (openDrawer != null && currentDest != null && config.isTopLevelDestination(currentDest)) {
                    (openDrawer as androidx.slidingpanelayout.widget.b_2).e()
                } else if (!navController.o()) {
                    // The fallback runs only when the drawer case did not apply and o() returned
                    // false. Its Boolean result is ignored, and a null listener means nothing
                    // happens.
                    config.fallbackOnNavigateUpListener?.let { listener ->
                        listener.functionDelegate.invoke()
                    }
                }
            }
            1 -> {
                val handler = target as ChatAdapter
                val holder = extra as FileMessageViewHolder
                val item = handler.l(holder.c())
                // Unlike most branches, this one checks the type, so a row whose item is not a
                // FileMessageItem is ignored instead of throwing.
                if (item is FileMessageItem) {
                    handler.onFileMessageClicked.invoke(item)
                }
            }
            2 -> {
                val handler = target as ChatAdapter
                val systemMsgHolder = extra as SystemMessageViewHolder
                val action = handler.l(systemMsgHolder.c()) as SystemMessageItem
                // The GPT-4 Pro daily-limit type gets the switch callback, which takes no
                // argument. Every other system message type goes to the subscribe callback with
                // the item.
                if (action.type == SystemMessage.Type.GPT4_PRO_DAILY_MESSAGES_LIMIT) {
                    handler.onSystemSwitchToGpt35Clicked.invoke()
                } else {
                    handler.onSystemSubscribeClicked.invoke(action)
                }
            }
            3 -> {
                val clickTarget = target as FileActionAdapter
                // Here and in branch 18, extra is the item itself, so no holder or l lookup is
                // made.
                val prompt = extra as Prompt
                clickTarget.onItemClicked(prompt)
            }
            4 -> {
                val handler = target as InteractionAdapter
                val interactionHolder = extra as InteractionViewHolder
                val type = handler.l(interactionHolder.c()) as InteractionType
                handler.onInteractionClicked.invoke(type)
            }
            5 -> {
                val handler = target as ChatButtonAdapter
                val holder = extra as ChatButtonViewHolder
                // Branches 4 and 5 both cast the item to InteractionType but use different
                // adapters and callbacks.
                val item = handler.l(holder.c()) as InteractionType
                handler.onActionClick.invoke(item)
            }
            // Roles are swapped in this branch: target is the holder and extra the adapter. The
            // c() value is read once and passed to the callback along with the item.
            6 -> {
                val holder = target as ItemViewHolder
                val adapter = extra as ItemListAdapter
                val position = holder.c()
                val item = adapter.l(position) as ListItem
                adapter.onItemClicked.invoke(item, position)
            }
            7 -> {
                val action = target as ChatSettingsAdapter
                val holder = extra as ChatSettingViewHolder
                val item = action.l(holder.c()) as ChatSettingItem
                action.onItemClick.invoke(item)
            }
            8 -> {
                val adapter = target as DashboardAdapter
                val holder = extra as DashboardViewHolder
                // This when has no else, so items of any other type get neither haptic feedback
                // nor a callback.
                when (val item = adapter.l(holder.c())) {
                    is ActionPromptItem -> {
                        (adapter.hapticHelper as ChatHapticHelperImpl).performFeedback(v)
                        adapter.onItemClicked.invoke(item)
                    }
                    is PremiumBannerItem -> {
                        (adapter.hapticHelper as ChatHapticHelperImpl).performFeedback(v)
                        adapter.onBannerClicked.invoke()
                    }
                }
            }
            9 -> {
                // Haptic feedback on the clicked view comes before the item lookup, here and in
                // branches 10 and 17.
                val handler = target as PremiumListAdapter
                val holder = extra as BindingViewHolder
                (handler.hapticHelper as ChatHapticHelperImpl).performFeedback(v)
                val item = handler.l(holder.c()) as PremiumListItem
                handler.onItemClicked.invoke(item)
            }
            10 -> {
                val handler = target as SuggestionListAdapter
                val holder = extra as SuggestionViewHolder
                (handler.hapticHelper as ChatHapticHelperImpl).performFeedback(v)
                val item = handler.l(holder.c()) as SuggestionListItem
                handler.onItemClicked(item)
            }
            // Branches 11 to 14 share AspectRatioAdapter and its onItemClicked callback. Only the
            // view holder type differs, so each holder class needs its own kind value.
            11 -> {
                val handler = target as AspectRatioAdapter
                val holder = extra as InstagramViewHolder
                val item = handler.l(holder.c()) as AspectRatioItem
                handler.onItemClicked.invoke(item)
            }
            12 -> {
                val handler = target as AspectRatioAdapter
                val holder = extra as TikTokViewHolder
                val item = handler.l(holder.c()) as AspectRatioItem
                handler.onItemClicked.invoke(item)
            }
            13 -> {
                val handler = target as AspectRatioAdapter
                val holder = extra as VideoViewHolder
                val item = handler.l(holder.c()) as AspectRatioItem
                handler.onItemClicked.invoke(item)
            }
            14 -> {
                val item = target as AspectRatioAdapter
                val holder = extra as YouTubeViewHolder
                val stylePromptItem = item.l(holder.c()) as AspectRatioItem
                item.onItemClicked.invoke(stylePromptItem)
            }
            15 -> {
                val style = target as StyleAdapter
                val holder = extra as StyleViewHolder
                // StyleAdapter items are also cast to AspectRatioItem, so its list must hold that
                // type.
                val stylePromptItem = style.l(holder.c()) as AspectRatioItem
                style.onItemClicked.invoke(stylePromptItem)
            }
            16 -> {
                val handler = target as ForYouAdapter
                val holder = extra as ForYouViewHolder
                val item = handler.l(holder.c()) as ForYouItem
                // Only the id of the item's category is passed on, not the item.
                handler.onItemClicked(item.category.id)
            }
            17 -> {
                val handler = target as CategoryAdapter
                val holder = extra as CategoryViewHolder
                (handler.hapticHelper as ChatHapticHelperImpl).performFeedback(v)
                val id = (handler.l(holder.c()) as CategoryItem).id
                handler.onCategoryClicked.invoke(id)
            }
            18 -> {
                val handler = target as SettingsAdapter
                val item = extra as SettingItem
                handler.onItemClickListener.invoke(item)
            }
            19 -> {
                val handler = target as ChatPresenter
                val holder = extra as SocialViewHolder
                // The result is passed on uncast, so an item of any type reaches the callback.
                val item = handler.l(holder.c())
                handler.onItemClicked.invoke(item)
            }
            20 -> {
                val adapter = target as LanguageListAdapter
                val holder = extra as LanguageViewHolder
                (adapter.l(holder.c()) as LanguageItem).toString()
                tr.a_2.b(*arrayOf<Any>())
                val item = adapter.l(holder.c()) as LanguageItem
                adapter.onItemClicked.invoke(item)
            }
            else -> {
                // Reached for kind 21 and any other value outside 0 to 20, including negatives.
                val adapter = target as WhatsNewAdapter
                val holder = extra as WhatsNewViewHolder
                val item = adapter.l(holder.c()) as WhatsNewItem
                adapter.onItemClicked.invoke(item)
            }
        }
    }
}
