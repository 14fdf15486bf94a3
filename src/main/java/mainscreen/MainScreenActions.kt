package mainscreen

import app.mainscreen.NavigateAction

/** Opens the free messages tutorial sheet. */
object NavigateToFreeMessagesTutorialAction : NavigateAction()

/** Opens the prompts list. */
object NavigateToPromptsAction : NavigateAction()

/** Opens the settings. */
object NavigateToSettingsAction : NavigateAction()

/** Opens the text recognition from an image. */
object NavigateToTextRecognitionAction : NavigateAction()

/** Opens the free messages explanation. */
object NavigateToMessages : NavigateAction()

/** The dashboard's input was activated. */
object InputActivatedAction : NavigateAction()
