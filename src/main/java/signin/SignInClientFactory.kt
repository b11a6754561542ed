package signin

import android.app.Activity
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/** A Google sign-in client: its options, context and intent mode (4 = the plain sign-in intent). */
class SignInClient(private val context: Context, private val options: GoogleSignInOptions) {
    fun mode() = 4
    fun getOptions() = options
    fun getContext() = context
}

object SignInClientFactory {
    fun create(activity: Activity, options: GoogleSignInOptions) = SignInClient(activity, options)
}
