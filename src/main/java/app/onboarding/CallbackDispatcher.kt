/*
 * A ViewPager2 page-change callback where every override branches on the kind fixed at
 * construction. Kind 1 forwards each event, in list order, to the callbacks held in the target
 * list, and turns a concurrent change to that list into an IllegalStateException. Kind 0 asks a
 * PagerController to update when the scroll state changes or a page is selected. Any other kind
 * reacts only to selection: it logs analytics for the step and changes views on the onboarding
 * fragment's binding.
 */
package app.onboarding

import analytics.AnalyticsSender
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.Group
import com.cyridex.feature_onboarding.presentation.OnboardingFragment
import events.AnalyticsEvent
import java.util.ConcurrentModificationException
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback as PageChangeListener

/**
 * Page change callback whose behaviour depends on [kind]:
 * 0 notifies a [PagerController], 1 dispatches to a list of callbacks,
 * any other value updates the onboarding screen held in [target].
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : PageChangeListener() {

    /**
     * The no-argument form makes a list dispatcher over an empty ArrayList, so events go nowhere
     * until callbacks are placed in that list; 3 is only the starting capacity.
     */
    constructor() : this(ArrayList<PageChangeListener>(3), 1)

    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            1 -> {
                try {
                    // The cast checks only that the target is a List, so an element of another
                    // type fails when it is called, not here.
                    val list = target as List<PageChangeListener>
                    for (callback in list) {
                        callback.onPageScrollStateChanged(state)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }
            // Scroll-state changes and selections both call update(false), while onPageScrolled
            // does nothing for kind 0.
            0 -> {
                (target as PagerController).update(false)
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Only the list dispatcher uses scroll offsets; kind 0 and the onboarding kind ignore
        // them.
        when (kind) {
            1 -> {
                try {
                    val list = target as List<PageChangeListener>
                    for (callback in list) {
                        callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        when (kind) {
            1 -> {
                try {
                    val list = target as List<PageChangeListener>
                    for (callback in list) {
                        callback.onPageSelected(position)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }
            0 -> {
                (target as PagerController).update(false)
            }
            else -> {
                val fragment = target as OnboardingFragment

                val viewModel = fragment.viewModel
                // Steps are one-based. Position 0 is step 1, so positions 0 to 3 log a screen-show
                // event, position 4 (step 5) logs a subscription-show event, and positions past 4
                // log nothing.
                val step = position + 1

                val tracker = viewModel.analyticsAdapter
                if (step <= 4) {
                    val params = AnalyticsEvent("onboarding_screen_show")
                    AnalyticsEvent.putParam(params, "step", step.toString())
                    AnalyticsEvent.putParam(params, "onboarding_id", "001_native")
                    (tracker.analyticsManager as AnalyticsSender).logEvent(params)
                }

                if (step == 5) {
                    val params = AnalyticsEvent("subscription_show")
                    AnalyticsEvent.putParam(params, "type", "embedded")
                    AnalyticsEvent.putParam(params, "id", "001_native")
                    AnalyticsEvent.putParam(params, "placement", "native_onboarding_banner")
                    (tracker.analyticsManager as AnalyticsSender).logEvent(params)
                }

                // Views change only on reaching positions 1 and 4. Other positions leave them
                // unchanged, so going back to page 0 keeps the state set at page 1.
                if (position == 1) {
                    val termsAndPrivacy: View = fragment.binding.termsAndPrivacy
                    termsAndPrivacy.visibility = View.GONE
                    val stepperView: View = fragment.binding.stepperView
                    stepperView.visibility = View.VISIBLE
                } else if (position == 4) {
                    // On position 4, the same page that logs the subscription event, the continue
                    // button and stepper are hidden, the group is shown, and the root gets a fixed
                    // background colour.
                    val continueButton: View = fragment.binding.continueButton
                    continueButton.visibility = View.GONE
                    val stepperView: View = fragment.binding.stepperView
                    stepperView.visibility = View.GONE
                    val group3: Group = fragment.binding.group
                    group3.visibility = View.VISIBLE
                    fragment.binding.root.setBackgroundColor(Color.parseColor("#222027"))
                }
            }
        }
    }
}
