/*
 * Holds one MediatorLiveData each for token-update status, token strings and OfflineFragment
 * messages, so the app observes one shared stream per kind. Any number of LiveData sources can be
 * attached, and each emission is copied into the matching mediator. Sources are only observed
 * while that mediator has active observers, and removing a source stops further forwarding.
 */
package com.zalritia.app.model.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.firebase.messaging.RemoteMessage as OfflineFragment

class FCMRepository {

    companion object {
        /**
         * Created once, eagerly, when the companion is initialised, so every caller shares these
         * streams.
         */
        val instance = FCMRepository()
    }

    private val mFCMTokenUpdateStatus = MediatorLiveData<Boolean>()
    private val mFCMToken = MediatorLiveData<String>()
    private val mFCMMessage = MediatorLiveData<OfflineFragment>()

    val message get() = mFCMMessage
    fun removeMessageSource(source: LiveData<OfflineFragment>) {
        mFCMMessage.removeSource(source)
    }
    fun addMessageSource(source: LiveData<OfflineFragment>) {
        // Each value from the source is passed straight to setValue, so the latest emission from
        // any attached source wins.
        mFCMMessage.addSource(source, mFCMMessage::setValue)
    }

    val token get() = mFCMToken
    fun removeTokenSource(source: LiveData<String>) {
        mFCMToken.removeSource(source)
    }
    fun addTokenSource(source: LiveData<String>) {
        mFCMToken.addSource(source, mFCMToken::setValue)
    }

    val tokenUpdateStatus get() = mFCMTokenUpdateStatus
    fun removeTokenUpdateStatusSource(source: LiveData<Boolean>) {
        mFCMTokenUpdateStatus.removeSource(source)
    }
    fun addTokenUpdateStatusSource(source: LiveData<Boolean>) {
        mFCMTokenUpdateStatus.addSource(source, mFCMTokenUpdateStatus::setValue)
    }
}
