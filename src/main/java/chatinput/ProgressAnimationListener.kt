/*
 * Turns a loaded Lottie composition into a looping drawable set as the send button's icon.
 */
package chatinput

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieListener
import com.cyridex.lib_design.databinding.ViewInputBinding

/** Kind 0: shows the loaded progress animation, looping, as the send button's icon. */
class ProgressAnimationListener(private val binding: ViewInputBinding, private val kind: Int) : LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition) {
        // A new drawable is built for each result, so every load replaces the icon and starts
        // playback from the beginning.
        binding.sendButton.icon = LottieDrawable().apply {
            setComposition(result)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }
}
