/*
 * Dispatches view layout changes to one of several targets, chosen by the integer type. Type 0
 * resizes and shifts a SearchView drop-down on every layout. Types 1 and 2 unregister themselves
 * first and so run only once. Any type without its own branch treats the target as an
 * ExpandableBar and refits its indicator drawable.
 */
package app.ui

import android.view.View
import content.ImageResources
import openai.chat.gpt.assistantx.R

// Shared layout listener; [type] selects what is done with [target].
class LayoutChangeDispatcher(val target: kotlin.Any?, val type: kotlin.Int) :
    android.view.View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: android.view.View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        when (type) {

            0 -> {
                target as androidx.appcompat.widget.SearchView
                // Aligns the suggestions drop-down with its anchor view.
                val anchor = target.a0
                // A width of 0 or 1 pixel leaves the drop-down as it was.
                if (anchor.width > 1) {
                    val resources = target.context.resources
                    val paddingLeft = target.O.paddingLeft
                    val rect = android.graphics.Rect()
                    val isRtl = ViewUtils.isLayoutRtl(target)
                    // When p0 is set, room for an item icon plus its text padding is added to the
                    // width and taken off the offset.
                    val iconOffset = if (target.p0) {
                        resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width) +
                            resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left)
                    } else {
                        0
                    }
                    val searchText = target.K
                    searchText.dropDownBackground.getPadding(rect)
                    // In LTR, with an anchor width of 300, background padding of 8 on each side,
                    // paddingLeft 16 and no icon, the offset is 16 - 8 = 8 and the width is 300 +
                    // 8 + 8 - 16 = 300; in RTL the offset is only -rect.left.
                    searchText.dropDownHorizontalOffset = if (isRtl) -rect.left else paddingLeft - (rect.left + iconOffset)
                    searchText.dropDownWidth = anchor.width + rect.left + rect.right + iconOffset - paddingLeft
                }
            }
            1 -> {
                // Removed before anything else, so this branch handles only the first layout; type
                // 2 does the same.
                view!!.removeOnLayoutChangeListener(this)
                target as androidx.preference.PreferenceHeaderFragmentCompat
                target.d!!.b(
                    (target.requireView() as androidx.slidingpanelayout.widget.SlidingPaneLayout).v &&
                        (target.requireView() as androidx.slidingpanelayout.widget.SlidingPaneLayout).d()
                )
            }
            2 -> {
                view!!.removeOnLayoutChangeListener(this)
                target as com.cyridex.feature_onboarding.presentation.banner.BannerFragment
                val height = target.resources.displayMetrics.heightPixels
                val width = target.resources.displayMetrics.widthPixels
                val ratio = (target.binding.contentLayout.measuredHeight.toFloat() / height)
                // Content taller than 20% of the screen gets the big background: 500 px of content
                // on a 2000 px screen gives 0.25, which picks the big image.
                val imageId = if (ratio > 0.2) {
                    R.drawable.banner_bg_image_big
                } else {
                    R.drawable.banner_bg_image
                }
                target.binding.backgroundImage.setImageDrawable(
                    ImageResources.drawable(
                        target.requireContext(),
                        imageId
                    )
                )
                // Fits the drawable's intrinsic width to the screen width, for example 1080 / 540
                // = 2.0, and applies that one factor to both axes so the aspect ratio is kept.
                val scale = width.toFloat() / target.binding.backgroundImage.drawable.intrinsicWidth

                target.binding.backgroundImage.scaleType = android.widget.ImageView.ScaleType.MATRIX
                target.binding.backgroundImage.imageMatrix = android.graphics.Matrix().apply {
                    postScale(scale, scale)
                }
                // Made visible only after the drawable and matrix are set, so the image never
                // shows at its unscaled size.
                target.binding.backgroundImage.visibility = View.VISIBLE
            }
            3 -> { target as com.google.android.material.bottomappbar.BottomAppBar.Behavior
                throw NullPointerException()
            }
            else -> { target as expandable.ExpandableBar
                // Only a visible indicator is refitted: the drawable's bounds are set to the
                // indicator's drawing rect before attachTo, and a null drawable is skipped.
                if (target.indicatorView.visibility == android.view.View.VISIBLE) { val view1 = target.indicatorView
                    target.indicatorDrawable?.also {
                        val rect = android.graphics.Rect(); view1.getDrawingRect(rect)
                        it.setBounds(rect); it.attachTo(view1, null) } } } } } }
