/*
 * A Runnable that packs three deferred jobs into one class, chosen by kind. Kinds 0 and 1 work on
 * a RecyclerView with an optional position, the chat view state and a flag; kind 0 only reposts,
 * so the work happens on a later pass of the view's message queue. Any other kind reports the end
 * of a shared element transition. The fields are typed Any? and cast back in run, so each kind
 * relies on its constructor putting the right object in each slot.
 */
package actions

import androidx.fragment.app.u1_2
import androidx.recyclerview.widget.RecyclerView
import iterators.SharedElementMap

internal class DeferredViewAction(
    private val kind: Int,
    private val owner: Any?,
    private val secondary: Any?,
    private val flag: Boolean,
    private val extra: Any?
) : Runnable {
    /**
     * Mode becomes kind, the position goes to secondary and the state to extra; a mode other than
     * 0 or 1 sends run into the transition branch, where the casts fail.
     */
    constructor(recycler: RecyclerView, position: Int?, state: ChatViewState, smooth: Boolean, mode: Int) : this(mode, recycler, position, smooth, state)

    /**
     * Always builds kind 2; isPop becomes the flag that chooses whose callback run uses.
     */
    constructor(fromFragment: u1_2, toFragment: u1_2, isPop: Boolean, sharedMap: SharedElementMap) : this(2, fromFragment, toFragment, isPop, sharedMap)

    override fun run() {
        when (kind) {
            // Kind 0 posts itself again as kind 1, which does the scrolling
            0 -> {
                val recycler = owner as RecyclerView
                val nullablePosition = secondary as Int?
                val currentState = extra as ChatViewState

                recycler.post(DeferredViewAction(recycler, nullablePosition, currentState, flag, 1))
            }

            1 -> {
                val recycler = owner as RecyclerView
                val nullablePosition = secondary as Int?
                val currentState = extra as ChatViewState

                recycler.N()
                // An explicit position wins; without one, only a non-empty state with the flag set
                // reaches the last-index branch.
                if (nullablePosition != null) {
                    recycler.e0(nullablePosition)
                } else if (currentState.items.isNotEmpty() && flag) {
                    // One less than what a() returns, falling back to 1 with no adapter, so that
                    // case gives 0; a() returning 5 gives 4.
                    val lastItemPosition = (recycler.adapter?.a() ?: 1) - 1
                    recycler.g0(lastItemPosition)
                }
            }

            else -> {
                val fromFragment = owner as u1_2
                val toFragment = secondary as u1_2

                val inFragment = fromFragment.c
                val outFragment = toFragment.c
                val sharedMap = extra as SharedElementMap

                // With the flag set, the callback comes from toFragment's c, otherwise from
                // fromFragment's c; a null callback skips the call.
                val callback = if (flag) outFragment.enterTransitionCallback else inFragment.enterTransitionCallback
                // Keys and values are copied into new lists in the map's iteration order.
                callback?.onSharedElementEnd(ArrayList(sharedMap.keys), ArrayList(sharedMap.values), null)
            }
        }
    }
}
