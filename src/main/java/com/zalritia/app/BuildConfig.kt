package com.zalritia.app

/** Written by hand: Maven generates no BuildConfig. */
object BuildConfig {
    const val APPLICATION_ID = "com.zalritia.app"
}
