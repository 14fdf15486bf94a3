/*
 * Runnable that, with type 0, posts a type-1 copy of itself to the recycler's queue. The
 * recycler's N() call therefore runs one queue pass later than the original post.
 */
package pinnedmessages

import com.cyridex.feature_pinned_messages.databinding.FragmentPinnedMessagesBinding

class PinnedMessagesPostAction(
    private val binding: FragmentPinnedMessagesBinding,
    private val type: Int,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> binding.recycler.post(
                PinnedMessagesPostAction(
                    binding,
                    1,
                ),
            )
            else -> binding.recycler.N()
        }
    }
}
