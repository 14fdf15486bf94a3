/*
 * Gathers many unrelated callback implementations into one class, each working on the object held
 * in `target`. These include a scheduler-config factory, a key/value cursor reader, submenu
 * callbacks, byte-buffer helpers, a stream-to-file writer, an EnumMap constructor, a JSON writer,
 * window-insets listeners and Java type enhancement. Each method casts `target` to the class it
 * needs, so only the methods matching what the chosen constructor stored can be called without a
 * ClassCastException. `type` picks the branch in `build` and the two-argument
 * `onApplyWindowInsets`. The two enhancement methods recurse into each other:
 * `enhancePossiblyFlexible` splits a flexible type into bounds, and `enhanceInflexible` calls back
 * for every type argument, numbering qualifier slots in depth-first preorder.
 */
package app.core.dispatch

import accessibility.AccessibilityNodeInfoCompat
import accessibility.NodeProviderBridge
import android.app.Application
import android.content.ClipData
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import builder.CompositeBuilder
import iterators.SharedElementMap
import com.bumptech.glide.load.data.DataRewinder
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.mlkit_vision_text_common.zzsc
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import config.SchedulerConfigBuilder
import coordinator.CoordinatorParams
import app.interop.ColorMapper
import core.ConfigValueBuilder
import core.TypeResult
import descriptors.ClassDescriptor
import descriptors.ClassifierDescriptor
import descriptors.TypeParameterRef
import emoji.ViewInfoHelper
import encoding.BillingResult
import encoding.Encoder
import enhancement.SimpleResult
import function.Disposable
import graphics.Insets
import inject.Factory
import iterables.IterableSizes
import json.JsonEncoderConfig
import json.JsonEncoderContext
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeComponentPosition
import kotlin.reflect.jvm.internal.impl.types.Variance
import listener.ProgressCallback
import loader.ByteConverter
import loader.Decoder
import loader.ModelLoader
import loader.Registry
import loader.ResourceLoader
import material.Padding
import menu.MenuItemImpl
import menu.MenuPresenterCallback
import menu.SubMenuBuilder
import names.FqName
import platform.ClassMapper
import platform.JavaToKotlinClassMap
import pool.ArrayPool
import progress.ProgressHandler
import providers.InstanceProvider
import app.util.Closeable2
import app.util.Exporter
import app.util.Provider
import provision.ProviderHolder
import provision.Resettable
import app.util.ResultHolder
import qualifiers.EnhancementConstants
import qualifiers.JavaTypeQualifiers
import qualifiers.NotNullTypeParameter
import resolve.DescriptorUtils
import resolver.DefaultResolverSettings
import scheduling.SchedulerConfigImpl
import tasks.SuccessContinuation
import tasks.Task
import tasks.Tasks
import text.RecognizedText
import time.Clock
import typeannotations.Annotations
import typecheck.TypeChecks
import typeext.AttributeUtils
import typeext.EnhancementUtils
import typeext.FlexibleTypes
import types.FlexibleType
import types.KotlinType
import types.RawType
import types.SimpleType
import types.TypeProjection
import types.TypeProjectionBase
import types.TypeUtils
import types.UnwrappedType
import util.ObjectsCompat
import viewcompat.ContentInfoBuilder31
import viewcompat.ContentInfoBuilderLegacy
import viewcompat.Holder
import viewcompat.InsetsBuilderImpl
import viewcompat.ViewCompat
import viewcompat.ViewCompatTags
import viewcompat.ViewPaddingCompat
import viewcompat.WindowInsetsCompat
import viewcompat.WindowInsetsDispatch
import vision.Converter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.StringWriter
import java.io.Writer
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.HashSet

/**
 * Shared implementation of several callbacks; [type] selects the behaviour of the members that
 * depend on it and [target] holds the object they work on.
 */
open class MultiDispatcher : Holder, MenuPresenterCallback, ByteConverter, Decoder<Uri, AssetFileDescriptor>, Encoder,
    DataRewinder<Any>, Factory, ProgressCallback, Closeable2, Resettable, Disposable,
    SuccessContinuation<Void, Boolean>, ObjectConstructor<Any>, Converter {

    /**
     * Branch selector read only by `build` (17, 18, anything else) and the two-argument
     * `onApplyWindowInsets` (1, anything else). It is set once by whichever constructor ran.
     */
    @JvmField
    val type: Int

    /**
     * Object that every delegating method casts to its own expected class. It is mutable and
     * public, so it can be swapped after construction, and it is null after the (type, ignored)
     * constructor.
     */
    @JvmField
    var target: Any? = null

    /**
     * Uses type 29 and stores DefaultResolverSettings.INSTANCE as the target.
     */
    constructor() {
        val settings = DefaultResolverSettings.INSTANCE
        type = 29
        target = settings
    }

    constructor(kind: Int) {
        type = kind
        // Kinds 2 and 10 get an empty ArrayDeque, kind 6 gets a NodeProviderBridge built around
        // this instance, and any other kind gets an empty HashSet.
        target = when (kind) {
            2 -> ArrayDeque<Any?>()
            6 -> NodeProviderBridge(this)
            10 -> ArrayDeque<Any?>()
            else -> HashSet<Any?>()
        }
    }

    /**
     * The second argument is not read and target stays null. A call with two Int arguments
     * resolves here rather than to the (target, type) constructor, so an Int target needs an
     * explicit Any-typed argument.
     */
    constructor(type: Int, ignored: Int) {
        this.type = type
    }

    constructor(data: ClipData, flags: Int) {
        type = 5
        // On API level 31 and above the clip data goes to ContentInfoBuilder31; older levels use
        // ContentInfoBuilderLegacy. Either way type is 5.
        target = if (Build.VERSION.SDK_INT >= 31) {
            ContentInfoBuilder31(data, flags)
        } else {
            ContentInfoBuilderLegacy(data, flags)
        }
    }

    constructor(view: TextView?) {
        type = 8
        // A null view is rejected with a NullPointerException before any target is stored.
        if (view == null) {
            throw NullPointerException("textView cannot be null")
        }
        target = ViewInfoHelper(view)
    }

    /**
     * Stores both values unchanged; note that the argument order here is the reverse of the (type,
     * ignored) constructor.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Builds a scheduler configuration from the Clock supplied by the InstanceProvider target.
     * Each Priority gets its own config value whose maxAllowedDelay is 86400000. The deltas are
     * 30000 for DEFAULT, 1000 for HIGHEST and 86400000 for VERY_LOW.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun get(): Any? {
        val clock = (this.target as InstanceProvider).get() as Clock?
        val builder = SchedulerConfigBuilder(8)
        val priority1 = Priority.DEFAULT
        var configValue = ConfigValueBuilder(18)
        val set = Collections.emptySet<Flag>()
        if (set == null) throw NullPointerException("Null flags")
        configValue.flags = set
        configValue.delta = 30000L
        configValue.maxAllowedDelay = 86400000L
        (builder.values as MutableMap<Any?, Any?>).put(priority1, configValue.build())
        val priority2 = Priority.HIGHEST
        configValue = ConfigValueBuilder(18)
        val set2 = Collections.emptySet<Flag>()
        if (set2 == null) throw NullPointerException("Null flags")
        configValue.flags = set2
        configValue.delta = 1000L
        configValue.maxAllowedDelay = 86400000L
        (builder.values as MutableMap<Any?, Any?>).put(priority2, configValue.build())
        val priority3 = Priority.VERY_LOW
        configValue = ConfigValueBuilder(18)
        val set3 = Collections.emptySet<Flag>()
        if (set3 == null) throw NullPointerException("Null flags")
        configValue.flags = set3
        configValue.delta = 86400000L
        configValue.maxAllowedDelay = 86400000L
        // VERY_LOW first receives the empty flag set like the others and is then given a set
        // holding only DEVICE_IDLE. The later assignment is what reaches build().
        val set4 = Collections.unmodifiableSet(HashSet(Arrays.asList(*arrayOf(Flag.DEVICE_IDLE))))
        if (set4 == null) throw NullPointerException("Null flags")
        configValue.flags = set4
        (builder.values as MutableMap<Any?, Any?>).put(priority3, configValue.build())
        builder.clock = clock
        // The clock check runs before the priority-count check, so a null clock is reported even
        // when priorities are also missing.
        if (clock == null) throw NullPointerException("missing required property: clock")
        // Three priorities are put in the map. If Priority declares more constants than keys were
        // added, the config is refused with IllegalStateException.
        if ((builder.values as Map<*, *>).keys.size < Priority.values().size) throw IllegalStateException("Not all priorities have been configured")
        val map = builder.values as Map<*, *>
        // The filled map has already been captured in `map` for the returned config; the builder
        // then receives a fresh empty HashMap so later puts on it cannot reach that config.
        builder.values = HashMap<Any?, Any?>()
        return SchedulerConfigImpl(builder.clock as Clock, map)
    }

    /**
     * Result depends on type. 17 wraps the holder's value in an Exporter, 18 wraps the provider's
     * Application in a ResultHolder, and every other type reads two string columns from a query
     * into a map.
     */
    final override fun build(): Any? {
        when (this.type) {
            17 -> {
                val holder = this.target as ProviderHolder
                return Exporter(holder.value as ProviderHolder)
            }
            18 -> {
                val provider = this.target as Provider
                val application = provider.build() as Application
                return ResultHolder(application)
            }
            else -> {
                val configLoader = this.target as f4_2
                // Queries through the f4_2 target's members; only the returned cursor's shape
                // matters below.
                val query = configLoader.d.query(configLoader.e, f4_2.A, null, null, null)
                // A null cursor and a cursor with zero rows both yield an immutable empty map
                // rather than null.
                if (query == null) {
                    return Collections.emptyMap<Any, Any>()
                }
                try {
                    val count = query.count
                    if (count == 0) {
                        return Collections.emptyMap<Any, Any>()
                    }
                    // Up to 256 rows go into a SharedElementMap sized to the row count. Larger
                    // results use a HashMap with load factor 1.0, so it holds `count` entries
                    // without resizing, for example 300 rows in a table of 300.
                    val results: MutableMap<String?, String?> = if (count <= 256) {
                        SharedElementMap(count)
                    } else {
                        HashMap(count, 1.0f)
                    }
                    // Column 0 is the key and column 1 the value. If keys repeat, the later row
                    // overwrites the earlier one.
                    while (query.moveToNext()) {
                        results[query.getString(0)] = query.getString(1)
                    }
                    return results
                } finally {
                    // Runs on every exit from the try, including the zero-row early return, so the
                    // cursor is closed whenever it was non-null.
                    query.close()
                }
            }
        }
    }

    /**
     * Forwards menu changes to the `v` callback of the b_2 target when one is set; nothing is
     * forwarded when it is null.
     */
    final override fun onMenuChanged(menu: MenuItemImpl, kotlinClosed: Boolean) {
        if (menu is SubMenuBuilder) {
            // For a submenu, the whole root menu is closed with `false` before the callback is
            // told.
            menu.getRootMenu().close(false)
        }
        (this.target as androidx.appcompat.widget.b_2).v?.onMenuChanged(menu, kotlinClosed)
    }

    /**
     * Returns false without any change when the menu is the same object as the presenter's `i`.
     */
    final override fun onOpenSubMenu(menu: MenuItemImpl): Boolean {
        val presenter = this.target as androidx.appcompat.widget.b_2
        if (menu === presenter.i) {
            return false
        }
        // Any other menu must be a SubMenuBuilder, or the cast throws. Its item id is stored in
        // the presenter's `a0` before forwarding.
        presenter.a0 = (menu as SubMenuBuilder).item.itemId
        val callback = presenter.v
        // The result is the callback's answer, or false when no callback is set.
        return callback?.onOpenSubMenu(menu) ?: false
    }

    /**
     * Pure delegation to the ProgressHandler target, with the index passed unchanged.
     */
    final override fun onItemChanged(index: Int) {
        (this.target as ProgressHandler).onItemChanged(index)
    }

    /**
     * Pure delegation to the ProgressHandler target.
     */
    final override fun onFinish() {
        (this.target as ProgressHandler).onFinish()
    }

    /**
     * Always reports ByteBuffer, the type produced by `wrap` and returned by `rewindAndGet`.
     */
    final override fun getDataClass(): Class<*> {
        return ByteBuffer::class.java
    }

    /**
     * Builds a RecognizedText from four fields of the zzsc resource plus the Matrix target. It
     * then hands the resource's `y` list to q_2.c together with a CompositeBuilder of the same
     * matrix, and returns the RecognizedText.
     */
    final override fun transform(resource: Any?): Any? {
        val matrix = this.target as Matrix
        val interfaceVisionTextCommon = resource as zzsc
        val intermediateTextImageInfo = RecognizedText(
            interfaceVisionTextCommon.d,
            interfaceVisionTextCommon.e,
            interfaceVisionTextCommon.i,
            interfaceVisionTextCommon.n,
            matrix
        )
        val list = interfaceVisionTextCommon.y
        // A null `y` list is replaced by a new empty list, so q_2.c always receives a non-null
        // list.
        com.google.android.gms.internal.mlkit_vision_text_common.q_2.c(list ?: ArrayList<Any?>(), CompositeBuilder(matrix, 28))
        return intermediateTextImageInfo
    }

    /**
     * Ignores its input and always returns an already completed task holding true.
     */
    final override fun fromVoid(t: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    /**
     * Intentionally does nothing; there is nothing to release.
     */
    final override fun cleanup() {
    }

    /**
     * Resets the ByteBuffer target's position to 0 and returns the same buffer. The call goes
     * through Buffer so it binds to Buffer.position(int), which every Java runtime has, instead of
     * the covariant ByteBuffer override added in Java 9.
     */
    final override fun rewindAndGet(): Any {
        (this.target as ByteBuffer as Buffer).position(0)
        return this.target as ByteBuffer
    }

    /**
     * Builds a loader from the Resources target plus whatever Uri-to-AssetFileDescriptor loader
     * the registry provides.
     */
    final override fun createResourceLoader(multiFactory: Registry): ModelLoader<Uri, AssetFileDescriptor> {
        return ResourceLoader(
            this.target as Resources,
            multiFactory.buildLoader(Uri::class.java, AssetFileDescriptor::class.java)
        )
    }

    /**
     * Copies the InputStream into the file using a buffer borrowed from the ArrayPool target. It
     * returns true only if every read/write and the first close succeeded. The input stream itself
     * is not closed here.
     */
    final override fun writeData(data: Any?, file: File, options: BillingResult): Boolean {
        val inputStream = data as InputStream
        val byteArrayPool = this.target as ArrayPool
        // Requests a 65536-byte array from the pool; it must be returned with put, which the
        // finally block does.
        val buffer = byteArrayPool.get(65536, ByteArray::class.java) as ByteArray
        var success = false
        var outputStream: OutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            var read: Int
            // Read returns -1 at end of stream. Each chunk writes only `read` bytes, so a short
            // final read of, say, 100 bytes writes 100, not 65536.
            while (inputStream.read(buffer).also { read = it } != -1) {
                outputStream.write(buffer, 0, read)
            }
            // Closing inside the try lets a failing close count as a failed write. The finally
            // block then closes again and ignores any error.
            outputStream.close()
            success = true
        } catch (e: IOException) {
            // Level 3 is Log.DEBUG. The failure is logged only when that level is enabled for the
            // tag, and the method then returns false.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (e: IOException) {
                }
            }
            // The buffer goes back to the pool on success and on failure alike.
            byteArrayPool.put(buffer)
        }
        return success
    }

    /**
     * Builds an empty EnumMap for the type in the target. It must be a ParameterizedType whose
     * first type argument is a Class; for example, EnumMap<Color, String> yields a map keyed by
     * Color.class.
     */
    final override fun construct(): Any {
        val typeToken = this.target as Type
        // A raw EnumMap type carries no key class, so construction fails with JsonIOException.
        if (typeToken !is ParameterizedType) {
            throw JsonIOException("Invalid EnumMap type: " + typeToken.toString())
        }
        val enumType = typeToken.actualTypeArguments[0]
        // A wildcard or type-variable argument is also rejected, since EnumMap needs a concrete
        // Class.
        if (enumType !is Class<*>) {
            throw JsonIOException("Invalid EnumMap type: " + typeToken.toString())
        }
        // Key types are erased at runtime; the map is keyed by the class taken from the type argument.
        @Suppress("UNCHECKED_CAST")
        return EnumMap<TypeComponentPosition, Any?>(enumType as Class<TypeComponentPosition>)
    }

    /**
     * The returned buffer is backed by `data`, so later changes to the array show through the
     * buffer and vice versa.
     */
    final override fun wrap(data: ByteArray): Any {
        return ByteBuffer.wrap(data)
    }

    /**
     * Default returns null; subclasses can override it to supply a node.
     */
    open fun getNullProvider(resource: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    /**
     * Renders a value with `writeValue` into a string. An IOException is swallowed, and whatever
     * had been written before it is returned.
     */
    fun toStringValue(value: Any?): String {
        val out = StringWriter()
        try {
            writeValue(value, out)
        } catch (e: IOException) {
            // ignore
        }
        return out.toString()
    }

    /**
     * Type 1 adjusts the top inset through the ColorMapper target and dispatches to the view. Any
     * other type stores the insets on the CoordinatorLayout target and offers them to child
     * behaviors.
     */
    final override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val view: View
        when (this.type) {
            1 -> {
                view = v
                var windowInsets = insets
                val top = windowInsets.getSystemWindowInsetTop()
                // updateStatusGuard returns the top inset to use; only when it differs from the
                // current top are the insets rebuilt.
                val newTop = (this.target as ColorMapper).updateStatusGuard(windowInsets, null)
                // Example: top 48 and newTop 0 give new system-window insets of (left, 0, right,
                // bottom), keeping the other three sides unchanged.
                if (top != newTop) {
                    val left = windowInsets.getSystemWindowInsetLeft()
                    val right = windowInsets.getSystemWindowInsetRight()
                    val bottom = windowInsets.getSystemWindowInsetBottom()
                    val builder = CompositeBuilder(windowInsets)
                    val systemInsets = Insets.of(left, newTop, right, bottom)
                    (builder.impl as InsetsBuilderImpl).setSystemWindowInsets(systemInsets)
                    windowInsets = builder.build()
                }
                val viewStates = ViewCompatTags.viewStates
                val platformInsets = windowInsets.toWindowInsets()
                if (platformInsets != null) {
                    // Insets that have no platform form skip dispatch and are returned as is.
                    val newInsets = WindowInsetsDispatch.onApplyWindowInsets(view, platformInsets)
                    // The result is converted back to the compat type only when dispatch changed
                    // it; otherwise the current object is kept.
                    if (!newInsets.equals(platformInsets)) {
                        windowInsets = WindowInsetsCompat.toWindowInsetsCompat(view, newInsets)
                    }
                }
                return windowInsets
            }
            else -> {
                view = v
                val coordinator = this.target as CoordinatorLayout
                var insets2 = insets
                // Work is done only when the insets differ from those already stored in the
                // target's `I`, so repeating the same insets leaves the layout untouched.
                if (!ObjectsCompat.equals(coordinator.I, insets2)) {
                    coordinator.I = insets2
                    // `J` becomes true only when the top system-window inset is positive, for
                    // example 24 but not 0.
                    coordinator.J = insets2.getSystemWindowInsetTop() > 0
                    // Drawing stays enabled when `J` is true or a background exists; otherwise the
                    // layout is marked as not drawing.
                    coordinator.setWillNotDraw(!(coordinator.J || coordinator.getBackground() != null))
                    val controller = insets2.impl
                    // Consumed insets are not offered to children at all.
                    if (!controller.isConsumed()) {
                        val count = coordinator.getChildCount()
                        var i = 0
                        while (i < count) {
                            val child = coordinator.getChildAt(i)
                            val viewStates = ViewCompatTags.viewStates
                            // Only children that fit system windows and have a behavior take part;
                            // all others are skipped.
                            if (!ViewCompat.getFitsSystemWindows(child)) {
                                i++
                                continue
                            }
                            val layoutParams = child.getLayoutParams() as CoordinatorParams
                            if (layoutParams.behavior == null) {
                                i++
                                continue
                            }
                            // Each behavior receives the insets returned by the previous one, so
                            // behaviors run in child order.
                            insets2 = layoutParams.behavior!!.onApplyWindowInsets(coordinator, child, insets2)
                            // The first behavior that consumes the insets stops the loop, and
                            // later children get nothing.
                            if (insets2.impl.isConsumed()) {
                                break
                            }
                            i++
                        }
                    }
                    // Layout is requested whenever the stored insets changed, whether or not any
                    // child reacted.
                    coordinator.requestLayout()
                }
                // Returns the insets passed in, not those returned by the behaviors.
                return insets
            }
        }
    }

    /**
     * Encodes a value as JSON onto the writer using the encoders and null handling from the
     * JsonEncoderConfig target. The writer is closed and then flushed.
     */
    @Throws(IOException::class)
    fun writeValue(value: Any?, out: Writer) {
        val config = this.target as JsonEncoderConfig
        val writer = JsonEncoderContext(out, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues)
        writer.add(value)
        writer.close()
        writer.writer.flush()
    }

    /** Enhances a single (non-flexible) bound and its arguments, starting at qualifier [index]. */
    fun enhanceInflexible(
        type: SimpleType,
        qualifiers: (Int) -> Any?,
        index: Int,
        position: TypeComponentPosition,
        isBoundOfRawType: Boolean,
        isSuperTypeEnhancement: Boolean
    ): SimpleResult {
        // Arguments are left alone only for a raw type's bound during supertype enhancement. Those
        // arguments then count 0 qualifier slots, so the next index does not advance.
        val enhanceArguments = !(isSuperTypeEnhancement && isBoundOfRawType)
        // A non-flexible type with no arguments has nothing to change and occupies a single
        // qualifier slot.
        if (position == TypeComponentPosition.INFLEXIBLE && type.getArguments().isEmpty()) {
            return SimpleResult(null, 1, false)
        }
        // A type without a declaration descriptor is also left unchanged, with subtree size 1.
        val classifier = type.getConstructor().getDeclarationDescriptor()
            ?: return SimpleResult(null, 1, false)
        // The qualifiers for this type sit at slot `index`; its arguments start at index + 1.
        val effectiveQualifiers = qualifiers.invoke(index) as JavaTypeQualifiers
        val nullabilityAnnotationsRef = EnhancementConstants.enhancedNullabilityAnnotations

        var enhancedClassifier: ClassifierDescriptor? = null
        // Mutability changes only apply to class types that are bounds of a flexible type.
        if (position != TypeComponentPosition.INFLEXIBLE && classifier is ClassDescriptor) {
            var converted = false
            // READ_ONLY on the lower bound swaps a mutable collection class for its read-only
            // built-in counterpart, found by the fully qualified name from mutableToReadOnly.
            if (effectiveQualifiers.mutability == MutabilityQualifier.READ_ONLY && position == TypeComponentPosition.FLEXIBLE_LOWER) {
                val classMapPrefix = JavaToKotlinClassMap.prefix
                val fqName = DescriptorUtils.getFqNameUnsafe(classifier)
                val mutableToReadOnly = JavaToKotlinClassMap.mutableToReadOnly
                if (mutableToReadOnly.containsKey(fqName)) {
                    val readOnlyName = mutableToReadOnly[DescriptorUtils.getFqNameUnsafe(classifier)] as FqName?
                        ?: throw IllegalArgumentException("Given class $classifier is not a mutable collection")
                    enhancedClassifier = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.e(classifier)
                        .getBuiltInClassByFqName(readOnlyName)
                    converted = true
                }
            }
            // MUTABLE on the upper bound converts a read-only class to its mutable form. This is
            // skipped if the lower-bound rule already converted.
            if (!converted && effectiveQualifiers.mutability == MutabilityQualifier.MUTABLE && position == TypeComponentPosition.FLEXIBLE_UPPER) {
                val classMapPrefix = JavaToKotlinClassMap.prefix
                val fqName = DescriptorUtils.getFqNameUnsafe(classifier)
                if (JavaToKotlinClassMap.readOnlyToMutable.containsKey(fqName)) {
                    enhancedClassifier = ClassMapper.convertReadOnlyToMutable(classifier)
                }
            }
        }

        // Nullability is forced only on flexible bounds: NULLABLE gives true, NOT_NULL gives
        // false, and any other qualifier leaves it null, meaning unchanged.
        val enhancedNullability: Boolean? = if (position != TypeComponentPosition.INFLEXIBLE) {
            when (effectiveQualifiers.nullability) {
                NullabilityQualifier.NULLABLE -> true
                NullabilityQualifier.NOT_NULL -> false
                else -> null
            }
        } else {
            null
        }

        val typeConstructor = enhancedClassifier?.getTypeConstructor() ?: type.getConstructor()
        // globalArgIndex walks the qualifier slots in preorder. For Map<K, List<V>> at index 0, K
        // is slot 1, List is slot 2 and V is slot 3, giving a subtree size of 4.
        var globalArgIndex = index + 1
        val arguments = type.getArguments()
        val parameters = typeConstructor.getParameters()
        val argumentIterator = arguments.iterator()
        val parameterIterator = parameters.iterator()
        // Arguments and parameters are paired by position, and pairing stops at the shorter of the
        // two lists.
        val enhancedArguments = ArrayList<TypeProjectionBase?>(
            Math.min(IterableSizes.sizeOrDefault(arguments), IterableSizes.sizeOrDefault(parameters))
        )
        // Parameters come from the enhanced classifier's constructor when the classifier changed,
        // so the rebuilt arguments match the new class.
        while (argumentIterator.hasNext() && parameterIterator.hasNext()) {
            val next = argumentIterator.next()
            val parameter = parameterIterator.next() as TypeParameterRef
            val argument = next as TypeProjection
            val result: TypeResult = if (!enhanceArguments) {
                TypeResult(null, 0)
            } else if (!argument.isStarProjection()) {
                enhancePossiblyFlexible(argument.getType().unwrap(), qualifiers, globalArgIndex, isSuperTypeEnhancement)
            } else if ((qualifiers.invoke(globalArgIndex) as JavaTypeQualifiers).nullability == NullabilityQualifier.FORCE_FLEXIBILITY) {
                // A star projection whose slot says FORCE_FLEXIBILITY becomes a combination of a
                // non-null lower bound and a nullable upper bound, built with d_2.a. It takes one
                // slot.
                val unwrapped = argument.getType().unwrap()
                TypeResult(
                    kotlin.reflect.jvm.internal.impl.types.d_2.a(
                        FlexibleTypes.lowerIfFlexible(unwrapped).makeNullableAsSpecified(false),
                        FlexibleTypes.upperIfFlexible(unwrapped).makeNullableAsSpecified(true)
                    ),
                    1
                )
            } else {
                TypeResult(null, 1)
            }
            // Adding each argument's subtree size keeps later siblings at the right slot. The size
            // is 0 when arguments are not enhanced.
            globalArgIndex += result.subtreeSize
            val enhancedArgumentType = result.type as KotlinType?
            val projection: TypeProjectionBase? = if (enhancedArgumentType != null) {
                // An enhanced argument keeps the original projection kind and is bound to the
                // matching parameter.
                val variance: Variance = argument.getProjectionKind()
                kotlin.reflect.jvm.internal.impl.types.typeUtil.a_2.e(enhancedArgumentType, variance, parameter)
            } else if (enhancedClassifier != null && !argument.isStarProjection()) {
                // An unchanged argument is still rebuilt when the classifier changed, because its
                // parameter now belongs to the new class.
                val argumentType = argument.getType()
                val variance: Variance = argument.getProjectionKind()
                kotlin.reflect.jvm.internal.impl.types.typeUtil.a_2.e(argumentType, variance, parameter)
            } else if (enhancedClassifier != null) {
                // A star projection under a changed classifier is rebuilt against the new
                // parameter.
                TypeUtils.makeStarProjection(parameter)
            } else {
                null
            }
            enhancedArguments.add(projection)
        }

        // subtreeSize is the number of qualifier slots this type and all its arguments used,
        // counting itself as one.
        val subtreeSize = globalArgIndex - index
        // With no classifier change, no nullability change and every argument projection null, the
        // type is reported as unenhanced, with a null type, while still giving its subtree size.
        if (enhancedClassifier == null && enhancedNullability == null) {
            var anyArgumentEnhanced = false
            for (projection in enhancedArguments) {
                if (projection != null) {
                    anyArgumentEnhanced = true
                    break
                }
            }
            if (!anyArgumentEnhanced) {
                return SimpleResult(null, subtreeSize, false)
            }
        }

        // The slots hold the original annotations, the mutability marker when the classifier
        // changed, and the nullability marker when nullability was forced.
        val annotationsArray = arrayOfNulls<Annotations>(3)
        annotationsArray[0] = type.getAnnotations()
        val mutabilityAnnotations = EnhancementConstants.enhancedMutabilityAnnotations
        annotationsArray[1] = if (enhancedClassifier == null) null else mutabilityAnnotations
        val nullabilityAnnotations = EnhancementConstants.enhancedNullabilityAnnotations
        annotationsArray[2] = if (enhancedNullability != null) nullabilityAnnotations else null
        val presentAnnotations = kotlin.collections.g_2.h(annotationsArray)
        val count = presentAnnotations.size
        // The filtered list from g_2.h must not be empty; a single entry is used directly and
        // several are combined through c_2.
        if (count == 0) {
            throw IllegalStateException("At least one Annotations object expected")
        }
        val attributes = AttributeUtils.toDefaultAttributes(
            if (count != 1) {
                kotlin.reflect.jvm.internal.impl.descriptors.annotations.c_2(kotlin.collections.h_2.b0(presentAnnotations))
            } else {
                kotlin.collections.h_2.S(presentAnnotations) as Annotations
            }
        )

        val originalArguments = type.getArguments()
        val enhancedIterator = enhancedArguments.iterator()
        val originalIterator = originalArguments.iterator()
        val finalArguments = ArrayList<TypeProjection>(
            Math.min(IterableSizes.sizeOrDefault(enhancedArguments), IterableSizes.sizeOrDefault(originalArguments))
        )
        // Each enhanced projection replaces the original at its position, and null entries keep
        // the original argument.
        while (enhancedIterator.hasNext() && originalIterator.hasNext()) {
            val enhanced = enhancedIterator.next()
            var original = originalIterator.next() as TypeProjection
            if (enhanced != null) {
                original = enhanced
            }
            finalArguments.add(original)
        }

        // Nullability comes from the enhancement when one was chosen; otherwise the original
        // marking is kept.
        var enhancedType: SimpleType = kotlin.reflect.jvm.internal.impl.types.d_2.c(
            attributes,
            typeConstructor,
            finalArguments,
            enhancedNullability ?: type.isMarkedNullable()
        )
        // A definitely-not-null qualifier wraps the result in NotNullTypeParameter after it is
        // built.
        if (effectiveQualifiers.definitelyNotNull) {
            enhancedType = NotNullTypeParameter(enhancedType)
        }
        // The result is flagged for warnings only when nullability was forced and the qualifier
        // marks it as warning-only.
        val forWarnings = enhancedNullability != null && effectiveQualifiers.isNullabilityForWarning
        return SimpleResult(enhancedType, subtreeSize, forWarnings)
    }

    /** Enhances a type that may be flexible by enhancing each of its bounds. */
    fun enhancePossiblyFlexible(
        type: UnwrappedType,
        qualifiers: (Int) -> Any?,
        index: Int,
        isSuperTypeEnhancement: Boolean
    ): TypeResult {
        // Enhances a possibly flexible type whose qualifiers start at slot `index`. It returns the
        // enhanced type, or null when nothing changed, together with the number of slots the type
        // used.
        val isError = TypeChecks.isError(type)
        var enhanced: UnwrappedType? = null
        // Error types are never enhanced and use exactly one slot.
        if (isError) {
            return TypeResult(null, 1)
        }
        val result: TypeResult
        if (type is FlexibleType) {
            val isRawType = type is RawType
            // Both bounds are enhanced from the same starting index, so they read the same
            // qualifier slots.
            val lowerResult = enhanceInflexible(type.lowerBound, qualifiers, index, TypeComponentPosition.FLEXIBLE_LOWER, isRawType, isSuperTypeEnhancement)
            val upperResult = enhanceInflexible(type.upperBound, qualifiers, index, TypeComponentPosition.FLEXIBLE_UPPER, isRawType, isSuperTypeEnhancement)
            val lowerType = lowerResult.type as SimpleType?
            if (lowerType != null || upperResult.type as SimpleType? != null) {
                // With neither bound flagged for warnings, the enhanced bounds replace the
                // originals and missing ones fall back to the original bound. A raw type is
                // rebuilt through c_2, any other type through d_2.a.
                if (!lowerResult.forWarnings && !upperResult.forWarnings) {
                    val upperBound = type.upperBound
                    val lowerBound = type.lowerBound
                    val upperType = upperResult.type as SimpleType?
                    enhanced = if (isRawType) {
                        kotlin.reflect.jvm.internal.impl.load.java.lazy.types.c_2(lowerType ?: lowerBound, upperType ?: upperBound)
                    } else {
                        kotlin.reflect.jvm.internal.impl.types.d_2.a(lowerType ?: lowerBound, upperType ?: upperBound)
                    }
                } else {
                    // In warning mode the enhancement becomes a flexible type from the enhanced
                    // bounds when the upper bound changed, or the enhanced lower bound alone
                    // otherwise. It is then attached to the original type through wrapEnhancement.
                    val upperType = upperResult.type as SimpleType?
                    var enhancement: UnwrappedType? = if (upperType != null) {
                        kotlin.reflect.jvm.internal.impl.types.d_2.a(lowerType ?: upperType, upperType)
                    } else {
                        null
                    }
                    if (enhancement == null) {
                        enhancement = lowerResult.type as SimpleType?
                    }
                    enhanced = EnhancementUtils.wrapEnhancement(type, enhancement!!)
                }
            }
            // The subtree size is taken from the lower bound, which used the same slots as the
            // upper bound.
            result = TypeResult(enhanced, lowerResult.subtreeSize)
        } else {
            // Only SimpleType and FlexibleType are handled; any other unwrapped type throws.
            if (type !is SimpleType) {
                throw NoWhenBranchMatchedException()
            }
            val simpleResult = enhanceInflexible(type, qualifiers, index, TypeComponentPosition.INFLEXIBLE, false, isSuperTypeEnhancement)
            result = TypeResult(
                if (simpleResult.forWarnings) {
                    // A warning-only result is attached to the original type through
                    // wrapEnhancement instead of replacing it.
                    EnhancementUtils.wrapEnhancement(type, simpleResult.type as SimpleType?)
                } else {
                    simpleResult.type as SimpleType?
                },
                simpleResult.subtreeSize
            )
        }
        return result
    }

    /**
     * Default returns null; subclasses can override it to provide a fallback node.
     */
    open fun getFallbackProvider(resource: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    /**
     * Default handles no action and returns false; subclasses can override it.
     */
    open fun onTransact(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Adds the system-window insets to the view's stored padding and applies the result as
     * relative padding. The Padding object is updated in place, and the insets are returned
     * unconsumed.
     */
    final override fun onApplyWindowInsets(view: View, applied: WindowInsetsCompat, padding: Padding): WindowInsetsCompat {
        val paddingBottom = padding.bottom
        // The bottom inset is added to the bottom padding; top padding is never changed here.
        padding.bottom = applied.getSystemWindowInsetBottom() + paddingBottom
        val viewStates = ViewCompatTags.viewStates
        val layoutDirection = ViewPaddingCompat.getLayoutDirection(view)
        // Layout direction 1 is right-to-left, where start maps to the right side and end to the
        // left.
        val isRtl = layoutDirection == 1
        val systemStart = applied.getSystemWindowInsetLeft()
        val systemEnd = applied.getSystemWindowInsetRight()
        val paddingStart = padding.start
        // Example: in RTL with start padding 16 and a right inset of 24, start becomes 40, and end
        // gains the left inset instead.
        padding.start = if (isRtl) paddingStart + systemEnd else paddingStart + systemStart
        val paddingEnd = padding.end
        padding.end = if (isRtl) paddingEnd + systemStart else paddingEnd + systemEnd
        // Relative padding keeps start and end correct for the current layout direction.
        ViewPaddingCompat.setPaddingRelative(view, padding.start, padding.top, padding.end, padding.bottom)
        return applied
    }

    companion object {
        /**
         * Volatile, so a value written to the shared instance on one thread is visible to reads on
         * other threads.
         */
        @Volatile
        @JvmField
        var instance: MultiDispatcher? = null
    }
}
