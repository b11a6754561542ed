/*
 * Wraps one Choreographer, exposed to Java as a plain field.
 */
package app.frames

import android.view.Choreographer

class FrameHolder(@JvmField val choreographer: Choreographer)
