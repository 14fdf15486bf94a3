/*
 * Shows the settings navigation graph in a plain AppCompatActivity and checks its rows, language
 * choice, haptic switch, outgoing intents and consent item. Every test must call openSettings
 * first. It starts Koin through AppKoin, keeps the returned analytics recorder and starts the
 * process lifecycle. It then builds the themed activity and attaches a NavHostFragment as the
 * primary navigation fragment. Each tap is followed by idle, and the intents the taps start are
 * read from the activity's shadow in order. The consent status is shared between tests and is
 * reset after each one.
 */
package com.cyridex.feature_settings.presentation

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.chat.action.SettingsAdapter
import androidx.appcompat.app.AppCompatActivity
import com.cyridex.chat.row
import com.cyridex.chat.idleUntil
import com.cyridex.chat.startProcessLifecycle
import com.cyridex.chat.tap
import com.cyridex.di.AppKoin
import com.cyridex.lib_storage.storage.StorageKey
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus
import com.google.android.ump.UserMessagingPlatform
import haptic.HapticHelper
import openai.chat.gpt.assistantx.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import android.app.Application
import storage.KeyValueStorage

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsFragmentTest {
    private val consent = UserMessagingPlatform.getConsentInformation(null) as UserMessagingPlatform.StandInConsentInformation

    private lateinit var controller: ActivityController<AppCompatActivity>
    private val activity get() = controller.get()
    private lateinit var analytics: AppKoin
    private lateinit var host: NavHostFragment

    /**
     * Twenty rounds of idling with short sleeps let work done on other threads post back to the
     * main looper and run. A single idle only runs what is already queued.
     */
    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }

    private val storage get() = GlobalContext.get().get<KeyValueStorage>()

    /** Starts the app's Koin and shows the settings graph, whose start is the settings screen. */
    private fun openSettings(): SettingsFragment {
        analytics = AppKoin.start()
        startProcessLifecycle()
        controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set between buildActivity and setup, so it is in place before onCreate
        // inflates any views.
        activity.setTheme(R.style.AppTheme)
        controller.setup()
        host = NavHostFragment.create(R.xml.feature_settings_navigation_graph)
        // commitNow attaches the host at once. Making it the primary navigation fragment lets its
        // child fragment manager report settings as its primary fragment.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        idle()
        assertEquals(R.id.settingsFragment, host.navController.currentDestination?.id)
        return host.childFragmentManager.primaryNavigationFragment as SettingsFragment
    }

    /**
     * These are the items the adapter currently shows, so indexOf on them gives the row position
     * that click taps.
     */
    private val SettingsFragment.items get() = (requireView().requireViewById<RecyclerView>(R.id.settingRecycler).adapter as SettingsAdapter).currentList

    /** The view [id] in the row at [position], once the list has laid it out. */
    private fun RecyclerView.rowView(position: Int, id: Int): View {
        return row(position).requireViewById(id)
    }

    private fun SettingsFragment.click(item: SettingItem): Intent? {
        // indexOf gives -1 for an item that is not listed, so the row lookup fails instead of
        // tapping some other row.
        tap(requireView().requireViewById<RecyclerView>(R.id.settingRecycler).rowView(items.indexOf(item), R.id.settingButton))
        idle()
        // nextStartedActivity hands back, and removes, the next intent the activity started, or
        // null if there is none.
        return shadowOf(activity).nextStartedActivity
    }

    @After
    fun resetConsent() {
        // Resetting to UNKNOWN keeps a REQUIRED status from one test from adding the consent row
        // in the next.
        consent.status = PrivacyOptionsRequirementStatus.UNKNOWN
    }

    @Test
    fun listsItsItems() {
        val settings = openSettings()

        // No pinned messages and no privacy options required: those two rows are left out.
        assertEquals(
            listOf(SettingItem.MANAGE_SUBSCRIPTION, SettingItem.RATE_APP, SettingItem.SUPPORT, SettingItem.PRIVACY_POLICY, SettingItem.TERMS_OF_USE),
            settings.items,
        )
        // One divider between rows, however often the screen has rendered its state.
        assertEquals(1, settings.requireView().requireViewById<RecyclerView>(R.id.settingRecycler).itemDecorationCount)
    }

    @Test
    fun choosingALanguageStoresItAndTheActivityComesBackInIt() {
        val settings = openSettings()
        tap(settings.requireView().requireViewById(R.id.languageContainer))
        idle()
        assertEquals(R.id.languageListFragment, host.navController.currentDestination?.id)
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().requireViewById<RecyclerView>(R.id.recyclerView)

        val before = activity
        // "Deutsch" is the fourth language listed.
        tap(list.rowView(3, R.id.languageButton))
        idle()

        // The language is stored as its two-letter code.
        assertEquals("de", storage.getString(StorageKey.APP_LANGUAGE))
        // The activity is built anew; MainActivity applies the stored language when it is.
        assertNotSame(before, controller.get())
    }

    @Test
    fun theHapticToggleIsStoredAndTheHelperFollowsIt() {
        val settings = openSettings()
        val switch = settings.requireView().requireViewById<SwitchCompat>(R.id.hapticSwitch)
        assertFalse(switch.isChecked)

        // The switch starts off, so one tap turns it on.
        tap(switch)
        idle()

        assertTrue(GlobalContext.get().get<HapticHelper>().enabled)
        // The helper changes at once, but the stored flag is written later, so the test polls for
        // about a second before asserting.
        repeat(100) { if (!storage.getBoolean(StorageKey.CHAT_HAPTIC_FEEDBACK_ENABLED)) Thread.sleep(10) }
        assertTrue(storage.getBoolean(StorageKey.CHAT_HAPTIC_FEEDBACK_ENABLED))
    }

    @Test
    fun privacyTermsSupportInviteAndSocialStartTheIntentsTheCodeBuilds() {
        val settings = openSettings()

        assertEquals(Uri.parse("https://policy.example/privacy"), settings.click(SettingItem.PRIVACY_POLICY)!!.data)
        assertEquals(Uri.parse("https://policy.example/privacy"), settings.click(SettingItem.TERMS_OF_USE)!!.data)
        val support = settings.click(SettingItem.SUPPORT)!!.data!!
        assertEquals("support.example", support.host)
        assertEquals("true", support.getQueryParameter("isfree"))
        assertEquals("1.0", support.getQueryParameter("appver"))

        tap(settings.requireView().requireViewById(R.id.inviteButton))
        idle()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra with a class argument is the typed form of the call, available from
        // API 33.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Try this AI chat assistant: https://invite.example/app", share.getStringExtra(Intent.EXTRA_TEXT))

        // Each social network's button opens its page
        val social = settings.requireView().requireViewById<RecyclerView>(R.id.socialRecycler)
        // Row positions follow the enum's declared order, so each button is matched to its entry's
        // uri.
        SocialNetworkItem.entries.forEachIndexed { position, item ->
            tap(social.rowView(position, R.id.button))
            idle()
            assertEquals(Uri.parse(item.uri), shadowOf(activity).nextStartedActivity.data)
        }
    }

    @Test
    fun rateSendsTheUserToTheStore() {
        val settings = openSettings()

        val intent = settings.click(SettingItem.RATE_APP)!!

        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("market://details?id=openai.chat.gpt.assistantx"), intent.data)
    }

    @Test
    fun theConsentItemShowsOnlyWhenRequiredAndOpensTheConsentForm() {
        // The status is set before openSettings, so the first load of the items already sees
        // REQUIRED.
        consent.status = PrivacyOptionsRequirementStatus.REQUIRED
        val settings = openSettings()
        assertTrue(SettingItem.DMA_CONSENT in settings.items)

        settings.click(SettingItem.DMA_CONSENT)

        // Only events whose names start with "dma" are compared, so other events logged while
        // settings opens do not affect the result.
        assertEquals(listOf("dma_consent_show"), analytics.eventNames().filter { it.startsWith("dma") })
    }
}
