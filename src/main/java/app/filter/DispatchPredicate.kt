/*
 * Packs several unrelated match tests into one Predicate class, where the constructor's kind picks
 * the test and operand supplies what the input is compared against. Each branch casts operand and
 * input to the types it needs, so a mismatched pair fails with a ClassCastException instead of
 * returning false.
 */
package app.filter

import org.apache.commons.compress.archivers.zip.ZipExtraField
import org.apache.commons.compress.archivers.zip.ZipShort
import org.apache.poi.ddf.EscherRecord
import org.apache.poi.ddf.EscherRecordTypes
import org.apache.poi.hslf.record.Record
import org.apache.poi.hslf.record.RecordTypes
import java.lang.reflect.Array
import java.nio.file.Path
import java.util.function.Predicate
import java.util.regex.Pattern

class DispatchPredicate(val operand: Any?, val kind: Int) : Predicate<Any?>
{
    override fun test(input: Any?): Boolean {
        // Kinds outside 0 to 6 all fall to the map-entry test in the else branch.
        when (this.kind) {
            0 -> {
                val function = this.operand as (Any?) -> Boolean
                return function.invoke(input)
            }
            1 -> {
                return (this.operand as ZipShort).equals((input as ZipExtraField).headerId)
            }
            2 -> {
                return (this.operand as Class<*>).isInstance(input as ZipExtraField?)
            }
            3 -> {
                // Input must be a non-null String; a null operand simply yields false.
                return (input as String).equals(this.operand as String?, ignoreCase = true)
            }
            4 -> {
                // matches() needs the whole last path element to fit, so pattern "a.*" accepts
                // "/x/abc" but not "/x/ba".
                return (this.operand as Pattern).matcher((input as Path).fileName.toString()).matches()
            }
            5 -> {
                return (input as EscherRecord).recordId.toInt() == (this.operand as EscherRecordTypes).typeID.toInt()
            }
            6 -> {
                return (input as Record).recordType.toInt() == (this.operand as RecordTypes).typeID.toInt()
            }
            else -> {
                val entry = input as Map.Entry<*, *>
                val key = entry.key as Class<*>
                // No object is an instance of java.lang.reflect.Array, so a key of that class
                // matches any array operand through the isArray check.
                return key.isInstance(this.operand) || (Array::class.java == key && this.operand!!.javaClass.isArray)
            }
        }
    }
}
