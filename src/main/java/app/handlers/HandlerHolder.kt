/*
 * Wraps one Android Handler, exposed to Java as a plain field.
 */
package app.handlers

import android.os.Handler

class HandlerHolder(@JvmField val handler: Handler)
