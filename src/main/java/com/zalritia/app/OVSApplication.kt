package com.zalritia.app

import android.app.Application

/** The application the manifest names. */
class OVSApplication : Application()
