/*
 * Handles clicks on an account edition screen; the constructor id picks the action. Id 0 navigates
 * back. Id 1 passes the view model birthday through z9.a_2 with 29, gives it bounds from the epoch
 * to now, and calls l with the parent fragment manager under the tag "datePicker". Any other id
 * submits the edited profile: it reads the fragment's view model, builds an EditCustomerRequest
 * and hands it to the API repository with a callback bound to the same fragment.
 */
package app.account.callbacks

import android.view.View
import app.account.callbacks.AccountEditionObserver as AccountEditionCallback
import com.zalritia.app.model.api.customer.EditCustomerRequest
import com.zalritia.app.ui.account.AccountEditionFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AccountEditionClickListener(val fragment: AccountEditionFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(id) {
            0 -> fragment.navigateBack()
            1 -> {
                val birthday = fragment.viewModel.birthday
                val parentFragmentManager = fragment.parentFragmentManager
                n7.b_2(z9.a_2(29, birthday), Date(0L), Date()).l(parentFragmentManager, "datePicker")
            }
            else -> fragment.run {
                // Nothing is read or sent unless validateField(null) returns true.
                if(validateField(null)) {
                    val callback = AccountEditionCallback(this, 1)
                    viewModel.run {
                        // If any of customer id, first name, last name, email or birthday is null,
                        // the chain ends silently: no request is sent and no error is shown.
                        customerId()?.let { id ->
                            firstname2.value?.let { firstname2 ->
                                lastname.value?.let { lastname ->
                                    email.value?.let { email ->
                                        birthday.value?.let { birthday ->
                                            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(birthday).let { birthdayFormat ->
                                                // Gender ids are offset by 3000; a missing gender maps to 1
                                                val gender = (genderId.value ?: 3001) - 3000
                                                // Phone and company may go out as null, and a
                                                // missing newsletter value is sent as false.
                                                val request = EditCustomerRequest(id, firstname2, lastname, email, phoneNumber.value, companyName.value, gender, birthdayFormat, newsletter.value ?: false, true)
                                                apiRepository.editCustomer(request, app.lambdas.DispatchLambda(this, 22, callback))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
