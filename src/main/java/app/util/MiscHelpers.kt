/*
 * Gathers unrelated helpers: grouping ConstraintLayout solver widgets by orientation, testing
 * whether dimension behaviours leave a size unresolved, validating a three-level zoom range,
 * navigating without crashing on an invalid action, and building a subscription analytics event.
 * None of the functions shares state with another, and the two top-level properties are created
 * once, when the file's class loads.
 */
package app.util

import events.AnalyticsEvent
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import com.cyridex.lib_analytics.trackers.AnalyticTrackerType
import dispatch.EventDispatcher
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.Guideline
import androidx.constraintlayout.core.widgets.HelperWidget
import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import logging.LoggerHolder

/**
 * Finds or creates the group of [widget] for the given orientation, adds the widget to it
 * and follows its anchors so that connected widgets join the same group.
 */
fun addToWidgetGroup(
    widget: ConstraintWidget,
    orientation: Int,
    groups: ArrayList<WidgetGroup>,
    widgetGroup: WidgetGroup?
): WidgetGroup? {
    var widgetGroup = widgetGroup
    // Any orientation other than 0 reads the vertical group, and -1 means the widget has no group
    // yet in that direction.
    val groupId = if (0 == orientation) widget.horizontalGroup else widget.verticalGroup
    // If the widget already has a different group, the passed group is merged into it and removed
    // from the list, so both chains share one group. If no listed group has that id, the passed
    // group is kept.
    if (groupId != -1 && (widgetGroup == null || groupId != widgetGroup.id)) {
        for (i in groups.indices) {
            val group = groups[i]
            if (group.id == groupId) {
                if (widgetGroup != null) {
                    widgetGroup.moveTo(orientation, group)
                    groups.remove(widgetGroup)
                }
                widgetGroup = group
                break
            }
        }
    } else if (groupId != -1) {
        // The widget already carries this group's id, so it was added before, and returning here
        // ends repeat visits during anchor walks.
        return widgetGroup
    }
    if (widgetGroup == null) {
        // A helper without a group joins the group of its first child that is grouped in this
        // orientation. For example, child groups -1, 4, 7 pick the listed group with id 4.
        if (widget is HelperWidget) {
            var child: ConstraintWidget
            var groupParentId = -1
            for (i in 0 until widget.mWidgetsCount) {
                child = widget.mWidgets[i]
                if (0 == orientation) {
                    groupParentId = child.horizontalGroup
                    if (groupParentId != -1) {
                        break
                    }
                }
                if (1 == orientation) {
                    groupParentId = child.verticalGroup
                    if (groupParentId != -1) {
                        break
                    }
                }
            }
            if (groupParentId != -1) {
                for (i in groups.indices) {
                    val group = groups[i]
                    if (group.id == groupParentId) {
                        widgetGroup = group
                        break
                    }
                }
            }
        }
        if (widgetGroup == null) {
            // Each new group takes the next id from the shared counter.
            widgetGroup = WidgetGroup(orientation)
        }
        groups.add(widgetGroup)
    }
    // Anchors are walked only when add reports the widget as new, so a widget already in the group
    // is not walked again.
    if (widgetGroup.add(widget)) {
        if (widget is Guideline) {
            // A guideline's own anchor is walked in the other orientation: guideline orientation 0
            // passes 1, and anything else passes 0.
            widget.anchor.findDependents(
                if (widget.orientation == 0) {
                    1
                } else {
                    0
                }, groups, widgetGroup
            )
        }
        val widgetGroupId = widgetGroup.id
        // Horizontal grouping follows the left and right anchors, vertical grouping follows top,
        // bottom and baseline, and both follow the center anchor.
        if (0 == orientation) {
            widget.horizontalGroup = widgetGroupId
            widget.mLeft.findDependents(orientation, groups, widgetGroup)
            widget.mRight.findDependents(orientation, groups, widgetGroup)
        } else {
            widget.verticalGroup = widgetGroupId
            widget.mTop.findDependents(orientation, groups, widgetGroup)
            widget.mBottom.findDependents(orientation, groups, widgetGroup)
            widget.mBaseline.findDependents(orientation, groups, widgetGroup)
        }
        widget.mCenter.findDependents(orientation, groups, widgetGroup)
    }
    return widgetGroup
}

/**
 * Levels must strictly increase, so equal values fail too: (1, 1, 3) fails the first check and (1,
 * 3, 3) the second. Only the first failed check is reported.
 */
fun validateZoomLevels(minZoom: Float, medZoom: Float, maxZoom: Float) {
    if (minZoom >= medZoom) {
        throw IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
    } else if (medZoom >= maxZoom) {
        throw IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
    }
}

val defaultHandler = EventDispatcher(3)

fun NavController.navigateSafely(directions: NavDirections, navOptions: NavOptions? = null) {
    // NavController throws IllegalArgumentException when the action cannot be taken from the
    // current destination. That exception is caught and logged, so the caller is not told that
    // navigation did not happen, while other exceptions still propagate.
    try {
        navigate(directions.actionId, directions.arguments, navOptions)
    } catch (e: IllegalArgumentException) {
        e.toString()
        LoggerHolder.instance.debug()
        e.printStackTrace()
    }
}

/**
 * Float.toString turns 4.99f into "4.99" and 5f into "5.0", and only the APPSFLYER tracker type is
 * named.
 */
fun buildSubscriptionEvent(productId: String, currency: String, price: Float): AnalyticsEvent {
    val event = AnalyticsEvent("all_subs", arrayOf(AnalyticTrackerType.APPSFLYER))
    AnalyticsEvent.putParam(event, "af_content_id", productId)
    AnalyticsEvent.putParam(event, "af_price", price.toString())
    AnalyticsEvent.putParam(event, "af_currency", currency)
    AnalyticsEvent.putParam(event, "af_content_type", "SUBS")
    return event
}

var cachedFlag: Boolean? = null

/**
 * True when the horizontal or the vertical behaviour is fixed, wrap-content,
 * or match-parent inside a parent that wraps its content in that direction.
 */
fun hasUnresolvedDimension(
    parentHorizontalBehavior: DimensionBehaviour,
    parentVerticalBehavior: DimensionBehaviour,
    horizontalBehavior: DimensionBehaviour,
    verticalBehavior: DimensionBehaviour
): Boolean {
    val horizontalConstraintsImpliedDimensions = (horizontalBehavior != DimensionBehaviour.FIXED &&
        horizontalBehavior != DimensionBehaviour.WRAP_CONTENT &&
        (horizontalBehavior != DimensionBehaviour.MATCH_PARENT || parentHorizontalBehavior == DimensionBehaviour.WRAP_CONTENT))

    val verticalConstraintsImpliedDimensions = (verticalBehavior != DimensionBehaviour.FIXED &&
        verticalBehavior != DimensionBehaviour.WRAP_CONTENT &&
        (verticalBehavior != DimensionBehaviour.MATCH_PARENT || parentVerticalBehavior == DimensionBehaviour.WRAP_CONTENT))

    // True as soon as either direction is not implied by constraints. For example, horizontal
    // MATCH_CONSTRAINT with vertical MATCH_PARENT in a FIXED parent gives true, while
    // MATCH_CONSTRAINT in both directions gives false.
    return !horizontalConstraintsImpliedDimensions || !verticalConstraintsImpliedDimensions
}

/** Maps a zero-based index to its one-based value, falling back to 1. */
fun valueForIndex(index: Int): Int {
    // Only indices 0, 1 and 2 match, giving 1, 2 and 3. Any other index, such as -1 or 5, falls
    // through to 1, the same value as index 0.
    val values = intArrayOf(1, 2, 3)
    for (value in values) {
        if (value - 1 == index) {
            return value
        }
    }
    return 1
}
