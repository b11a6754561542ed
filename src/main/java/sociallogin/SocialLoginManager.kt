/*
 * Its companion returns the Facebook SDK's LoginManager singleton.
 */
package sociallogin

import com.facebook.login.LoginManager

/** Facebook's LoginManager. */
class SocialLoginManager {
    companion object {
        fun getInstance(): LoginManager = LoginManager.getInstance()
    }
}
