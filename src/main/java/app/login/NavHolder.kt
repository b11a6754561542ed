package app.login

import com.facebook.CallbackManager

/** Holds the Facebook callback manager. */
interface NavHolder {
    fun callbackManager(): CallbackManager
}
