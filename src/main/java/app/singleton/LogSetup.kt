package app.singleton

import lazy.LazyMode
import lazy.LazyValue

/** Log tags: each call gives a lazy that computes the tag once. */
open class LogSetup {
    companion object {
        @JvmStatic
        fun lazy(tag: () -> Any?): runtime.LazyProduct = object : runtime.LazyProduct, Lazy<Any?> by kotlin.lazy(tag) {}

        @JvmStatic
        fun register(tag: () -> Any?) = lazy(tag)

        @JvmStatic
        fun initLog(tag: () -> Any?) = lazy(tag)

        @JvmStatic
        fun lazyWithMode(mode: LazyMode, initializer: () -> Any?): LazyValue =
            object : LazyValue, Lazy<Any?> by kotlin.lazy(mode.mode, initializer) {}
    }
}
