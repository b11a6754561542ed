/*
 * Shows one of two fallback fragments, chosen by whether any network is active, and restarts the
 * main activity in a fresh task on retry.
 */
package com.zalritia.app

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import com.zalritia.app.ui.fragments.NoInternetFragment
import com.zalritia.app.ui.fragments.NoServiceFragment
import viewmodel.NoInternetFragmentListener
import viewmodel.NoServiceFragmentListener

/** Shown when the shop can't be reached: no network, or the service answers 503. Retry restarts MainActivity. */
class OfflineServiceActivity : BaseActivity(), NoInternetFragmentListener, NoServiceFragmentListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the fragment manager restores the fragment it
        // already holds.
        if (savedInstanceState == null) {
            // An active network counts as online even if the shop is unreachable; a missing
            // ConnectivityManager counts as offline.
            val online = getSystemService(ConnectivityManager::class.java)?.activeNetwork != null
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, if (online) NoServiceFragment() else NoInternetFragment())
                .commit()
        }
    }

    override fun onRetry() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes this activity and the rest of the task, so MainActivity
        // starts again as the only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }
}
