package com.cyridex.feature_onboarding.presentation

import android.app.Application
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.di.AppGraphHost
import com.cyridex.feature_onboarding.presentation.banner.BannerFragment
import com.cyridex.feature_premium_dialog.presentation.PremiumDialogFragment
import openai.chat.gpt.assistantx.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import onboarding.NavigateToMainScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingFlowTest {
    @Test
    fun stepsFollowOneAnotherAndTheBannerCloseLeadsToMain() {
        val host = AppGraphHost(R.id.feature_onboarding_navigation_graph)
        val onboarding = host.current as OnboardingFragment
        val binding = onboarding.binding

        for (page in 1..4) {
            binding.continueButton.performClick()
            host.idle()
            assertEquals(page, binding.viewPager.currentItem)
        }
        // Step 4 lists the feedback; the banner is the last page and hides the continue button
        assertEquals(3, binding.stepperView.selectedStep)
        val step4 = onboarding.childFragmentManager.fragments.first { it is com.cyridex.feature_onboarding.presentation.step4.Step4Fragment }
        val feedback = step4.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue(feedback.adapter!!.itemCount > 5)
        assertEquals(android.view.View.GONE, binding.continueButton.visibility)

        // Closing the banner shows the premium dialog; when it closes, onboarding moves on to the main screen
        val actions = mutableListOf<Any>()
        val banner = onboarding.childFragmentManager.fragments.first { it is BannerFragment }
        val job = MainScope().launch { onboarding.viewModel.effects.collect { actions += it } }
        banner.requireView().findViewById<android.view.View>(R.id.close)!!.performClick()
        host.idle()
        val dialog = host.navHost.childFragmentManager.fragments.filterIsInstance<PremiumDialogFragment>().single()
        (dialog as DialogFragment).dismiss()
        Thread.sleep(500)
        host.idle(1)
        job.cancel()
        assertTrue(actions.contains(NavigateToMainScreen))
    }
}
