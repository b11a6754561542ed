package P2

import android.content.Context

/** The SDK's settings: a the application context, h marks a feature used. */
object A_2 {
    @JvmField var context: Context? = null

    @JvmStatic
    fun a(): Context = context!!

    @JvmStatic
    fun h(feature: N_2) {}
}

/** Features. */
enum class N_2 { APP_EVENTS }
