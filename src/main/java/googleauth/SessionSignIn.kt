/*
 * buildIntent creates a Google sign-in client for the given options and returns that client's
 * sign-in intent, without starting it.
 */
package googleauth

import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/** Google sign-in intents (social sign-in). */
object SessionSignIn {
    object logger {
        /**
         * Writes only the message, at debug level, under the tag SessionSignIn.
         */
        fun d(message: String, vararg args: Any?) { Log.d("SessionSignIn", message) }
    }

    fun buildIntent(context: Context, options: GoogleSignInOptions): Intent =
        GoogleSignIn.getClient(context, options).signInIntent
}
