package app.singleton

import lazy.LazyMode
import lazy.LazyValue

/** Base of the main-thread task executor; its statics set up lazy values. */
open class LogSetup {
    companion object {
        @JvmStatic
        fun lazyWithMode(mode: LazyMode, initializer: () -> Any?): LazyValue =
            object : LazyValue, Lazy<Any?> by lazy(mode.mode, initializer) {}
    }
}
