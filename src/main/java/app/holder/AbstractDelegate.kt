/*
 * Holds one untyped delegate and gives it typed meaning per method by casting it on each call. The
 * delegate can be a ServiceCore for service accessors, a ResourceDecoder for loaders, an
 * ArrayDeque of frames for bounded queuing, or a RippleState for drawing. Each constructor picks
 * what the delegate is, so only the methods matching that choice can succeed. Open members throw
 * AbstractMethodError unless a subclass overrides them, and a few fixed members always throw
 * RuntimeException.
 */
package app.holder

import android.content.Context
import android.os.Bundle
import android.view.View

import checks.Require
import colors.ColorMath
import com.google.android.gms.internal.measurement.M1_2
import composition.ActionState
import composition.Binding
import composition.Scope
import composition.StateSource
import config.ServiceConfig
import drawing.DrawHelpers
import drawing.PaintScope
import events.EventSnapshot
import frames.FrameItem
import functions.Action
import geometry.Sizes
import items.Item
import loaders.DelegatingLoader
import loaders.LoadRequest
import loaders.LoaderFactory
import loaders.ResourceDecoder
import loaders.ResourceLoader
import ripple.RippleMath
import ripple.RippleState
import state.StateValue
import state.ValueHolder
import time.Clock
import ui.DrawHandler
import views.ItemHolder

import java.util.ArrayDeque

abstract class AbstractDelegate : DrawHandler, LoaderFactory, ViewHost {

    /**
     * Set by whichever constructor ran. Each method casts it to the one type it needs, so calling
     * a method meant for another kind of delegate throws ClassCastException.
     */
    @JvmField
    var delegate: Any? = null


    constructor(action: Action) {
        delegate = ActionState(action)
    }

    /**
     * The RippleState built here is the shape drawFrame casts the delegate to.
     */
    constructor(options: StateSource, saveLastCentralPosition: Boolean) {
        delegate = RippleState(options, saveLastCentralPosition)
    }

    constructor(view: View) {
        delegate = view
    }

    /**
     * Checked by Require.notNull before storing, since the ServiceCore accessors below cast it
     * without any null handling.
     */
    constructor(delegate: ServiceCore?) {
        Require.notNull(delegate)
        this.delegate = delegate
    }

    constructor(delegate: Any?)  {
        this.delegate = delegate
    }

    /**
     * Leaves delegate null, so every cast-based method fails until something assigns it.
     */
    constructor()

    override fun getContext(): Context = (delegate as ServiceCore).context
    override fun getClock(): Clock = (delegate as ServiceCore).clock
    /**
     * The event log goes through ServiceCore.checkStarted before it is returned, so callers only
     * receive it once that check has run.
     */
    override fun getLog(): EventLog = (delegate as ServiceCore).eventLog
            .apply { ServiceCore.checkStarted(this) }

    override fun getScheduler(): Controller = (delegate as ServiceCore).controller.apply { ServiceCore.checkStarted(this) }

    override fun getConfig(): ServiceConfig = (delegate as ServiceCore).config

    /**
     * Unlike the log and scheduler, preferences and the host helper are gated by
     * ServiceCore.checkReady rather than checkStarted.
     */
    fun getPreferences(): PreferenceStore = (delegate as ServiceCore).preferenceStore
            .apply{ ServiceCore.checkReady(this) }

    fun getHostHelper(): HostHelper = (delegate as ServiceCore).hostHelper
            .apply{ ServiceCore.checkReady(this) }

    /**
     * Applies the same started check as getScheduler before stopping the controller.
     */
    fun stopDelegate() {
        (delegate as ServiceCore).controller.apply{ ServiceCore.checkStarted(this) }.stop()
    }

    // viewholder/* extend this class without these members: calling one there throws, as it did compiled.
    open fun getValue(): Any? = throw AbstractMethodError()
    open fun getCompatTemplate(): String? = throw AbstractMethodError()

    open fun setKeyValue(key: Any?, value: Any?): Unit = throw AbstractMethodError()
    fun putTemplateExtra(extras: Bundle) {
        // Calls getCompatTemplate, which throws AbstractMethodError unless overridden; a null
        // template is stored as a null string extra.
        extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getCompatTemplate())
    }

    open fun bindTo(holder: ItemHolder?, item: Item?): Unit = throw AbstractMethodError()

    open fun unbind(holder: ItemHolder?): Unit = throw AbstractMethodError()


    open fun dispatchEvent(snapshot: EventSnapshot?): Unit = throw AbstractMethodError()

    /**
     * The request is ignored; every loader built here wraps the delegate cast to ResourceDecoder.
     */
    override fun build(request: LoadRequest): ResourceLoader = DelegatingLoader(2, (delegate as ResourceDecoder))

    open fun createViewHolder(value: Any?, scope: Scope?): Binding? = throw AbstractMethodError()

    /**
     * Always throws, naming the runtime class in the message so the failing subclass can be
     * identified.
     */
    fun createObject2(): Any? = throw RuntimeException("Invalid or non Implemented status createObject() in ${javaClass}")
    fun passThrough(it: Any?): Any? = it
    fun startObject2(key: String?): AbstractDelegate =
            throw RuntimeException("Invalid or non Implemented status startObject(String key) in ${javaClass} key=$key")

    fun setValue(key: Any?, value: Any?, definition: String?) {
        throw RuntimeException("Invalid or non Implemented status setValue in ${javaClass} key=$definition")
    }


    fun startArray(key: String?): AbstractDelegate =
            throw RuntimeException("Invalid or non Implemented status startArray in ${javaClass} key=$key")

    fun offerBounded(item: FrameItem) {
        // Caps the queue at 20 entries. With 20 already queued, the new item is dropped silently
        // rather than evicting an older one.
        if ((delegate as ArrayDeque<FrameItem>).size < 20) {
            (delegate as ArrayDeque<FrameItem>).offer(item)
        }
    }

    fun drawFrame(scope: PaintScope, layerWidth: Float, layerHeight: Long) {
        val state = delegate as RippleState
        val bounded = state.bounded
        // A NaN width means no explicit radius, so one is derived from the scope size and the
        // bounded flag. Otherwise the given width is converted to pixels.
        val alpha: Float = if (layerWidth.isNaN())
            RippleMath.radius(scope, bounded, scope.size())
        else
            scope.toPx(layerWidth)
        // The current value of the alpha state must be a Number. At zero or below nothing is drawn
        // at all.
        val step = ((state.alphaState as StateValue).current() as Number).toFloat()
        if (step > 0f) {
            // Combines that value with the Long argument into the fill value used by both branches
            // below.
            val blocksH = ColorMath.withAlpha(step, layerHeight)
            if (!bounded) {
                DrawHelpers.fill(scope, blocksH, alpha, 0L, 124)
            } else {
                // The scope's full width and height form the clip rectangle, which starts at the
                // origin.
                val offsetX = Sizes.width(scope.size())
                val offsetY = Sizes.height(scope.size())

                // clip to the scope's bounds while drawing
                with(scope.drawContext()) {
                    val saveCount = g()
                    e().k()
                    ((d as ValueHolder).value as M1_2).e().f(0.0f, 0.0f, offsetX, offsetY, 1)
                    DrawHelpers.fill(scope, blocksH, alpha, 0L, 124)
                    e().j()
                    o(saveCount)

                }
            }
        }
    }



}
