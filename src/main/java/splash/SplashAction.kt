/*
 * Lists the splash screen's navigation and download commands, plus a state with a single value,
 * since nothing on the splash screen is drawn from state.
 */
package splash

import app.base.collectors.ViewAction
import app.base.collectors.ViewState
import com.cyridex.feature_html_webview.presentation.model.HtmlType

/** What the splash screen's view model asks its screen to do. */
sealed interface SplashAction : ViewAction

object NavigateToMain : SplashAction

object NavigateToOnboarding : SplashAction

object OpenOnboardingBanner : SplashAction

/** Download the onboarding pages, then open the onboarding banner. */
object StartDownload : SplashAction

/** Download the pages of these types in the background. */
class StartHtmlService(val types: List<HtmlType>) : SplashAction

sealed interface SplashScreenState : ViewState {
    /**
     * The only state value, so the splash screen's state never changes.
     */
    object Initial : SplashScreenState
}
