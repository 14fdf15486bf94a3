/*
 * Defines the onboarding screen's actions and state, and a pager adapter that serves a fixed list
 * of page fragments by position.
 */
package onboarding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.collectors.ViewAction
import app.base.collectors.ViewState
import openai.chat.gpt.assistantx.R

/** Actions the onboarding screen handles. */
interface OnboardingAction : ViewAction

object NavigateToMainScreen : OnboardingAction

object ShowPremiumDialog : OnboardingAction

/**
 * The label is a string resource id, the common continue text unless a state sets another.
 */
data class OnboardingState(
    val continueButtonTextResId: Int = R.string.common_continue,
) : ViewState

/** Pages of the onboarding pager, one fragment each, in the given order. */
class OnboardingPagerAdapter(
    fragment: Fragment,
    private val fragments: List<Fragment>,
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the very instance from the list; position must be below itemCount.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
