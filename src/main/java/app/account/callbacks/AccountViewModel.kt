/*
 * Holds the account screen's email, password and CMS page list, and turns login replies into
 * stored tokens and a push-token registration. Each new instance requests the pages at once, and
 * the reply is written into pages through LiveDataSetter. handleAuthResponse is where the
 * SignInCallback replies land. It saves the user and both tokens before the push token is sent or
 * fetched.
 */
package app.account.callbacks

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.lambda.UiCallback
import app.main.LiveDataSetter
import app.main.SessionViewModel
import com.google.firebase.messaging.FirebaseMessaging
import com.zalritia.app.model.LoginStatus
import com.zalritia.app.model.api.auth.AuthResponse
import com.zalritia.app.model.api.cms.PagesRequest
import app.actions.BrandClickAction
import app.lambdas.FcmTokenListener

class AccountViewModel(application: Context) : SessionViewModel(application) {
    
    companion object {
        val lazyValue = lazy(ViewModelInitializers.defaultInitializer)
        
        /**
         * A null response, or a reply missing its token or refreshToken, sets FAILED and returns
         * before anything is stored. Partial credentials are never saved.
         */
        fun handleAuthResponse(vm: AccountViewModel, response: AuthResponse?) {
            response?.let {
                val token = it.token ?: run {
                    vm.setLoginStatus(LoginStatus.FAILED, false)
                    return
                }
                val refreshToken = it.refreshToken ?: run {
                    vm.setLoginStatus(LoginStatus.FAILED, false)
                    return
                }
                vm.setUser(it.user)
                vm.preferences.setRefreshToken(refreshToken)
                vm.preferences.setToken(token)
                val fcmToken = vm.preferences.getFCMToken() ?: run {
                    // No stored FCM token yet: fetch one from Firebase first
                    val messaging = FirebaseMessaging.getInstance()
                    messaging.token.addOnCompleteListener(FcmTokenListener(24, vm))
                    return
                }
                // When an FCM token is stored, the server update is sent at once, and
                // BrandClickAction 17 receives its reply.
                vm.updateFcmToken(fcmToken, BrandClickAction(17, vm))
            } ?: run {
                vm.setLoginStatus(LoginStatus.FAILED, false)
                return
            }
        }
    }

    val email: MutableLiveData<String>
    val password: MutableLiveData<String>
    val pages: MutableLiveData<List<com.zalritia.app.model.api.cms.Page>?>

    init {
        this.email = MutableLiveData()
        this.password = MutableLiveData()
        val pagesData = MutableLiveData<List<com.zalritia.app.model.api.cms.Page>?>()
        
        // The pages request starts during construction. pages holds null until the reply arrives
        // and LiveDataSetter 2 writes the list into it.
        val request = PagesRequest()
        val callback = UiCallback(this, 7, LiveDataSetter(2, pagesData))
        getApiRepository().getPages(request, callback)
        this.pages = pagesData
    }

}

object ViewModelInitializers {
    /** AccountViewModel's log tag. */
    val defaultInitializer: () -> String = { AccountViewModel::class.java.simpleName }
}
