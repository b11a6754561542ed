package callback

/** A drawable's callback; kind 3 watches the view a tooltip is attached to. */
class DrawableCallback(@JvmField val kind: Int, @JvmField val target: Any?)
