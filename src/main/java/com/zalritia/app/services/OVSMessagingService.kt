/*
 * Receives Firebase Cloud Messaging callbacks, logs each one, and relays it inside the app as a
 * LocalBroadcastManager broadcast. An incoming RemoteMessage goes out with action Uris.MESSAGE
 * under the extra "FCM_MESSAGE", and a refreshed token goes out with action Uris.TOKEN under
 * "FCM_TOKEN". Only receivers registered with LocalBroadcastManager in this process see these
 * broadcasts.
 */
package com.zalritia.app.services

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.AppUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zalritia.app.model.Uris
import com.zalritia.app.model.repositories.PreferencesRepository
import lambdas.SharedLambdas

class OVSMessagingService : FirebaseMessagingService() {

    val preferencesSource = PreferencesRepository(this).getPreferences()

    /**
     * Computed on the first read of value, which in this class happens only in onNewToken; later
     * reads reuse that result.
     */
    val deviceIdLazy = lazy(SharedLambdas(21, this))

    /** Handle message received
     *
     * @param remoteMessage received message [RemoteMessage]
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        AppUtils.log("""New FCM message from ${remoteMessage.from}""", "OVSMessagingService")
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            AppUtils.logDetail("""Message payload: ${remoteMessage.data}""", "OVSMessagingService")
        }

        // notification is null for data-only messages, so this block runs only when a notification
        // part exists.
        remoteMessage.notification?.let {
            AppUtils.logDetail("""Message notification: ${it.body}""", "OVSMessagingService")
        }

        val sendToAnnouncement = Intent().apply {
            action = Uris.MESSAGE.toString()
            // RemoteMessage is Parcelable, so the whole message travels in the Intent, and
            // receivers read it back under this key.
            putExtra("FCM_MESSAGE", remoteMessage)
        }
        /**Send a local broadcast*/
        LocalBroadcastManager.getInstance(this@OVSMessagingService).sendBroadcast(sendToAnnouncement)
    }

    /** Called when token is refreshed
     *
     * @param token new generated token
     */
    override fun onNewToken(token: String) {
        AppUtils.log("""New FCM token: $token""", "OVSMessagingService")

        AppUtils.log("""Current device ID: ${deviceIdLazy.value}""", "OVSMessagingService")

        val sendToIntent = Intent().apply {
            action = Uris.TOKEN.toString()
            putExtra("FCM_TOKEN", token)
        }
        LocalBroadcastManager.getInstance(this@OVSMessagingService).sendBroadcast(sendToIntent)
    }
}
