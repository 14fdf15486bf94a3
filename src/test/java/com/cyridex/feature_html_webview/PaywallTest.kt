/*
 * Opens the paywall web view by navigating MainActivity's host to OpenHtmlWebViewFeature with an
 * HtmlType and a Placement, then checks which bundled page it loads. A purchase is exercised by
 * handing the web view client the callback URL the page would request. With no store present, the
 * failure shows as a toast, and the stored subscription flag and the checks stay false.
 * Subscription checks run under runBlocking with a 10_000 timeout.
 */
package com.cyridex.feature_html_webview

import actions.OpenHtmlWebViewFeature
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import app.lifecycle.CheckHasSubscriptionUseCase
import com.cyridex.chat.MainActivity
import com.cyridex.chat.idleUntil
import com.cyridex.chat.startProcessLifecycle
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.HtmlWebViewFragment
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import com.cyridex.lib_storage.storage.StorageKey
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import openai.chat.gpt.assistantx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import premiumbanner.CheckPremiumBannerRequiredUseCase
import storage.KeyValueStorage
import java.time.Duration

/** The paywall web view: the page of its HtmlType, and buying through the billing manager with the store absent. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    // Frames run only as the test advances the clock: the screens' looping (Lottie) animations would keep an idle
    // looper busy for ever.
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /**
     * Resolved on each access, so it is the Koin context of the running test.
     */
    private val koin get() = GlobalContext.get()

    /** A subscription check, bounded in time (it waits for the billing connection). */
    private fun unpaidCheck(check: suspend () -> Boolean) = runBlocking { withTimeout(10_000) { check() } }

    private fun openPaywall(type: HtmlType, placement: Placement): HtmlWebViewFragment {
        // Started before the activity is built, as the other activity tests do.
        startProcessLifecycle()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navFragmentContainer) as NavHostFragment
        // Navigating with the action's arguments opens the web view fragment with the given page
        // type and placement.
        host.navController.navigate(OpenHtmlWebViewFeature(htmlType = type, placement = placement))
        idleUntil { host.childFragmentManager.primaryNavigationFragment is HtmlWebViewFragment }
        return host.childFragmentManager.primaryNavigationFragment as HtmlWebViewFragment
    }

    /**
     * The fragment's root view is the WebView itself.
     */
    private val HtmlWebViewFragment.webView get() = requireView() as WebView

    /** What the page's buy() sends: a callback URL that the web view client intercepts. */
    private fun HtmlWebViewFragment.tapBuy(productId: String) {
        // The product id goes into the query as product_id.
        val url = Uri.parse("appcallback://statistic?amplitude_event_name=subscription_purchase&banner_id=common_banner&product_id=$productId")
        // A request built by hand with the values of a user-initiated main-frame GET.
        val request = object : WebResourceRequest {
            override fun getUrl() = url
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the client took the callback itself instead of loading it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))
    }

    @Test
    fun aLimitOpensItsPageAndBuyingWithoutTheStoreLeavesTheUserUnsubscribed() {
        val paywall = openPaywall(HtmlType.CREATION_LIMITS, Placement.CHAT_SESSION)
        idleUntil { shadowOf(paywall.webView).lastLoadedUrl != null }
        // The creation limits type loads the bundled page with a lang query.
        assertTrue(shadowOf(paywall.webView).lastLoadedUrl.startsWith("https://appassets.androidplatform.net/assets/common_banner/index.html?lang="))

        paywall.tapBuy("chat.android.sub.1w_7")

        // The billing manager finds no store: the product lookup fails, the page says so and no purchase is made.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // The product lookup failure shows the common_error string.
        assertEquals(paywall.getString(R.string.common_error), ShadowToast.getTextOfLatestToast())
        assertFalse(koin.get<KeyValueStorage>().getBoolean(StorageKey.HAS_SUBSCRIPTION))
        // The check still reports no subscription after the failed purchase.
        assertFalse(unpaidCheck { koin.get<CheckHasSubscriptionUseCase>()() })
    }

    @Test
    fun thePremiumBannerShowsForAnUnpaidUserAndOpensItsPaywall() {
        // Unpaid (the store is absent): the banner is required; a stored subscription (the test's own call) hides it.
        val paywall = openPaywall(HtmlType.PREMIUM_BANNER, Placement.BADGE)
        // With no store and no stored flag, the banner is required.
        assertTrue(unpaidCheck { koin.get<CheckPremiumBannerRequiredUseCase>()() })
        idleUntil { shadowOf(paywall.webView).lastLoadedUrl != null }
        assertTrue(shadowOf(paywall.webView).lastLoadedUrl.contains("/assets/common_banner/index.html"))

        // Storing the flag makes the banner check pass as subscribed.
        koin.get<KeyValueStorage>().putBoolean(StorageKey.HAS_SUBSCRIPTION, true)
        assertFalse(unpaidCheck { koin.get<CheckPremiumBannerRequiredUseCase>()() })
    }
}
