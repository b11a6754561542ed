package app.util

import app.singleton.LogSetup

object LazyFactory {
    /** A lazy log tag. */
    @JvmStatic
    fun create(tag: () -> Any?) = LogSetup.lazy(tag)
}
