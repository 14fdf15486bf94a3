package webviewstate

import app.base.collectors.ViewState

/** The paywall page keeps its state in the page itself. */
class HtmlWebViewState : ViewState
