/*
 * Takes the Google sign-in activity result for the account screen. It reads the signed-in account
 * from the result intent. When the account has a server auth code, it sets the view model to
 * PENDING and sends the code to the API repository, with a SignInCallback to handle the reply.
 */
package results

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.account.callbacks.SignInCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.zalritia.app.model.LoginStatus
import com.zalritia.app.model.api.auth.GoogleSignInTokenRequest
import com.zalritia.app.ui.account.AccountFragment

/** Kind 23: the Google sign-in result of the account screen: the account's server code goes to the shop (token_google). */
class ActivityResultHandler(val kind: Int, val fragment: Any) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val account = try {
            // getResult throws ApiException when sign-in failed or was cancelled, and the catch
            // below turns that into null.
            GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)
        } catch (e: ApiException) {
            null
        }
        // With no account or no server auth code, the method stops here and leaves the login
        // status as it was.
        val code = account?.serverAuthCode ?: return
        // kind is never checked, so fragment must be an AccountFragment or the cast throws
        // ClassCastException.
        val vm = (fragment as AccountFragment).viewModel
        // Set before the request so that observers see PENDING while the login call runs.
        vm.setLoginStatus(LoginStatus.PENDING, false)
        vm.apiRepository.login(GoogleSignInTokenRequest(code), SignInCallback(vm, 4))
    }
}
