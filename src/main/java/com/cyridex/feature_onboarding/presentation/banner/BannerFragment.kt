/*
 * Builds the onboarding paywall banner: on view init it sizes a background image to the screen,
 * paints an annotated span of the headline with a gradient, and routes clicks on the close button,
 * the three plan rows and the continue button through BannerClickListener, each with its own int
 * code. It then forwards every state emitted by the parent OnboardingViewModel to this fragment's
 * BannerViewModel. render redraws the plan rows and button from each BannerState, and onAction
 * turns NavigateNextAction into a navigation request on the parent view model and ShowErrorAction
 * into a toast.
 */
package com.cyridex.feature_onboarding.presentation.banner

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.graphics.Typeface
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.ui.banner.BannerAction
import app.ui.banner.BannerState
import app.ui.banner.GradientTextStyle
import app.ui.banner.NavigateNextAction
import app.ui.banner.ShowErrorAction
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_onboarding.databinding.FragmentBannerBinding
import com.cyridex.feature_onboarding.presentation.OnboardingViewModel
import com.cyridex.lib_base.presentation.BaseFragment
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.launch
import onboarding.NavigateToMainScreen
import openai.chat.gpt.assistantx.R
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class BannerFragment : BaseFragment<BannerState, BannerAction>(
    R.layout.fragment_banner,
) {

    private val binding by viewBinding(FragmentBannerBinding::bind)

    override val viewModel: BannerViewModel by viewModel()

    /**
     * Scoped to the parent fragment, so this fragment reads and drives the same
     * OnboardingViewModel as its host; requireParentFragment throws if the fragment is not nested
     * in another fragment.
     */
    val parentViewModel by viewModel<OnboardingViewModel>(
        ownerProducer = { requireParentFragment() },
    )

    override fun onViewInit() {
        with(binding) {
            // Every click handler in this fragment is a BannerClickListener that differs only by
            // its int code.
            close.setOnClickListener(BannerClickListener(this@BannerFragment, 0))
        }

        // Picks the background for the label height and scales it to the screen width
        binding.root.doOnLayout {
            // Uses the full display width rather than the view's own width, so the image always
            // spans the screen.
            val width = resources.displayMetrics.widthPixels

            val backgroundRes =
                if (binding.label.measuredHeight.toFloat() / resources.displayMetrics.heightPixels > 0.2) {
                    R.drawable.banner_bg_image_big
                } else {
                    R.drawable.banner_bg_image
                }

            binding.backgroundImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), backgroundRes))

            // Uniform scale from the drawable's own width to the screen width, e.g. a 540 px wide
            // drawable on a 1080 px screen gives 2.0 for both axes, so the height grows by the
            // same factor.
            val scale = width.toFloat() / binding.backgroundImage.drawable.intrinsicWidth
            val matrix = Matrix()
            matrix.postScale(scale, scale)
            binding.backgroundImage.scaleType = ImageView.ScaleType.MATRIX
            binding.backgroundImage.imageMatrix = matrix

            // Shown only after the drawable and matrix are set, so the unscaled image never
            // appears.
            binding.backgroundImage.isVisible = true
        }

        // Paints the text annotated with id="pro" with a vertical gradient
        binding.label.doOnLayout {
            // The cast succeeds only while the string resource contains markup, because getText
            // returns a plain String otherwise.
            val str = getText(R.string.get_full_access) as SpannedString
            val anns = str.getSpans(0, str.length, Annotation::class.java)
            // Span offsets are read from the resource but applied to the label's current text, so
            // both must hold the same characters.
            val sb = SpannableString(binding.label.text)
            for (ann in anns) {
                val start = str.getSpanStart(ann)
                val end = str.getSpanEnd(ann)
                if (ann.key == "id" && ann.value == "pro") {
                    // The gradient runs from the label's bottom edge up to y = 0, so the first
                    // color sits at the bottom.
                    val shader = LinearGradient(
                        0F,
                        binding.label.measuredHeight.toFloat(),
                        0F,
                        0F,
                        intArrayOf(Color.parseColor("#099562"), Color.parseColor("#15c79b")),
                        null,
                        Shader.TileMode.CLAMP,
                    )
                    sb.setSpan(GradientTextStyle(shader, 0), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
            binding.label.text = sb
        }

        binding.trialPlanChecker.setOnClickListener(BannerClickListener(this, 3))

        binding.yearlyPlanChecker.setOnClickListener(BannerClickListener(this, 4))

        binding.weeklyPlanChecker.setOnClickListener(BannerClickListener(this, 1))

        binding.continueButton.setOnClickListener(BannerClickListener(this, 2))

        // Collection runs on the view lifecycle scope, so it stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            parentViewModel.state.collect {
                viewModel.onInitialStateCollected(it)
            }
        }
    }

    override fun onAction(action: BannerAction) {
        super.onAction(action)
        when (action) {
            is NavigateNextAction -> {
                // Leaving the onboarding flow is handled by the parent view model, not by this
                // fragment.
                parentViewModel.sendAction(NavigateToMainScreen)
            }
            is ShowErrorAction -> {
                showToast(R.string.common_error)
            }
        }
    }

    override fun render(viewState: BannerState) {
        super.render(viewState)

        with(binding) {
            trialPlanChecker.apply {
                backgroundViewDrawable = when (viewState.isTrialChecked) {
                    true -> ContextCompat.getDrawable(requireContext(), R.drawable.plan_trial_selected_background)
                    false -> ContextCompat.getDrawable(requireContext(), R.drawable.plan_unselected_background)
                }
                // An expired trial hides the trial row entirely.
                isGone = viewState.isTrialExpired
                switchChecked = viewState.isTrialChecked
                switchVisible = true
                titleText = getString(
                    if (viewState.isTrialChecked) {
                        R.string.free_trial_enabled
                    } else {
                        R.string.enable_free_trial
                    }
                )
                titleTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            }

            yearlyPlanChecker.apply {
                // The yearly row is highlighted by equality between the selected plan and the
                // yearly subscription.
                backgroundViewDrawable = if (viewState.selectedPlan == viewState.yearlyAccessSubscription) {
                    ContextCompat.getDrawable(requireContext(), R.drawable.plan_selected_background)
                } else {
                    ContextCompat.getDrawable(requireContext(), R.drawable.plan_unselected_background)
                }
                badgeVisible = true
                titleText = getString(R.string.yearly_access)
                subtitleVisible = true
                subtitleText = getString(
                    R.string.just_per_year,
                    viewState.yearlyAccessSubscription?.price.orEmpty(),
                )
                // Per-week price of the yearly plan: priceValue divided by 52 and formatted in the
                // subscription's currency with at most two fraction digits, e.g. 104 gives 2;
                // Currency.getInstance throws for a code it does not know.
                priceText = viewState.yearlyAccessSubscription
                    ?.let {
                        NumberFormat.getCurrencyInstance().apply {
                            maximumFractionDigits = 2
                            currency = Currency.getInstance(it.currency)
                        }.format(it.priceValue / 52)
                    }
                    .orEmpty()
                priceTextSize = 14F
                periodText = getString(R.string.per_week)
            }

            weeklyPlanChecker.apply {
                // The weekly row counts as selected when either the plain weekly plan or its trial
                // variant is chosen.
                backgroundViewDrawable =
                    if ((viewState.selectedPlan != viewState.weeklyAccessSubscription) &&
                        (viewState.selectedPlan != viewState.weeklyAccessSubscriptionWithTrial)
                    ) {
                        ContextCompat.getDrawable(requireContext(), R.drawable.plan_unselected_background)
                    } else {
                        ContextCompat.getDrawable(requireContext(), R.drawable.plan_selected_background)
                    }
                // Trial wording is used only while the trial is both unexpired and checked,
                // falling back to "3" days when the subscription has no trial length.
                titleText = (
                        if (!viewState.isTrialExpired && viewState.isTrialChecked) {
                            getString(
                                R.string.days_free_trial,
                                viewState.weeklyAccessSubscription?.trialPeriodDays?.toString() ?: "3",
                            )
                        } else {
                            getString(R.string.weekly_access)
                        }
                        ).uppercase()
                // The same trial condition as the title switches the price between a then-per-week
                // sentence and the bare weekly price.
                priceText = if (!viewState.isTrialExpired && viewState.isTrialChecked) {
                    getString(
                        R.string.then_per_week,
                        viewState.weeklyAccessSubscription?.price.orEmpty(),
                    )
                } else {
                    viewState.weeklyAccessSubscription?.price.orEmpty()
                }
                priceTextSize = 16F
                priceTypeface = Typeface.create("sans-serif", Typeface.BOLD)
                periodText = getString(R.string.per_week)
                periodTextSize = 16F
            }

            // The button text is chosen by the view model through a string resource id.
            continueButton.text = getString(viewState.continueButtonTextResId)
        }
    }
}
