/*
 * Keeps a list of Choreographer frame callbacks, paired with a separate lock object.
 */
package app.frames

import android.view.Choreographer

class FrameCallbackHolder {
    @JvmField val lock = Any()
    @JvmField val frameCallbacks: MutableList<Choreographer.FrameCallback> = ArrayList()
}
