/*
 * Gives one class many roles: each constructor sets an integer kind and stores the object the
 * instance works on in target. Interface methods cast target to the type their role needs at call
 * time. The roles include a field writer over a g5_2 output, a latch released by task success,
 * failure or cancel, and a pool queue. Others wrap content and input-content info, build a
 * dependency graph, adapt menus, pagers, insets and loaders, and receive analytics events as
 * breadcrumbs. Calling a method that does not match the constructor used fails at that cast, so
 * callers must pair methods with the right construction.
 */
package app.interop

import analytics.EventReceiver
import android.app.Application
import android.content.ClipData
import android.content.ClipDescription
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.content.res.Resources
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.viewpager2.widget.ViewPager2
import breadcrumb.HandlerRegistry
import clients.ClientDelegate
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.data.a_2
import com.bumptech.glide.load.data.e_2
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.internal.measurement.g5_2
import com.google.android.gms.internal.measurement.l6_2
import com.google.android.gms.internal.measurement.q5_2
import com.google.android.gms.internal.measurement.x6_2
import com.google.android.gms.internal.measurement.y4_2
import com.google.android.gms.internal.measurement.zzhm
import com.google.android.gms.internal.mlkit_vision_text_common.q_2
import com.google.android.gms.internal.mlkit_vision_text_common.zzse
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import connection.ConnectionFailureListener
import graph.AggregateFactory
import graph.AppGraph
import graph.DefaultFactory
import graph.Defaults
import graph.Dependency
import graph.DependencyFactory
import graph.KindFactory
import graph.LinkedFactory
import graph.MainFactory
import graph.PairFactory
import graph.Scoping
import handlers.FragmentCallback
import imaging.TypeReader
import input.InputContentSource
import insets.InsetsListener
import instance.FixedInstance
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Queue
import java.util.concurrent.CountDownLatch
import lambdas.KindLambda
import listeners.CancelListener
import listeners.FailureListener
import listeners.SuccessListener
import loaders.BytesConverter
import loaders.FetcherLoader
import loaders.Loader
import loaders.LoaderFactory
import loaders.LoaderRegistry
import loaders.ResourceUriLoader
import loaders.UriFetcherFactory
import logging.BreadcrumbLogger
import logging.LogWriteTask
import mapping.Mapper
import menu.MenuCallback
import menu.MenuState
import org.json.JSONException
import org.json.JSONObject
import packages.SignatureSource
import pager.AccessibilityHelper
import pool.PooledRequest
import profile.Diagnostics
import profile.ResultCallback
import provision.ValueProvider
import recognition.RecognizedLine
import sheet.EdgeCallback
import sheet.SheetDialog
import sources.Source
import store.Store
import supply.InstanceSupplier
import table.Entry
import table.StringTable
import tasks.CompletionListener
import tasks.Outcome
import ui.FontQuery
import ui.ItemClickListener
import ui.ToolbarItemListener
import ui.ViewDelegate
import util.CharTable
import versioned.Api28Impl
import versioned.LegacyImpl
import view.ContentInfoSource
import view.InsetsSnapshot
import view.ViewCommand
import waiting.Waiter
import waiting.WaiterImpl

/**
 * Multi-purpose callback and adapter; [kind] selects the role an instance plays and
 * [target] holds the wrapped object.
 */
class TypedHolder : ViewDelegate, MenuCallback, ContentInfoSource, InputContentSource, ResultCallback,
    InsetsListener, CompletionListener, BytesConverter, LoaderFactory, UriFetcherFactory, Mapper,
    ConnectionFailureListener, ViewCommand, HandlerRegistry, EventReceiver, SuccessListener, CancelListener,
    FailureListener, ValueProvider {
    /**
     * Role selector read only by buildLoader and toString; every other method depends on the
     * runtime type of target instead.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Object for the current role; each method casts it, so a mismatched type or a null fails at
     * the cast or the first dereference.
     */
    @JvmField
    var target: Any? = null

    constructor() {
        // The platform level picks the helper: API 28 and above get Api28Impl, older releases get
        // LegacyImpl.
        kind = 6
        target = if (Build.VERSION.SDK_INT >= 28) Api28Impl() else LegacyImpl()
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 25 gets a latch with a count of one, which onSuccess, onFailure and onCanceled
        // release; every other kind gets an empty ArrayDeque that recycle later fills.
        if (kind != 25) {
            val table: CharArray = CharTable.VALUES
            target = ArrayDeque<Any>(0)
        } else {
            target = CountDownLatch(1)
        }
    }

    /**
     * Leaves target null, so only methods that never read target work on this instance.
     */
    constructor(kind: Int, ignored: Int) {
        this.kind = kind
    }

    constructor(info: ContentInfo) {
        kind = 4
        target = info
    }

    constructor(output: g5_2?) {
        kind = 20
        val charset: Charset = q5_2.a
        if (output == null) {
            throw NullPointerException("output")
        }
        // Links the output back to this holder; writeGroup and writeMessage pass output.c to
        // schema.h, so nested fields are written through this same holder.
        target = output
        output.c = this
    }

    constructor(behavior: SwipeDismissBehavior<*>) {
        kind = 23
        // Both distances are clamped into the range 0 to 1; with these constants they stay 0.1 and
        // 0.6, and target remains null.
        behavior.alphaStartSwipeDistance = Math.min(Math.max(0.0f, 0.1f), 1.0f)
        behavior.alphaEndSwipeDistance = Math.min(Math.max(0.0f, 0.6f), 1.0f)
        behavior.swipeDirection = 0
    }

    constructor(store: Store) {
        kind = 3
        target = store
    }

    /**
     * Delegates to the kind-25 path, so this instance holds a CountDownLatch.
     */
    constructor(helper: StringHelper) : this(25)

    constructor(token: Token) {
        kind = 19
    }

    constructor(info: Any?) {
        kind = 5
        // A non-null argument of any other type throws ClassCastException here; null is accepted
        // but makes the InputContentInfo getters fail later.
        target = info as InputContentInfo?
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(bytes: ByteArray, offset: Int) {
        kind = 27
        // Stores exactly 8 bytes: copyOfRange pads with zeros when offset + 8 runs past the array
        // and throws when offset exceeds its length, so kind 27 always reports length 8.
        target = Arrays.copyOfRange(bytes, offset, offset + 8)
    }

    constructor(bytes: ByteArray, offset: Int, ignored: Int) {
        kind = 28
        val values = StringTable(offset, bytes).values as Array<String>
        // Values are read as key, value pairs; an odd count drops the last one, e.g. five values
        // give two entries, (v0, v1) and (v2, v3).
        val count = values.size / 2
        target = arrayOfNulls<Entry>(count)
        for (index in 0 until count) {
            val entries = target as Array<Entry?>
            val position = index * 2
            val key = values[position]
            val value = values[position + 1]
            val entry = Entry()
            entry.key = key
            entry.value = value
            entries[index] = entry
        }
    }

    /**
     * Requires target to be the Application: null gives IllegalStateException and another type a
     * ClassCastException at the cast. The graph is built bottom-up so each factory receives
     * dependencies already created: first the fixed application instance, then the scoped
     * providers, then the pair, dependency and aggregate factories, and last main and its scoped
     * wrapper.
     */
    fun buildGraph(): AppGraph {
        val current = target
        if (current as Application? == null) {
            val message = "${Application::class.java.canonicalName} must be set"
            throw IllegalStateException(message)
        }
        val application = current as Application?
        val graph = AppGraph()
        graph.self = graph
        if (application == null) {
            throw NullPointerException("instance cannot be null")
        }
        val instance = FixedInstance(application)
        graph.applicationInstance = instance
        graph.applicationDerived = Scoping.scope(KindFactory(instance, 0))
        graph.defaultScoped = Scoping.scope(DefaultFactory.INSTANCE)
        // graphLambda wraps this same graph, and the graph already points to itself, so
        // LinkedFactory is handed the graph under construction.
        val graphLambda = KindLambda(graph, 17)
        graph.graphLambda = graphLambda
        val source: Source = Defaults.SOURCE
        graph.linkedScoped = Scoping.scope(LinkedFactory(graphLambda, source))
        val applicationDerived = graph.applicationDerived as Dependency
        graph.applicationPair = PairFactory(instance, applicationDerived)
        val sourceScoped: Dependency = Scoping.scope(KindFactory(source, 1))
        graph.sourceScoped = sourceScoped
        val dependency = DependencyFactory(instance, applicationDerived)
        graph.applicationDependency = dependency
        val aggregate = AggregateFactory(sourceScoped, dependency, applicationDerived)
        graph.aggregate = aggregate
        val defaultScoped = graph.defaultScoped as Dependency
        val linkedScoped = graph.linkedScoped as Dependency
        val applicationPair = graph.applicationPair as Dependency
        val main = MainFactory(instance, defaultScoped, applicationDerived, linkedScoped, applicationPair, aggregate, sourceScoped)
        graph.main = main
        // Built last because it needs main together with applicationDerived and linkedScoped.
        graph.mainScoped = Scoping.scope(KindCallback(applicationDerived, main, linkedScoped, 22))
        return graph
    }

    fun writeFloat(value: Float, fieldNumber: Int) {
        val output = target as g5_2
        // Raw bits keep NaN payloads unchanged; writeFixed32 and writeSFixed32 use the same marker
        // 5 and d call, so a float and its bit pattern written as fixed32 encode identically.
        val bits = java.lang.Float.floatToRawIntBits(value)
        output.s(fieldNumber, 5)
        output.d(bits)
    }

    fun writeEndGroup(fieldNumber: Int) {
        (target as g5_2).s(fieldNumber, 4)
    }

    fun writeDouble(fieldNumber: Int, value: Double) {
        val output = target as g5_2
        val bits = java.lang.Double.doubleToRawLongBits(value)
        output.s(fieldNumber, 1)
        output.e(bits)
    }

    fun writeInt32(fieldNumber: Int, value: Int) {
        val output = target as g5_2
        output.s(fieldNumber, 0)
        // writeInt32 and writeEnum go through n, while writeUInt32 and writeSInt32 go through r,
        // so signed 32-bit values take a different output path from unsigned ones.
        output.n(value)
    }

    fun writeFixed64(fieldNumber: Int, value: Long) {
        val output = target as g5_2
        output.s(fieldNumber, 1)
        output.e(value)
    }

    fun writeBytes(fieldNumber: Int, value: zzhm) {
        val output = target as g5_2
        output.s(fieldNumber, 2)
        output.f(value)
    }

    fun writeGroup(fieldNumber: Int, schema: x6_2, message: Any?) {
        val output = target as g5_2
        val lite = message as l6_2
        // The same field number with markers 3 and 4 brackets the nested body instead of writing a
        // prefix before it; writeStartGroup and writeEndGroup must likewise be called in matching
        // pairs.
        output.s(fieldNumber, 3)
        schema.h(lite, output.c)
        output.s(fieldNumber, 4)
    }

    fun writeBool(fieldNumber: Int, value: Boolean) {
        val output = target as g5_2
        output.s(fieldNumber, 0)
        // A boolean goes out as a single byte: 1 for true, 0 for false.
        output.c((if (value) 1 else 0).toByte())
    }

    fun writeStartGroup(fieldNumber: Int) {
        (target as g5_2).s(fieldNumber, 3)
    }

    fun writeFixed32(fieldNumber: Int, value: Int) {
        val output = target as g5_2
        output.s(fieldNumber, 5)
        output.d(value)
    }

    fun writeInt64(fieldNumber: Int, value: Long) {
        val output = target as g5_2
        output.s(fieldNumber, 0)
        output.o(value)
    }

    fun writeMessage(fieldNumber: Int, schema: x6_2, message: Any?) {
        val output = target as g5_2
        val lite = message as l6_2
        output.s(fieldNumber, 2)
        // Unlike writeGroup, a value computed from the message and schema is written before the
        // body, and no end marker follows.
        output.r((lite as y4_2).a(schema))
        schema.h(lite, output.c)
    }

    fun writeEnum(fieldNumber: Int, value: Int) {
        val output = target as g5_2
        output.s(fieldNumber, 0)
        output.n(value)
    }

    fun writeSFixed64(fieldNumber: Int, value: Long) {
        val output = target as g5_2
        output.s(fieldNumber, 1)
        output.e(value)
    }

    fun writeSFixed32(fieldNumber: Int, value: Int) {
        val output = target as g5_2
        output.s(fieldNumber, 5)
        output.d(value)
    }

    // ZigZag encoding
    fun writeSInt64(fieldNumber: Int, value: Long) {
        val output = target as g5_2
        output.s(fieldNumber, 0)
        // Worked: -1 gives all ones xor -2 = 1, 1 gives 0 xor 2 = 2, and -2 gives 3, so small
        // magnitudes of either sign stay small.
        output.o((value shr 63) xor (value shl 1))
    }

    // ZigZag encoding
    fun writeSInt32(fieldNumber: Int, value: Int) {
        val output = target as g5_2
        output.s(fieldNumber, 0)
        // Same mapping on 32 bits: -1 becomes 1, 1 becomes 2, and Int.MIN_VALUE becomes -1, whose
        // bits are all ones.
        output.r((value shr 31) xor (value shl 1))
    }

    fun writeUInt64(fieldNumber: Int, value: Long) {
        val output = target as g5_2
        output.s(fieldNumber, 0)
        output.o(value)
    }

    fun writeUInt32(fieldNumber: Int, value: Int) {
        val output = target as g5_2
        output.s(fieldNumber, 0)
        output.r(value)
    }

    override fun registerHandler(handler: BreadcrumbLogger?) {
        // The stored logger is what onEvent writes to; until this runs, onEvent drops every event.
        target = handler
        // Level 3 is Log.DEBUG, so the notice appears only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun getDataClass(): Class<*> {
        return InputStream::class.java
    }

    override fun apply(value: Any?): Any? {
        // target is the transform Matrix here and may be null; the same matrix goes into the
        // RecognizedLine and into the kind-28 KindLambda passed with element.v to q_2.c.
        val matrix = target as Matrix?
        val element = value as zzse
        val w = element.w
        val text = element.d
        val bounds: Rect = element.e
        val elements: List<*> = element.i
        val tag = element.n
        val line = RecognizedLine(text, bounds, elements, tag, matrix)
        val mapper = KindLambda(matrix, 28)
        q_2.c(element.v, mapper)
        return line
    }

    override fun onConnectionFailed(result: ConnectionResult) {
        (target as ClientDelegate).onConnectionFailed(result)
    }

    override fun onResultReceived(code: Int, data: Any?) {
        // Reports the result to the shared diagnostics callback before forwarding the code to the
        // ProfileInstallReceiver.
        Diagnostics.LOG_CALLBACK.onResultReceived(code, data)
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * The latch from the kind-25 constructor starts at one, so the first of success, failure or
     * cancel releases waiters, and later countDown calls have no effect.
     */
    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun buildFetcher(uri: Uri): e_2 {
        // Fetchers read through the wrapped ContentResolver; the trailing 0 is passed on to a_2
        // unchanged.
        return a_2(target as ContentResolver, uri, 0)
    }

    override fun get(): Any {
        val packageName = ((target as InstanceSupplier).get() as Context).packageName
        // A null package name throws an NPE with this message instead of being returned.
        if (packageName == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return packageName
    }

    override fun getClip(): ClipData {
        return (target as ContentInfo).clip
    }

    override fun getDescription(): ClipDescription {
        return (target as InputContentInfo).description
    }

    override fun getFlags(): Int {
        return (target as ContentInfo).flags
    }

    override fun getSource(): Int {
        return (target as ContentInfo).source
    }

    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    override fun getInputContentInfo(): Any? {
        return target as InputContentInfo?
    }

    override fun onMenuModeChange(menu: MenuState) {
        // Forwards to the ActionMenuView's own menu-builder callback; when none is set, the mode
        // change is ignored.
        val callback: MenuCallback? = (target as ActionMenuView).mMenuBuilderCallback
        if (callback != null) {
            callback.onMenuModeChange(menu)
        }
    }

    override fun convert(bytes: ByteArray): Any {
        return ByteArrayInputStream(bytes)
    }

    override fun getWrapped(): ContentInfo {
        return target as ContentInfo
    }

    override fun perform(view: View): Boolean {
        val pager = view as ViewPager2
        val helper = target as AccessibilityHelper
        // The next page comes from the passed view, e.g. current page 2 leads to 3. The move goes
        // through the helper's pager and happens only when user input is enabled, yet true is
        // returned even when nothing moved.
        val item = pager.currentItem + 1
        val viewPager = helper.viewPager
        if (viewPager.mUserInputEnabled) {
            viewPager.b(item)
        }
        return true
    }

    override fun buildLoader(registry: LoaderRegistry): Loader {
        return when (kind) {
            // Kind 14 holds Resources and gets its stream loading from the registry's
            // Uri-to-InputStream loader; all other kinds hand this holder to FetcherLoader.
            14 -> ResourceUriLoader(target as Resources, registry.build(Uri::class.java, InputStream::class.java))
            else -> FetcherLoader(this)
        }
    }

    override fun onMenuItemSelected(menu: MenuState, item: MenuItem): Boolean {
        val listener: ItemClickListener? = (target as ActionMenuView).mOnMenuItemClickListener
        // Returns false when the ActionMenuView has no listener. Otherwise the listener must be a
        // ListenerHolder wrapping a Toolbar. The toolbar's menu host gets the first chance; only
        // when it declines does the toolbar listener's ChatFragment handle the item, and false is
        // returned if no toolbar listener exists.
        if (listener != null) {
            val holder = listener as ListenerHolder
            if (!(holder.target as Toolbar).mMenuHostHelper.onMenuItemSelected(item)) {
                val toolbarListener: ToolbarItemListener? = (holder.target as Toolbar).mOnMenuItemClickListener
                if (toolbarListener == null) {
                    return false
                }
                ChatFragment.handleMenuItem((toolbarListener as FragmentCallback).fragment as ChatFragment, item)
            }
            return true
        }
        return false
    }

    override fun getContentUri(): Uri {
        return (target as InputContentInfo).contentUri
    }

    override fun requestPermission() {
        (target as InputContentInfo).requestPermission()
    }

    override fun onComplete(outcome: Outcome) {
        ((target as Waiter) as WaiterImpl).resume(outcome)
    }

    override fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val dialog = target as SheetDialog
        val callback = dialog.edgeCallback
        // Removing the previous edge callback before creating a new one keeps a single live
        // callback per dialog across repeated inset passes.
        if (callback != null) {
            dialog.behavior.callbacks.remove(callback)
        }
        dialog.edgeCallback = EdgeCallback(dialog.sheetView, insets)
        dialog.edgeCallback.setWindow(dialog.window)
        val behavior: BottomSheetBehavior<*> = dialog.behavior
        val newCallback = dialog.edgeCallback
        val list = behavior.callbacks
        // The contains guard stops the same callback being added twice; insets are returned
        // unchanged so they keep propagating.
        if (!list.contains(newCallback)) {
            list.add(newCallback)
        }
        return insets
    }

    override fun onDiagnostic() {
        Diagnostics.LOG_CALLBACK.onDiagnostic()
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 4 prints the wrapped ContentInfo and kind 27 the size of the copied trailer,
            // always 8; other kinds fall back to Object's default form.
            4 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            27 -> StringHelper.build(StringBuilder("<ChunkTrailer of length "), (target as ByteArray).size, ">")
            else -> super.toString()
        }
    }

    override fun onFailure(exception: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun getLinkUri(): Uri {
        return (target as InputContentInfo).linkUri
    }

    override fun onEvent(name: String, bundle: Bundle) {
        val logger = target as BreadcrumbLogger?
        if (logger != null) {
            try {
                // The prefix is followed by the event JSON, e.g. $A$: then
                // {"name":"x","parameters":{"k":1}}.
                val message = "\$A\$:" + toEventJson(name, bundle)
                val core = logger.core
                // The entry is stamped with milliseconds elapsed since core.startTime, not with
                // wall-clock time.
                val elapsed = System.currentTimeMillis() - core.startTime
                val controller = core.controller
                val task = LogWriteTask(controller, elapsed, message)
                controller.e_3.v(task)
            } catch (e: JSONException) {
                // A serialization failure only logs a warning; the event is lost and nothing is
                // thrown to the caller.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun buildFontRequest(info: ProviderInfo, manager: PackageManager): FontQuery {
        val authority = info.authority
        val packageName = info.packageName
        // getSignatures throws NameNotFoundException for an unknown package, which propagates to
        // the caller.
        val signatures: Array<Signature> = (target as SignatureSource).getSignatures(manager, packageName)
        val list = ArrayList<ByteArray>()
        for (signature in signatures) {
            list.add(signature.toByteArray())
        }
        // All signatures form one certificate set wrapped in a single-element list; with no
        // signatures this is a list holding one empty list.
        val certificates = Collections.singletonList(list)
        return FontQuery(authority, packageName, "emojicompat-emoji-font", certificates)
    }

    @Throws(IOException::class)
    fun readImageType(reader: TypeReader): ImageType {
        // The finally block rewinds the stream even when getType throws, so the next reader starts
        // from the marked position; per the InputStream contract, reset throws IOException if the
        // stream was never marked or does not support marking.
        try {
            return reader.getType(target as InputStream)
        } finally {
            (target as InputStream).reset()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun recycle(request: PooledRequest) {
        // Clears the references before pooling so a recycled request does not keep its payload or
        // owner reachable; the method is synchronized because ArrayDeque is not thread-safe.
        request.payload = null
        request.owner = null
        (target as Queue<Any?>).offer(request)
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun toEventJson(name: String, bundle: Bundle): String {
            val event = JSONObject()
            val parameters = JSONObject()
            for (key in bundle.keySet()) {
                // Every bundle key is copied. Under org.json, a null value removes the key and a
                // NaN or infinite double makes put throw JSONException, which onEvent catches.
                parameters.put(key, bundle.get(key))
            }
            event.put("name", name)
            event.put("parameters", parameters)
            return event.toString()
        }
    }
}
