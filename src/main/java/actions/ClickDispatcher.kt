/*
 * Routes clicks from many screens through one listener class. The integer `kind` picks a branch,
 * and each branch casts `target` to the one type it expects, so every kind must be paired with a
 * target of that type or the cast throws. Branches either give haptic feedback and navigate up,
 * send an action to a view model, or change a view's state directly. The two settings dialogs read
 * their current selection from the view model state and send it back in a save action.
 */
package actions

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.chatsettings.ChatSettingsViewModel
import app.chatsettings.ChatSettingsViewState
import app.chatsettings.SaveAction
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat.presentation.info.GptModelsInfoBottomSheetFragment
import com.cyridex.feature_chat.presentation.info.GptModelsInfoViewModel
import com.cyridex.feature_chat.presentation.text.TextSelectionFragment
import com.cyridex.feature_chat_settings_dialog.presentation.ChatSettingsBottomSheetDialogFragment
import com.cyridex.feature_history.presentation.HistoryFragment
import com.cyridex.feature_image_settings_dialog.presentation.ImageSettingsBottomSheetDialogFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_onboarding.presentation.OnboardingFragment
import com.cyridex.feature_settings.presentation.language.LanguageListFragment
import com.cyridex.feature_text_recognition.presentation.recognition.RecognitionFragment
import com.cyridex.feature_whats_new.presentation.WhatsNewBottomSheetFragment
import com.cyridex.feature_whats_new.presentation.WhatsNewViewModel
import com.cyridex.lib_alert_dialog.ChatAlertDialog
import com.cyridex.lib_haptic.helper.impl.ChatHapticHelperImpl
import com.google.android.material.datepicker.MaterialDatePicker
import endicon.ClearTextIconDelegate
import endicon.ClickIconDelegate
import endicon.PasswordToggleIconDelegate
import app.history.HistoryAdapter
import app.history.NavigateToChatAction
import imagesettings.ImageSaveAction
import imagesettings.ImageSettingsViewModel
import imagesettings.ImageSettingsViewState
import utils.DrawableUtils
import whatsnew.ButtonClickAction

/**
 * Any kind outside 0 to 15 falls through to the password toggle branch, so its target must be a
 * PasswordToggleIconDelegate.
 */
class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(click: View) {
        when (kind) {
            // Kinds 0, 2 and 9 follow the same pattern: give haptic feedback on the clicked view,
            // then pop one step back in navigation.
            0 -> {
                ((target as ChatFragment).hapticHelper() as ChatHapticHelperImpl).performFeedback(view = click)
                DrawableUtils.navController(target as ChatFragment).navigateUp()
            }
            1 -> ((target as GptModelsInfoBottomSheetFragment).viewModelLazy.value as GptModelsInfoViewModel).sendCloseAction()
            2 -> {
                ((target as TextSelectionFragment).hapticHelperLazy.value as ChatHapticHelperImpl).performFeedback(view = click)
                DrawableUtils.navController(target as TextSelectionFragment).navigateUp()
            }
            3 -> {
                // The state value is cast to ChatSettingsViewState. The save action carries
                // whatever selection is in state at the moment of the click.
                val viewModel = (target as ChatSettingsBottomSheetDialogFragment).viewModelLazy.value as ChatSettingsViewModel
                val selectedSettings = (viewModel.getState().value as ChatSettingsViewState).selectedSettings
                viewModel.sendAction(action = SaveAction(settings = selectedSettings))
            }
            4 -> {
                ((target as HistoryAdapter).hapticHelper as ChatHapticHelperImpl).performFeedback(view = click)
                (target as HistoryAdapter).onItemClick.invoke()
            }
            // The analytics event is logged before the navigation action is sent. The action is
            // given a null argument.
            5 -> {
                val viewModel = (target as HistoryFragment).viewModel()
                viewModel.analyticsManager.logEvent("history_new_chat_tap")
                viewModel.sendAction(action = NavigateToChatAction(null))
            }
            6 -> {
                // Works the same way as kind 3, but for image settings and ImageSaveAction.
                val viewModel = (target as ImageSettingsBottomSheetDialogFragment).viewModelLazy.value as ImageSettingsViewModel
                val selectedSettings = (viewModel.getState().value as ImageSettingsViewState).selectedSettings
                viewModel.sendAction(action = ImageSaveAction(settings = selectedSettings))
            }
            7 -> (target as MainScreenFragment).viewModel().onPremiumBannerClicked()
            8 -> {
                val fragment = target as OnboardingFragment

                // The pager and the stepper each move forward by one so that they stay on matching
                // steps. No upper bound is checked here.
                val folderView = fragment.binding().pager
                val pageIndex = folderView.getCurrentItem() + 1
                folderView.setCurrentItem(pageIndex)

                val viewPager = fragment.binding().stepper
                val selected = viewPager.selectedStep + 1
                viewPager.selectedStep = selected
            }
            9 -> {
                ((target as LanguageListFragment).hapticHelperLazy.value as ChatHapticHelperImpl).performFeedback(view = click)
                DrawableUtils.navController(target as LanguageListFragment).navigateUp()
            }
            10 -> RecognitionFragment.startRecognitionFromCrop(target as RecognitionFragment)
            11 -> ((target as WhatsNewBottomSheetFragment).viewModelLazy.value as WhatsNewViewModel).sendAction(action = ButtonClickAction)
            12 -> {
                val dialog = target as ChatAlertDialog
                // If the dialog is not cancelable, the click is ignored.
                if (dialog.cancelable) {
                    dialog.cancel()
                }
            }
            13 -> {
                (target as MaterialDatePicker<*>).p()
            }
            14 -> {
                // Does nothing when no edit text is attached. Otherwise it clears the text and
                // refreshes the icon to match the empty field.
                val delegate = target as ClearTextIconDelegate
                val editText = delegate.editText
                if (editText != null) {
                    editText.text?.clear()
                    delegate.refresh()
                }
            }
            15 -> (target as ClickIconDelegate).onIconClick()
            else -> {
                // Switches between masked and plain text: it removes the password transformation
                // if one is present, and otherwise sets it.
                val delegate = target as PasswordToggleIconDelegate
                val editText = delegate.editText
                if (editText != null) {
                    // The cursor position is saved before the transformation changes and put back
                    // afterwards. It is restored only when it is non-negative, because
                    // getSelectionEnd returns -1 when there is no cursor.
                    val selectionEnd = editText.selectionEnd
                    if (delegate.editText?.transformationMethod is PasswordTransformationMethod) {
                        delegate.editText!!.transformationMethod = null
                    } else {
                        delegate.editText!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        delegate.editText!!.setSelection(selectionEnd)
                    }
                    // Refreshes the icon after the toggle so it shows the new masking state.
                    delegate.refresh()
                }
            }
        }
    }

}
