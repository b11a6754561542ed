package app.singleton

import lazy.LazyMode
import lazy.LazyValue

object LogSetup {
    @JvmStatic
    fun lazyWithMode(mode: LazyMode, initializer: () -> Any?): LazyValue =
        object : LazyValue, Lazy<Any?> by lazy(mode.mode, initializer) {}
}
