/*
 * Shows the category divider once the prompts list has scrolled away from its top, and hides it
 * again at offset zero, on every scroll callback.
 */
package app.prompts

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_prompts_selection.presentation.prompts.PromptsFragment

class CategoryDividerScrollListener constructor(val fragment: PromptsFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.binding.categoryDivider.visibility =
            if (fragment.binding.promptsRecyclerView.computeVerticalScrollOffset() == 0) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
    }
}
