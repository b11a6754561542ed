package com.zalritia.app

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/** Starts the app under Robolectric (its host here): see LiveAppRun and the README's command. */
object AppMain {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val result = JUnitCore().run(LiveAppRun::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
