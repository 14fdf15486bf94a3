/*
 * Orders values in one of several ways chosen by kind, casting both arguments to the type that
 * kind expects, so mixed types throw ClassCastException. Kinds 0 to 14 return directly. They
 * compare fields such as elevation, view top, date, priority, time or method name, or use natural
 * order. Any other kind falls through to the String comparison at the end of compare.
 */
package app.sorting

import android.view.View
import app.comparison.Comparisons
import app.descriptors.Descriptor
import app.history.ChatHistoryEntry
import app.viewcompat.ViewCompatTags
import app.viewcompat.ViewElevation
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_prompts.model.Category
import com.cyridex.lib_prompts.model.Prompt
import java.lang.reflect.Method
import java.util.Comparator
import kotlin.reflect.jvm.internal.n_2

/**
 * Comparator whose ordering is selected by [kind].
 */
class SortingComparator(val kind: Int)
    : Comparator<Any?> {

    override fun compare(left: Any?, right: Any?): Int {
        // len1 first serves as the start index of the string scan and is later reused for the
        // first string's length.
        var len1: Long
        var len2: Long
        when (kind) {
            0 -> {
                left as View
                right as View
                // Kinds 0 and 7 both delegate, but compareElevation checks kind again, so kind 7
                // orders by top position: tops 120 and 40 give 80, placing view1 after view2.
                return compareElevation(left, right)
            }
            // Arguments are swapped, so later dates sort first.
            1 -> return Comparisons.compareValues((right as ChatHistoryEntry).date, (left as ChatHistoryEntry).date)
            2 -> return Comparisons.compareValues((left as Category).categorypriority, (right as Category).categorypriority)
            3 -> return Comparisons.compareValues((left as Prompt).promptpriority, (right as Prompt).promptpriority)
            4 -> return Comparisons.compareValues((left as Category).categorypriority, (right as Category).categorypriority)
            5 -> return Comparisons.compareValues((left as Message).time, (right as Message).time)
            // Both values are widened to Long, so Int and Long entries compare by numeric value.
            6 -> return Comparisons.compareValues(
                ((left as Pair<*, *>).e as Number).toLong(),
                ((right as Pair<*, *>).e as Number).toLong(),
            )
            7 -> {
                left as View
                right as View
                return compareElevation(left, right)
            }
            8 -> return Comparisons.compareValues((left as android.os.Message).`when`, (right as android.os.Message).`when`)
            9 -> return (left as Comparable<Any?>).compareTo(right as Comparable<Any?>?)
            10 -> return (left as Comparable<Any?>).compareTo(right as Comparable<Any?>?)
            11 -> return Comparisons.compareValues((left as Method).name, (right as Method).name)
            12 -> return Comparisons.compareValues((left as n_2).b(), (right as n_2).b())
            13 -> return Comparisons.compareValues(
                kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.g(left as Descriptor).b(),
                kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.g(right as Descriptor).b(),
            )
            14 -> return Comparisons.compareValues(
                kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.g(left as Descriptor).b(),
                kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.g(right as Descriptor).b(),
            )
            else -> {
                len1 = 4L
            }
        }
        // Strings are compared from index 4 onward, then by length.
        val v1 = left as String
        val v2 = right as String
        val lim = minOf(v1.length, v2.length)
        var k = len1
        // Example: "abcdX" vs "abcdY" differ at index 4, and X < Y gives -1; with "ab" vs "abc",
        // lim 2 is below the start index, so the loop is skipped and lengths 2 and 3 give -1.
        while (k < lim) {
            val c1: Char = v1[k.toInt()]
            val c2: Char = v2[k.toInt()]
            if (c1 != c2) {
                return if (c1.compareTo(c2) >= 0) 1 else -1
            }
            k++
        }
        len1 = (v1).length.toLong()
        len2 = (v2).length.toLong()
        // Strings matching from index 4 on with equal length compare as 0 even if their first four
        // characters differ, as "abcdef" and "zzzzef" do.
        return if (len1 == len2) 0 else if (len1 >= len2) 1 else -1
    }

    /**
     * Orders views by descending elevation for kind 0, otherwise by their top position.
     *
     * @param view1 left view to compare
     * @param view2 right view to compare
     */
    fun compareElevation(view1: View, view2: View): Int = when (kind) {
        0 -> {
            // Reading the map makes sure its holder class is initialized.
            ViewCompatTags.tags
            val z1 = ViewElevation.of(view1)
            val z2 = ViewElevation.of(view2)
            // Higher elevation sorts first; equal elevations return 0.
            if (z1 > z2) -1 else if (z1 < z2) 1 else 0
        }
        else -> view1.top - view2.top
    }
}
