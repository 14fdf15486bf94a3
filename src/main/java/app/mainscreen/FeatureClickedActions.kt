package app.mainscreen

/** The doc master feature may be opened. */
object DocMasterClickedAction : NavigateAction()

/** The pro image settings may be opened. */
object ProImageSettingsClickedAction : NavigateAction()

/** Web search may be opened. */
object WebSearchClickedAction : NavigateAction()

/** The youtube summary feature may be opened. */
object YoutubeSummaryClickedAction : NavigateAction()

/** The What's New sheet is due. */
object ShowWhatsNewAction : NavigateAction()
