/*
 * Drives an automatic scroll loop on the onboarding feedback list.
 */
package runnables

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_onboarding.presentation.step4.Step4Fragment
import openai.chat.gpt.assistantx.R

/**
 * Scrolls the feedback list of step 4 by [step] pixels every [delayMillis] ms while its view
 * exists, so the endless list drifts on its own.
 */
class StepRunnable(
    private val fragment: Step4Fragment,
    private val delayMillis: Long,
    private val step: Int,
) : Runnable {
    override fun run() {
        // Once the fragment has no view, or the list is missing, it returns without posting again,
        // so the loop ends with the view.
        val recyclerView = fragment.view?.findViewById<RecyclerView>(R.id.recyclerView) ?: return
        recyclerView.scrollBy(0, step)
        // Posts itself again on the list, so one run call keeps the loop going; starting it twice
        // makes two loops and doubles the speed.
        recyclerView.postDelayed(this, delayMillis)
    }
}
