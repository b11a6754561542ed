/*
 * Reacts to values pushed to the account edition screen, with the kind fixed at construction
 * choosing which reaction runs on each invoke call. Kinds 0, 5, 6 and 8, and any kind outside 0 to
 * 8, rerun validation of one field. Kind 1 reports a successful update, kind 2 sorts API errors by
 * code, kind 3 copies a loaded user into the view model, and kind 4 builds the gender radio
 * buttons. Kinds 3 and 4 share the rule that a button id is 3000 plus the gender id, so the id
 * posted in kind 3 matches a button built in kind 4.
 */
package app.account.callbacks

import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import app.databinding.FormBindingBase
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.zalritia.app.R
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.auth.User
import com.zalritia.app.ui.account.AccountEditionFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * kind is read on every call and never changes, so one instance always performs the same reaction.
 */
class AccountEditionObserver(
    val fragment: AccountEditionFragment,
    val kind: Int
) : (Any?) -> Any {

    /**
     * Casts arg to the type its kind expects, so an arg of another type throws; a null arg in kind
     * 1 or 3 also fails its non-null cast. Every kind returns Unit.
     */
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                arg as String?
                fragment.validateField(AccountField.PASSWORD)
            }

            1 -> {
                arg as Boolean
                val success = arg
                // Only true shows the toast and calls onAccountUpdated; false does nothing.
                if (success) {
                    Toast.makeText(fragment.getContext(), R.string.success_client, Toast.LENGTH_LONG)
                        .show()
                    fragment.onAccountUpdated()
                }
            }

            2 -> {
                // A null error does nothing.
                val error = arg as ApiError?
                if (error != null) {
                    // Codes 503, 400 and 452 have their own handling; any other code goes to c_2.D
                    // with text built from message and code, e.g. message "Timeout" and code 500
                    // give "API Error: Timeout (500)".
                    when (error.code) {
                        503 -> fragment.showServiceUnavailable()
                        400 -> {
                            // A null message gives an empty string, so the 400 case then depends
                            // on what Y7.q_2.c0 returns for that empty text against each pattern.
                            val s = error.message?.let { Y7.i_2.E0(it).toString() } ?: ""
                            if (Y7.q_2.c0(s, "HTTP 503", false) ||
                                Y7.q_2.c0(s, "HTTP 0 Empty response", false)
                            ) {
                                fragment.showServiceUnavailable()
                            }
                        }

                        452 -> {
                            fragment.getViewModel().reset(null)
                        }

                        else -> c_2.D(
                            "API Error: " + error.message + " (" + error.code + ")",
                            AccountEditionFragment.TAG as String
                        )
                    }
                }
            }

            3 -> {
                // Example: a user with genderId 2 has 3002 posted and the button with id 3002
                // checked. binding!! throws if the binding is null.
                val user = arg as User
                // Radio button ids are the gender ids offset by 3000
                fragment.getViewModel().genderId.postValue(3000 + user.genderId)
                (fragment.binding!! as FormBindingBase).genderGroup.check(
                    3000 + user.genderId
                )
                // The remaining fields use postValue, so observers see them on a later main-thread
                // pass rather than during this call.
                fragment.getViewModel().firstname2.postValue(user.firstname)
                fragment.getViewModel().lastname.postValue(user.lastname)
                fragment.getViewModel().birthday.postValue(user.birthday)
                fragment.getViewModel().email.postValue(user.email)
                fragment.getViewModel().newsletter.postValue(user.newsletter)
            }

            4 -> {
                val genders = arg as Map<Int, String>?
                if (!fragment.isSaving) {
                    val binding = fragment.binding!! as FormBindingBase
                    var checkedSet = true
                    if (genders != null) {
                        for ((id, value) in genders) {
                            val radioButton = RadioButton(binding.genderGroup.context)
                            radioButton.layoutParams =
                                ViewGroup.LayoutParams(d_2.F(96), ViewGroup.LayoutParams.WRAP_CONTENT)
                            radioButton.text = value
                            radioButton.id = 3000 + id
                            radioButton.buttonTintList = U0.f.c(
                                binding.genderGroup.context,
                                R.color.radio_selector
                            )
                            // A button starts checked only when the view model already holds a
                            // nonzero genderId equal to its id; e.g. a stored 3002 checks the
                            // button built for gender 2.
                            if (fragment.getViewModel().genderId.value != null &&
                                fragment.getViewModel().genderId.value != 0
                            ) {
                                val selectedId = fragment.getViewModel().genderId.value
                                if (selectedId != null && radioButton.id == selectedId) {
                                    radioButton.isChecked = true
                                }
                            } else if (checkedSet) {
                                checkedSet = false
                            }
                            binding.genderGroup.addView(radioButton)
                            fragment.isSaving = true
                        }
                    }
                }
            }

            5 -> {
                arg as String?
                fragment.validateField(AccountField.FIRSTNAME)
            }

            6 -> {
                arg as String?
                fragment.validateField(AccountField.LASTNAME)
            }

            7 -> {
                // A null date sets null text; otherwise the date is written as dd/MM/yyyy in the
                // default locale before birthdate validation runs.
                arg as Date?
                val date = arg
                (fragment.binding!! as FormBindingBase).emailInput.setText(
                    if (date != null) SimpleDateFormat(
                        "dd/MM/yyyy",
                        Locale.getDefault()
                    ).format(date) else null
                )
                fragment.validateField(AccountField.BIRTHDATE)
            }

            8 -> {
                arg as String?
                fragment.validateField(AccountField.EMAIL)
            }

            else -> {
                arg as String?
                fragment.validateField(AccountField.PASSWORD)
            }
        }
        return Unit
    }
}

// Kotlin property under the getter form the profile handlers call.
internal fun AccountEditionFragment.getViewModel() = viewModel
