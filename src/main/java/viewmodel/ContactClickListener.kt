/*
 * Handles the contact screen's button clicks by code: it either navigates back or opens the
 * dialer, an email composer or a text message, with the shop's contact details read from string
 * resources.
 */
package viewmodel

import android.content.Intent
import android.net.Uri
import android.view.View
import com.zalritia.app.R
import com.zalritia.app.ui.fragments.ContactFragment

/** Contact screen buttons: 0 back, 2 call the shop, 3 write an email, 1 send a text message. */
internal class ContactClickListener(private val fragment: ContactFragment, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any code other than 0, 2 or 3 falls through to the text-message branch.
        when (code) {
            0 -> fragment.navigateBack()
            2 -> open(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + fragment.getString(R.string.contact_phone))))
            3 -> open(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + fragment.getString(R.string.contact_email))))
            else -> open(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + fragment.getString(R.string.contact_sms))))
        }
    }

    /**
     * startActivity throws ActivityNotFoundException when no installed app handles the intent.
     */
    private fun open(intent: Intent) = fragment.startActivity(intent)
}
