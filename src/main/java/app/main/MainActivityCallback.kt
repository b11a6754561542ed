/*
 * Serves as one callback class for several activity events, with the event chosen by the type
 * number given at construction and the value cast to what that event carries. Login changes move
 * between the login screen and the screen before it, and cart updates refresh the badge. API
 * errors are logged, and a 400 opens the error screen. A new push token is stored and sent with
 * the device uuid, an incoming push message becomes a system notification or a toast, and a login
 * status of AUTHENTICATED triggers a cart load. Every path returns Unit.
 */
package app.main

import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import com.zalritia.app.MainActivity
import com.zalritia.app.R
import com.zalritia.app.model.LoginStatus
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.cart.Cart
import com.zalritia.app.model.api.notifications.SetFCMTokenRequest

class MainActivityCallback(private val activity: MainActivity, private val type: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (type) {
            0 -> {
                // A false value sends the user to login unless already there. A true value pops
                // the back stack only when login is on top, so a login that finishes elsewhere
                // leaves the stack alone.
                if (!(value as Boolean)) {
                    if (activity.navController.currentDestination?.id != R.id.loginFragment) {
                        activity.navController.navigate(R.id.loginFragment)
                    }
                } else {
                    if (activity.navController.currentDestination?.id == R.id.loginFragment) {
                        activity.navController.popBackStack()
                    }
                }
            }
            1 -> {
                activity.updateCartBadge(value as Cart?)
            }
            2 -> {
                val apiError = value as ApiError
                val error = "Error: ${apiError.code} - ${apiError.message}"
                com.bumptech.glide.c_2.D(error, k0.c_2.n())

                // a bad request shows the error screen
                if (apiError.code == 400) {
                    if (activity.navController.currentDestination?.id != R.id.errorFragment) {
                        activity.navController.navigate(R.id.errorFragment)
                    }
                }
            }
            3 -> {
                // new FCM token
                val newToken = value as String
                // The token is saved locally before the request, so it stays stored even if
                // sending fails.
                activity.viewModel.preferences.fcmToken = newToken
                // send the new token to the backend
                val uuid = activity.viewModel.getOrCreateUuid()
                val request = SetFCMTokenRequest(newToken, uuid)
                activity.viewModel.apiRepository.sendFCMToken(request, TokenCallback(activity.viewModel))
            }
            4 -> {
                val remoteMessage = value as RemoteMessage
                remoteMessage.notification?.let { notification ->
                    val channelId = notification.channelId
                    // A message with a channel id becomes a system notification posted under a
                    // constant id, so a newer one replaces any still shown.
                    if (channelId != null) {
                        val builder = NotificationCompat.Builder(activity, channelId)
                            .setSmallIcon(2131230966)
                            .setContentTitle(notification.title)
                            .setContentText(notification.body)
                            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.body))
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        NotificationManagerCompat.from(activity).notify(666, builder.build())
                    } else {
                        // no channel: show the message inside the app
                        activity.runOnUiThread {
                            Toast.makeText(activity, notification.body, Toast.LENGTH_LONG).show()
                        }
                    }
                }

                remoteMessage.data.takeIf { it.isNotEmpty() }?.get("action")?.toInt()
            }
            else -> {
                // The cast accepts null, which, like every status other than AUTHENTICATED, does
                // nothing.
                if (value as LoginStatus? == LoginStatus.AUTHENTICATED) {
                    activity.viewModel.loadCart()
                }
            }
        }
        return Unit
    }
}
