/*
 * Saves every cookie the repository reports into the view model's preferences, replacing the
 * previous one.
 */
package app.main

import com.zalritia.app.model.repositories.ApiRepository

class CookieListener(val viewModel: SessionViewModel) : ApiRepository.ApiRepositoryListener {

    override fun onCookieChanged(cookie: String) {
        this.viewModel.preferences.cookie = cookie
    }
}
