/*
 * Stateless static helpers, each folding a short fixed call sequence into one call. One group
 * attaches the primary, secondary or tertiary property of a PropertySource to a DescriptorBuilder
 * and builds it, in some variants then starting a fresh FieldSpec builder. The others concatenate
 * through StringBuilder, mix hashes, scale floats, and put map entries while returning a newly
 * made value. No method keeps state between calls.
 */
package app.interop

import config.Config
import config.Holder
import encoding.DescriptorBuilder
import flags.Source
import java.io.PrintStream
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.TreeMap
import kotlin.jvm.internal.Intrinsics
import nodes.NodeEntry
import nodes.NodeKind
import reflection.ClassFactory
import schema.FieldSpec
import store.SlotValue

/**
 * Shared helpers for building strings, hashes, map entries and field descriptors.
 */
object CommonUtils {
    /**
     * Attaches the primary property, then returns whatever build() yields for that builder.
     */
    @JvmStatic
    fun buildWithPrimary(source: PropertySource, builder: DescriptorBuilder): FieldSpec {
        builder.withProperty(source.primaryProperty())
        return builder.build()
    }

    /**
     * Finishes the current builder with the primary property, does not return its built spec, and
     * hands back a new FieldSpec builder for name so the caller can go straight on to the next
     * field.
     */
    @JvmStatic
    fun finishPrimaryAndStart(source: PropertySource, builder: DescriptorBuilder, name: String): DescriptorBuilder {
        builder.withProperty(source.primaryProperty())
        builder.build()
        return FieldSpec.builder(name)
    }

    @JvmStatic
    fun finishPrimary(source: PropertySource, builder: DescriptorBuilder) {
        builder.withProperty(source.primaryProperty())
        builder.build()
    }

    /**
     * Shifts by origin, scales, then offsets; for value 10, origin 2, scale 0.5 and offset 1 the
     * result is (10-2)*0.5+1 = 5.
     */
    @JvmStatic
    fun scaleAndOffset(value: Float, origin: Float, scale: Float, offset: Float): Float {
        return (value - origin) * scale + offset
    }

    /**
     * Long.hashCode XORs the high and low 32 bits, and the add and multiply wrap silently on Int
     * overflow; value 5, seed 3, multiplier 31 gives (5+3)*31 = 248.
     */
    @JvmStatic
    fun mixLongHash(value: Long, seed: Int, multiplier: Int): Int {
        return (value.hashCode() + seed) * multiplier
    }

    @JvmStatic
    fun mixStringHash(value: String, seed: Int, multiplier: Int): Int {
        return (value.hashCode() + seed) * multiplier
    }

    /**
     * Stores a fresh SlotValue under key, replacing any earlier entry, and returns value without
     * putting it in the map.
     */
    @JvmStatic
    fun putSlot(map: TreeMap<Int?, in SlotValue>, key: Int?, value: Int): Int? {
        map.put(key, SlotValue())
        return value
    }

    /**
     * Offset 1 yields the last element; offset 0 or an offset above size throws
     * IndexOutOfBoundsException.
     */
    @JvmStatic
    fun fromEnd(list: ArrayList<*>, offset: Int): Any? {
        return list.get(list.size - offset)
    }

    /**
     * A null text is appended as the four letters null, and message is the expression text the
     * not-null check puts in its NullPointerException.
     */
    @JvmStatic
    fun copyWithCapacity(capacity: Int, text: String?, message: String?): String {
        val result = StringBuilder(capacity).append(text).toString()
        Intrinsics.checkNotNullExpressionValue(result, message)
        return result
    }

    /**
     * Appends into the caller's builder, so the change stays there, and returns its whole content,
     * not just the class name.
     */
    @JvmStatic
    fun appendClassName(factory: ClassFactory, type: Class<*>, builder: StringBuilder): String {
        builder.append(factory.nameOf(type))
        return builder.toString()
    }

    @JvmStatic
    fun concatInt(text: String, value: Int): String {
        return StringBuilder(text).append(value).toString()
    }

    @JvmStatic
    fun concatLong(text: String, value: Long): String {
        return StringBuilder(text).append(value).toString()
    }

    /**
     * As with the other nullable StringBuilder helpers here, a null argument is written as null.
     */
    @JvmStatic
    fun concatThree(text: String, second: String?, third: String?): String {
        return StringBuilder(text).append(second).append(third).toString()
    }

    @JvmStatic
    fun concatFive(text: String, second: String?, third: String?, fourth: String?, fifth: String?): String {
        return StringBuilder(text).append(second).append(third).append(fourth).append(fifth).toString()
    }

    @JvmStatic
    fun appendIntAndText(builder: StringBuilder, value: Int, text: String?): String {
        builder.append(value)
        builder.append(text)
        return builder.toString()
    }

    @JvmStatic
    fun appendLongAndText(builder: StringBuilder, value: Long, text: String?): String {
        builder.append(value)
        builder.append(text)
        return builder.toString()
    }

    /**
     * Returns the builder itself so the caller can keep appending.
     */
    @JvmStatic
    fun builderWithInt(text: String, value: Int, suffix: String?): StringBuilder {
        return StringBuilder(text).append(value).append(suffix)
    }

    @JvmStatic
    fun builderOfFive(text: String, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder {
        return StringBuilder(text).append(second).append(third).append(fourth).append(fifth)
    }

    /**
     * Replacing an existing key keeps that key's original LinkedHashMap position; the returned
     * Holder is built from config and value and is not stored.
     */
    @JvmStatic
    fun putHolder(map: LinkedHashMap<String, in Holder>, key: String, holder: Holder, config: Config, value: Int): Holder {
        map.put(key, holder)
        return Holder(config, value)
    }

    @JvmStatic
    fun putNodeEntry(map: LinkedHashMap<String, in NodeEntry>, key: String, entry: NodeEntry, kind: NodeKind, value: Int): NodeEntry {
        map.put(key, entry)
        return NodeEntry(kind, value)
    }

    /**
     * Secondary-property counterpart of finishPrimaryAndStart; here too the built spec is not
     * returned.
     */
    @JvmStatic
    fun finishSecondaryAndStart(source: PropertySource, builder: DescriptorBuilder, name: String): DescriptorBuilder {
        builder.withProperty(source.secondaryProperty())
        builder.build()
        return FieldSpec.builder(name)
    }

    @JvmStatic
    fun finishSecondary(source: PropertySource, builder: DescriptorBuilder) {
        builder.withProperty(source.secondaryProperty())
        builder.build()
    }

    @JvmStatic
    fun printLines(stream: PrintStream, first: String?, second: String?, third: String?, fourth: String?) {
        stream.println(first)
        stream.println(second)
        stream.println(third)
        stream.println(fourth)
    }

    /**
     * A null flag makes the not-null check throw NullPointerException naming message, so the !!
     * below is never reached with null.
     */
    @JvmStatic
    fun requireFlag(source: Source, index: Int, message: String?): Boolean {
        val flag = source.flagAt(index)
        Intrinsics.checkNotNullExpressionValue(flag, message)
        return flag!!
    }

    @JvmStatic
    fun buildWithTertiary(source: PropertySource, builder: DescriptorBuilder): FieldSpec {
        builder.withProperty(source.tertiaryProperty())
        return builder.build()
    }

    /**
     * Nullable values concatenate as null, so joinThree("a", null, "b") gives anullb.
     */
    @JvmStatic
    fun joinThree(first: String?, second: String?, third: String?): String {
        return first + second + third
    }

    @JvmStatic
    fun finishTertiaryAndStart(source: PropertySource, builder: DescriptorBuilder, name: String): DescriptorBuilder {
        builder.withProperty(source.tertiaryProperty())
        builder.build()
        return FieldSpec.builder(name)
    }

    @JvmStatic
    fun finishTertiary(source: PropertySource, builder: DescriptorBuilder) {
        builder.withProperty(source.tertiaryProperty())
        builder.build()
    }
}
