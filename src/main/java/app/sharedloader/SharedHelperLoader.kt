package app.sharedloader

import app.account.callbacks.SharedHelper
import app.loader.Loader

/** A loader over a SharedHelper. */
class SharedHelperLoader(@JvmField val helper: SharedHelper) : Loader
