/*
 * Performs one of two activity actions chosen by type: type 0 starts a token refresh with no
 * callback, and any other type builds the view model factory with type 0, which makes
 * OfflineViewModel.
 */
package app.main

import com.zalritia.app.MainActivity

class RefreshSessionAction(private val activity: MainActivity, private val type: Int) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> activity.viewModel.refreshToken(null)
            // factory for the activity's view model
            else -> AppViewModelFactory(activity, 0)
        }
    }
}
