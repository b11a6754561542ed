/*
 * Handles taps on the form's two links plus a fallback id. Ids 0 and 1 look up a fixed CMS page in
 * the view model and open it in the web detail destination, and any other id returns a new
 * AppViewModelFactory instead of Unit.
 */
package app.account.callbacks

import android.os.Bundle
import android.util.Log
import app.main.AppViewModelFactory
import com.zalritia.app.R
import com.zalritia.app.ui.account.NewAccountFragment
import kotlin.jvm.internal.Lambda

class NewAccountLinkClick(@JvmField val fragment: NewAccountFragment, @JvmField val callbackId: Int) :
    Lambda<Any>(0), () -> Any {

    override fun invoke(): Any = when (callbackId) {
        0 -> {
            // Click on terms and conditions
            Log.d(NewAccountFragment.logger.value, "Click on Terms")
            // Open the web view with the terms and conditions
            // Find the Page with id 3
            val terms = fragment.viewModel.cms.value?.find { it.id == 3 }
            // If the CMS list is not loaded or has no page with that id, the tap only logs.
            // Otherwise the page's id, title and link go into the bundle, with the link under
            // "url".
            terms?.let { page ->
                val bundle = Bundle().apply {
                    putInt("id", page.id)
                    putString("title", page.title)
                    putString("url", page.link)
                }
                J5.v0_2.p(fragment).k(R.id.detail_web_dest, bundle, null)
            }
            Unit
        }
        1 -> {
            // Privacy
            Log.d(NewAccountFragment.logger.value, "Click on privacy")

            // Find the Page with id 8
            val privacy = fragment.viewModel.cms.value?.find { it.id == 8 }
            privacy?.let { page ->
                val bundle = Bundle().apply {
                    putInt("id", page.id)
                    putString("title", page.title)
                    putString("url", page.link)
                }
                J5.v0_2.p(fragment).k(R.id.detail_web_dest, bundle, null)
            }
            Unit
        }
        else -> {
            AppViewModelFactory(fragment.context, 11)
        }
    }
}
