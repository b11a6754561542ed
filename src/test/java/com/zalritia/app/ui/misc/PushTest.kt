/*
 * Drives the app's Firebase messaging service directly under Robolectric. One test hands it a new
 * token and checks that the server stored it against the app's device uuid. The other feeds it two
 * messages and checks what the user sees. message builds a RemoteMessage from a data bundle that
 * carries a notification's title, body and an optional channel id.
 */
package com.zalritia.app.ui.misc

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.zalritia.app.AppStart
import com.zalritia.app.model.repositories.PreferencesRepository
import com.zalritia.app.services.OVSMessagingService
import com.zalritia.app.testing.ShopServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PushTest {
    @get:Rule val shop = ShopServerRule()

    private fun message(body: String, channel: String?) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1"); putString("gcm.n.title", "Offers"); putString("gcm.n.body", body)
        channel?.let { putString("gcm.n.android_channel_id", it) }
    })

    @Test
    fun aNewTokenReachesTheServersDeviceTable() {
        // The notification permission is granted before launch and before the service gets its
        // token.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = AppStart.launch().get()
        Robolectric.buildService(OVSMessagingService::class.java).create().get().onNewToken("fcm-token-1")
        AppStart.idle()

        // The uuid saved in the app's preferences is the key under which the server keeps the
        // device token.
        val uuid = PreferencesRepository(main).getPreferences().uuid!!
        assertEquals("fcm-token-1", shop.server.deviceToken(uuid))
    }

    @Test
    fun aMessageBecomesANotificationOrWithoutChannelAToast() {
        val main = AppStart.launch().get()
        val service = Robolectric.buildService(OVSMessagingService::class.java).create().get()
        service.onMessageReceived(message("Sale starts today", "offers"))
        service.onMessageReceived(message("Your parcel left", null))
        AppStart.idle()

        // Only the message with a channel is expected as a notification, and single fails if any
        // other count was posted; the one without a channel is expected as the latest toast.
        val posted = shadowOf(main.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Sale starts today", posted.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("Your parcel left", ShadowToast.getTextOfLatestToast())
    }
}
