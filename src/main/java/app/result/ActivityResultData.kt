package app.result

import android.content.Intent

/** An activity result: its code and data. */
class ActivityResultData(@JvmField val resultCode: Int, @JvmField val data: Intent?)
