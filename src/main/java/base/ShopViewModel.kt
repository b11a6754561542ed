package base

import android.app.Application
import app.main.SessionViewModel

/**
 * The session view model (app.main.SessionViewModel, the first commit's ShopViewModel) for view
 * models built with the application, which they ask for as an AndroidViewModel does.
 */
abstract class ShopViewModel(private val application: Application) : SessionViewModel(application) {
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = application as T
}
