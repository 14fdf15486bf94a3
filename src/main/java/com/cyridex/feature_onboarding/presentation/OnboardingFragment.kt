/*
 * Hosts a five-page onboarding pager that the user moves through only with the continue button,
 * keeping a stepper indicator on the same index, and turns the terms and privacy texts into
 * styled, tappable links. View-model actions drive navigation. A premium dialog is opened, and
 * when it reports closing through a fragment result the view model is told, which later leads to a
 * NavigateToMainScreen action that leaves onboarding. OpenUrl actions hand a URI to another app,
 * and render only updates the continue button's label.
 */
package com.cyridex.feature_onboarding.presentation

import android.content.Intent
import android.text.Annotation
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import by.kirich1409.viewbindingdelegate.viewBinding
import app.onboarding.CallbackDispatcher
import com.cyridex.feature_onboarding.databinding.FragmentOnboardingBinding
import com.cyridex.feature_onboarding.presentation.banner.BannerFragment
import com.cyridex.feature_onboarding.presentation.step1.Step1Fragment
import com.cyridex.feature_onboarding.presentation.step2.Step2Fragment
import com.cyridex.feature_onboarding.presentation.step3.Step3Fragment
import com.cyridex.feature_onboarding.presentation.step4.Step4Fragment
import com.cyridex.lib_base.presentation.BaseFragment
import display.WindowHelper
import app.util.navigateSafely
import ui.onboarding.links.ClickableLinkSpan
import onboarding.NavigateToMainScreen
import onboarding.OnboardingAction
import onboarding.OnboardingPagerAdapter
import onboarding.OnboardingState
import ui.onboarding.links.OpenUrl
import onboarding.ShowPremiumDialog
import ui.onboarding.links.UrlInterceptingSpan
import openai.chat.gpt.assistantx.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Onboarding screens fragment.
 * Based on [ViewPager2].
 */
class OnboardingFragment : BaseFragment<OnboardingState, OnboardingAction>(R.layout.fragment_onboarding) {
    /**
     * The delegate binds from the fragment's view, so it can only be used between view creation
     * and view destruction.
     */
    val binding: FragmentOnboardingBinding by viewBinding(FragmentOnboardingBinding::bind)
    override val viewModel: OnboardingViewModel by viewModel()

    override fun isBackPressedEnabled(): Boolean = true

    override fun onViewInit() {
        // The order of this list is the order the continue button walks through: index 0 is
        // Step1Fragment and index 4 is BannerFragment.
        val adapter = OnboardingPagerAdapter(
            this,
            listOf(
                Step1Fragment(),
                Step2Fragment(),
                Step3Fragment(),
                Step4Fragment(),
                BannerFragment(),
            ),
        )

        with(binding.viewPager) {
            // Swiping is turned off, so the page changes only through the continue button below.
            isUserInputEnabled = false
            // There are five pages, so a limit of 4 keeps every page created whichever page is
            // current.
            offscreenPageLimit = 4
            this.adapter = adapter

            registerOnPageChangeCallback(CallbackDispatcher(this@OnboardingFragment, 2))
        }

        // The pager and the stepper are advanced together so the indicator matches the shown page;
        // changing only one would put them out of step.
        binding.continueButton.setOnClickListener {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            binding.stepperView.selectedStep = binding.stepperView.selectedStep + 1
        }

        val context = requireContext()
        // getText keeps the string resource's annotation markup as Annotation spans. The cast
        // needs that markup, because a resource without it comes back as a plain String and the
        // cast throws.
        context.getText(R.string.terms_and_privacy).let { text ->
            text as SpannedString
            // The builder copies the text and its spans, so offsets read from text below point at
            // the same characters in the builder.
            val termsAndPrivacyBuilder = SpannableStringBuilder(text)
            text.getSpans(0, text.length, Annotation::class.java).forEach { span ->
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)
                // Only annotations with key "id" and value "terms" or "privacy" are styled and
                // made interactive; any other annotation stays as it was copied.
                when (span.key) {
                    "id" -> when (span.value) {
                        "terms" -> {
                            val style = R.style.PrivacyTermsLinkTextStyle
                            val appearanceSpan = TextAppearanceSpan(context, style)
                            termsAndPrivacyBuilder.setSpan(appearanceSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            // This branch matches the privacy branch except that
                            // UrlInterceptingSpan gets 0 here and 1 there.
                            termsAndPrivacyBuilder.setSpan(
                                UrlInterceptingSpan(0, this, context),
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                            )
                        }

                        "privacy" -> {
                            val style = R.style.PrivacyTermsLinkTextStyle
                            val appearanceSpan = TextAppearanceSpan(context, style)
                            termsAndPrivacyBuilder.setSpan(appearanceSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            termsAndPrivacyBuilder.setSpan(
                                UrlInterceptingSpan(1, this, context),
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                            )
                        }
                    }
                }
            }
            binding.termsAndPrivacy.text = termsAndPrivacyBuilder
            // The text view needs a movement method before taps reach the clickable spans in its
            // text.
            binding.termsAndPrivacy.movementMethod = LinkMovementMethod.getInstance()
        }

        // Unlike the annotated string above, the whole settings_tou text is styled and linked,
        // from 0 to its length.
        val termsString = SpannableStringBuilder(getString(R.string.settings_tou)).apply {
            val span = TextAppearanceSpan(requireContext(), R.style.PrivacyTermsLinkTextStyle)
            setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Built with 1, while the policy link below uses 0.
            val clickableSpan = ClickableLinkSpan(this@OnboardingFragment, 1)
            setSpan(clickableSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.terms.text = termsString
        binding.terms.movementMethod = LinkMovementMethod.getInstance()

        val policyString = SpannableStringBuilder(getString(R.string.settings_pp)).apply {
            val span = TextAppearanceSpan(requireContext(), R.style.PrivacyTermsLinkTextStyle)
            setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val clickableSpan = ClickableLinkSpan(this@OnboardingFragment, 0)
            setSpan(clickableSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.policy.text = policyString
        binding.policy.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onAction(action: OnboardingAction) {
        super.onAction(action)

        when (action) {
            is ShowPremiumDialog -> {
                // The listener is registered before navigating so the dialog's result is not
                // missed. It clears anything stored under the key and then tells the view model,
                // which sends NavigateToMainScreen.
                setFragmentResultListener(PREMIUM_DIALOG_CLOSED) { _, _ ->
                    clearFragmentResult(PREMIUM_DIALOG_CLOSED)
                    viewModel.onPremiumDialogShown()
                }

                findNavController().navigateSafely(ActionOnlyNavDirections(R.id.showPremiumDialog), null)
            }

            is NavigateToMainScreen -> {
                findNavController().navigateSafely(
                    ActionOnlyNavDirections(R.id.openMainScreen),
                    navOptions {
                        // Popping up to and including the app graph empties the back stack, so
                        // Back from the main screen does not return to onboarding.
                        popUpTo(R.id.app_main_navigation_graph) {
                            inclusive = true
                        }
                    },
                )
            }

            is OpenUrl -> {
                // If no installed app handles ACTION_VIEW for this URI, startActivity throws
                // ActivityNotFoundException, and nothing here catches it.
                val intent = Intent(Intent.ACTION_VIEW, action.uri)
                startActivity(intent)
            }
        }
    }

    override fun render(state: OnboardingState) {
        super.render(state)
        // The view model chooses the text as a string resource id, and this line only resolves it.
        binding.continueButton.text = getString(state.continueButtonTextResId)
    }

    override fun onDestroyView() {
        // The adapter built in onViewInit is detached before super tears down the view, and a new
        // adapter is made the next time the view is set up.
        binding.viewPager.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        val window = requireActivity().window
        // The system bars are shown again each time the fragment pauses, and onResume reapplies
        // WindowHelper.configure, so the two calls bracket the visible period.
        WindowInsetsControllerCompat(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val window = requireActivity().window
        WindowHelper.configure(window)
    }

    private companion object {
        /**
         * Whatever sends the dialog's result must use this exact key, or the listener in onAction
         * never fires.
         */
        private const val PREMIUM_DIALOG_CLOSED: String = "PREMIUM_DIALOG_CLOSED"
    }
}
