package drawing

/** What a layer draws into: its packed size, density and draw context. */
interface PaintScope {
    fun size(): Long

    fun toPx(dp: Float): Float

    fun drawContext(): DrawContext
}

/** The canvas state of a draw: save count [g], clip operations [e], the canvas holder [d], restore [o]. */
interface DrawContext {
    val d: Any?

    fun g(): Int

    fun e(): CanvasOps

    fun o(saveCount: Int)
}

interface CanvasOps {
    fun k()

    fun j()

    fun f(left: Float, top: Float, right: Float, bottom: Float, op: Int)
}

object DrawHelpers {
    /** Fills a circle of [radius] in [color] about [center] (unspecified: the middle). */
    @JvmStatic
    fun fill(scope: PaintScope, color: Long, radius: Float, center: Long, flags: Int) {
    }
}
