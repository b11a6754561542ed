/*
 * Turns events from the new-account screen into updates on NewAccountFragment and its view model,
 * and callbackId picks which handler an instance runs. invoke casts the untyped event to the type
 * its branch expects, so an event of another type throws ClassCastException. Login results and API
 * errors drive navigation and error display, and a preference change can mark the user
 * authenticated. A map of options fills the gender radio group, and the remaining ids re-run
 * validation of one form field; every branch returns Unit.
 */
package app.account.callbacks

import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import app.databinding.AbstractFormBinding
import com.zalritia.app.R
import com.zalritia.app.model.LoginStatus
import com.zalritia.app.model.PreferenceId
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.ui.account.NewAccountFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * callbackId is fixed at construction; ids 0 to 8 have their own branch, and any other value,
 * negative ones included, runs the terms validation branch.
 */
class NewAccountCallback(@JvmField val fragment: NewAccountFragment, @JvmField val callbackId: Int) :
    Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(event: Any?): Any {
        when (callbackId) {
            0 -> {
                // The status update and navigation run on the main thread, and nothing happens if
                // the fragment has no activity. A null status skips the view-model update and, not
                // being SUCCESS, never navigates.
                val state = event as LoginStatus?
                fragment.activity?.runOnUiThread {
                    if (state != null) fragment.viewModel.updateLoginStatus(state, false)
                    // the new customer is logged in: leave the form
                    if (state == LoginStatus.SUCCESS) fragment.navigateBack()
                }
            }
            1 -> {
                val resource = event as ApiError?
                resource?.let {
                    // Codes are matched exactly: 452 clears the account error, 503 shows the
                    // fragment's error, and every code not listed is logged and shown as a long
                    // toast.
                    when (it.code) {
                        452 -> fragment.viewModel.onAccountError(null)
                        503 -> fragment.showError()
                        400 -> {
                            // A 400 that wraps an HTTP 503 is treated like a busy service
                            val message = it.message
                            // Only a 400 whose trimmed message begins with "HTTP 503" reacts, so "
                            // HTTP 503 Service Unavailable" shows the error; any other 400, or one
                            // with a null message, is dropped without feedback.
                            if (message != null && message.trim().startsWith("HTTP 503")) {
                                fragment.showError()
                            }
                        }
                        else -> {
                            com.bumptech.glide.c_2.D("API Error: ${it.message} (${it.code})", Q2.j_2.t())
                            Toast.makeText(fragment.context, it.message, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
            2 -> {
                val pair = event as Pair<*, *>?
                val preferenceId = pair?.first as PreferenceId?
                if (preferenceId == PreferenceId.NEWTERMS && com.bumptech.glide.c_2.t(pair?.second as? String)) {
                    fragment.viewModel.updateLoginStatus(LoginStatus.AUTHENTICATED, false)
                }
            }
            3 -> {
                // isSubmitting is set once a button has been added, so only the first non-empty
                // map fills the group. An empty or null map adds nothing and leaves the flag
                // false, so a later map can still fill it.
                val map = event as Map<Int, String>?
                if (!fragment.isSubmitting) {
                    val binding = (fragment.binding!! as AbstractFormBinding)
                    var isFirst = true
                    map?.forEach { (index, description) ->
                        val genderView = RadioButton(binding.genderGroup.context).apply {
                            layoutParams = ViewGroup.LayoutParams(com.bumptech.glide.d_2.F(96), ViewGroup.LayoutParams.WRAP_CONTENT)
                            text = description
                            // Ids are the map key plus 3000, so key 2 gives view id 3002, and
                            // genderID stores that view id, not the key.
                            id = index + 3000
                            buttonTintList = U0.f.c(binding.genderGroup.context, R.color.colorPrimary)
                        }
                        if (isFirst) {
                            // Preselect the first option
                            fragment.viewModel.genderID.value = genderView.id
                            isFirst = false
                        }
                        binding.genderGroup.addView(genderView)
                        fragment.isSubmitting = true
                    }
                }
            }
            4 -> {
                val firstName = event as String?
                fragment.validateField(FormField.FIRSTNAME)
            }
            5 -> {
                val lastName = event as String?
                fragment.validateField(FormField.LASTNAME)
            }
            6 -> {
                val birthdate = event as Date?
                val binding = (fragment.binding!! as AbstractFormBinding)
                // A non-null date is written as two-digit day and month and a four-digit year in
                // the default locale; null empties the text before validation.
                binding.nameInput.setText(
                    if (birthdate != null) SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(birthdate) else null
                )
                fragment.validateField(FormField.BIRTHDATE)
            }
            7 -> {
                val eMail = event as String?
                fragment.validateField(FormField.EMAIL)
            }
            8 -> {
                val password = event as String?
                fragment.validateField(FormField.PASSWORD)
            }
            else -> {
                val status = event as Boolean?
                fragment.validateField(FormField.TERMS)
            }
        }
        return Unit
    }
}
