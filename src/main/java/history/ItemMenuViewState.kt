package history

import app.base.collectors.ViewState

/** The item menu shows no data of its own. */
data object ItemMenuViewState : ViewState
