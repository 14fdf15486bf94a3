package actions

/** Opens the image settings sheet with the image settings of the state. */
object NavigateToImageSettingsAction : ChatAction()

/** Opens the image source screen to recognize text. */
object NavigateToRecognitionAction : ChatAction()

/** Shows the image settings at the start of a pro image chat. */
object ShowImageSettings : ChatAction()

/** A file action prompt without text was tapped. */
object EmptyTextAction : ChatAction()

/** The next question of a prompt is asked: the keyboard opens. */
object AskUserAction : ChatAction()

/** Follow-up suggestions were switched on or off. */
object FollowUpSettingsSavedAction : ChatAction()

/** One GPT-4 message is left today. */
object ShowGpt4LastMessageLeftToast : ChatAction()

/** Reports the content of a message. */
object ReportContentAction : ChatAction()

/** Opens the GPT models info sheet. */
class Gpt4InfoDialogEffect : ChatAction()

/** Opens the text of a message for selection. */
data class SelectTextAction(val text: String) : ChatAction()
