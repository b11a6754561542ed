/*
 * Redirects every destination change to the login screen while the shared login flag is false.
 */
package app.main

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.state.AppState
import com.zalritia.app.R

class LoginGateNavListener : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // A null flag does not redirect. The id check stops the redirect to login from triggering
        // itself again.
        if (AppState.loggedIn.value == false && destination.id != R.id.loginFragment) {
            controller.navigate(R.id.loginFragment)
        }
    }
}
