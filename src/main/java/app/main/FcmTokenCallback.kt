/*
 * One-argument callback: kind 0 clears the FCM token locally and at Firebase and ignores its
 * argument, while other kinds post the argument as favorites.
 */
package app.main

import com.google.firebase.messaging.FirebaseMessaging
import kotlin.jvm.internal.Lambda

class FcmTokenCallback(val viewModel: SessionViewModel, val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) = Unit.also {
        when (this.kind) {
            0 -> {
                // Clear the stored token, then delete it at Firebase
                this.viewModel.preferences.deleteFCMToken()

                FirebaseMessaging.getInstance().deleteToken()
            }
            else -> this.viewModel.favoritesLiveData.postValue(p1 as Favorites?)
        }
    }
}
