/*
 * Drives a full first launch through real screens and uses the nav host's primary fragment to tell
 * which screen is shown. Storage is read through Koin's global container, the same instance the
 * app writes to, so the test can wait for the flag written when onboarding ends. The second launch
 * needs that flag to outlive the first activity, so the two launches must run in this order inside
 * one test.
 */
package com.cyridex.feature_onboarding.presentation

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.banner.BannerState
import com.cyridex.chat.MainActivity
import com.cyridex.chat.idleUntil
import com.cyridex.chat.startProcessLifecycle
import com.cyridex.chat.tap
import com.cyridex.feature_onboarding.presentation.banner.BannerFragment
import com.cyridex.feature_onboarding.presentation.step4.Step4Fragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_premium_dialog.presentation.PremiumDialogFragment
import com.cyridex.lib_storage.storage.StorageKey
import org.koin.core.context.GlobalContext
import storage.KeyValueStorage
import openai.chat.gpt.assistantx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * First launch: the splash leads to onboarding, the continue button walks steps 1 to 4 and the banner, closing the
 * banner shows the premium dialog and its close lands on the main screen; a later start goes straight to main. The
 * looper is only ever run for bounded time, and each activity is destroyed at the end so that the onboarding's
 * subscription requests stop with its view model.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    // Frames run only as the test advances the clock: the screens' looping (Lottie) animations would keep an idle
    // looper busy for ever.
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /**
     * This is a getter, so Koin is only queried when storage is read, well after the activity has
     * been set up.
     */
    private val storage get() = GlobalContext.get().get<KeyValueStorage>()

    @Test
    fun firstLaunchWalksTheStepsToMainAndALaterStartGoesStraightThere() {
        // The process lifecycle is started before the activity is built, so it is already started
        // when the app's start-up code runs.
        startProcessLifecycle()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.navFragmentContainer) as NavHostFragment
            idleUntil { host.childFragmentManager.primaryNavigationFragment is OnboardingFragment }
            val onboarding = host.childFragmentManager.primaryNavigationFragment as OnboardingFragment
            val binding = onboarding.binding

            // After tap n the pager must be on index n. Four taps move from step 1 at index 0 to
            // the banner at index 4, which leaves step 4 at index 3.
            for (page in 1..4) {
                tap(binding.continueButton)
                // Frames are paused, so idleFor advances the clock by half a second to let the
                // page change finish before the pager's item is read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                assertEquals(page, binding.viewPager.currentItem)
            }
            // Step 4 lists the feedback; the banner is the last page and hides the continue button.
            val step4 = onboarding.childFragmentManager.fragments.filterIsInstance<Step4Fragment>().single()
            assertTrue(step4.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount > 0)
            assertEquals(View.GONE, binding.continueButton.visibility)

            // Each plan card takes its own touch: tapping the weekly card selects the weekly plan.
            val banner = onboarding.childFragmentManager.fragments.filterIsInstance<BannerFragment>().single()
            val bannerState = { banner.viewModel.viewStateFlow.value as BannerState }
            // The plans load asynchronously, so the test waits until the weekly plan exists; a tap
            // before that would have no plan to select.
            idleUntil { bannerState().weeklyAccessSubscription != null }
            tap(banner.requireView().findViewById(R.id.weeklyPlanChecker)!!)
            assertEquals(bannerState().weeklyAccessSubscription, bannerState().selectedPlan)

            // Back is off on the banner: its close, shown at the top, opens the premium dialog.
            tap(banner.requireView().findViewById(R.id.close)!!)
            // The premium dialog is added to the outer nav host's fragments, not to onboarding's
            // own child fragment manager.
            idleUntil { host.childFragmentManager.fragments.any { it is PremiumDialogFragment } }

            // The dialog's close ends onboarding on the main screen, which marks onboarding as shown.
            val dialog = host.childFragmentManager.fragments.filterIsInstance<PremiumDialogFragment>().single()
            tap(dialog.requireView().findViewById(R.id.closeButton)!!)
            idleUntil { host.childFragmentManager.primaryNavigationFragment is MainScreenFragment }
            // The flag is written after the main screen appears, so the test waits for it
            // separately before destroying the activity; the second launch depends on it.
            idleUntil { storage.getBoolean(StorageKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN) }
        } finally {
            // pause, stop and destroy take the lifecycle down in order, which ends the onboarding
            // view model along with the activity.
            controller.pause().stop().destroy()
        }

        // A later start goes from the splash straight to the main screen.
        val later = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val host = later.get().supportFragmentManager.findFragmentById(R.id.navFragmentContainer) as NavHostFragment
            idleUntil { host.childFragmentManager.primaryNavigationFragment is MainScreenFragment }
        } finally {
            later.pause().stop().destroy()
        }
    }
}
