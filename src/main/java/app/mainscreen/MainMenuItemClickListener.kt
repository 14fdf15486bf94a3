/*
 * Handles menu item clicks by branching on a numeric type fixed at construction. Types 0 to 2
 * treat the target as a MainScreenFragment, give haptic feedback on its view and switch the view
 * model to the chat, prompts or history screen. Type 3 gives the same feedback but dispatches
 * FollowUpQuestionsDao instead. Any other type treats the target as a no-argument function and
 * calls it.
 */
package app.mainscreen

import android.view.MenuItem
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_main_screen.presentation.Screen
import com.cyridex.lib_haptic.helper.impl.ChatHapticHelperImpl

class MainMenuItemClickListener(
    private val target: Any,
    private val type: Int,
) : MenuItem.OnMenuItemClickListener {
    /**
     * False lets the menu's default handling continue and true marks the click consumed; a target
     * of the wrong kind for its type throws ClassCastException.
     */
    override fun onMenuItemClick(_item: MenuItem): Boolean = when (type) {
        0 -> { val receiver = target as MainScreenFragment
                (receiver.hapticHelper as ChatHapticHelperImpl).performFeedback(
                    receiver.view,
                )
                receiver.viewModel.selectScreen(Screen.CHAT)
                false
            }
        1 -> { val receiver = target as MainScreenFragment
                (receiver.hapticHelper as ChatHapticHelperImpl).performFeedback(
                    receiver.view,
                )
                receiver.viewModel.selectScreen(Screen.PROMPTS)
                false
            }
        2 -> { val receiver = target as MainScreenFragment
                (receiver.hapticHelper as ChatHapticHelperImpl).performFeedback(
                    receiver.view,
                )
                receiver.viewModel.selectScreen(Screen.HISTORY)
                false
            }
        3 -> { val receiver = target as MainScreenFragment
                (receiver.hapticHelper as ChatHapticHelperImpl).performFeedback(
                    receiver.view,
                )
                receiver.viewModel.dispatch(FollowUpQuestionsDao)
                true
            }
        else -> { val action = target as Function0<*>
                action.invoke()
                true }
    }

}
