package app.lambda

import kotlin.coroutines.Continuation

/** Flings a scrollable by a velocity; answers the velocity left over. */
interface FlingHandler {
    fun fling(scope: Any?, velocity: Float, completion: Continuation<*>): Any?
}

object ScrollFunctions {
    /** Nothing scrolls here, so the whole velocity is left over. */
    @JvmStatic
    fun flingBy(scope: Any?, velocity: Float, completion: Continuation<*>): Any? = velocity
}
