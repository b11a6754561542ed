/*
 * Routes clicks on the new-account screen by ordinal: 0 goes back, 1 opens a date picker that
 * posts the picked date into the view model's birthdays, and any other value submits the
 * registration.
 */
package app.account.callbacks

import android.view.View
import app.filter.DatePickerFragment
import com.zalritia.app.model.LoginStatus
import com.zalritia.app.model.api.customer.NewCustomerRequest
import com.zalritia.app.ui.account.NewAccountFragment
import app.lambda.LambdaDispatcher as DispatchCallback
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AccountClickListener(val fragment: NewAccountFragment, val ordinal: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(ordinal) {
            0 -> fragment.navigateBack()
            // The picker runs from 100 years back up to now. Day 0 of February rolls back under
            // Calendar's default lenient mode, so in 2025 the earliest date is 31 January 1925 at
            // midnight.
            1 -> fragment.viewModel.birthdays.also { birthdaysLiveData ->
                DatePickerFragment(
                    { birthdaysLiveData.postValue(it) },
                    Calendar.getInstance().also { it.set(it.get(Calendar.YEAR) - 100, Calendar.FEBRUARY, 0, 0, 0) }.time,
                    Date()
                ).show(fragment.parentFragmentManager, "datePicker")
            }
            else -> fragment.also {
                if(it.validateForm(null)) {
                    it.viewModel.run {
                        // A missing salutation counts as 3001, giving id 1; a value of 3002 gives
                        // 2.
                        val salutationId = (salutation.value ?: 3001) - 3000
                        // A null first name, last name, email or password returns from onClick
                        // before the status turns pending, so nothing is sent. A missing birthday
                        // stays null rather than being formatted as yyyy-MM-dd.
                        val request = NewCustomerRequest(
                            firstName.value ?: return,
                            lastName.value ?: return,
                            email.value ?: return,
                            password.value ?: return,
                            salutationId,
                            birthdays.value?.let { date -> SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date) },
                            consent.value ?: false,
                            consent.value ?: false
                        )
                        setLoginStatus(LoginStatus.PENDING, false)
                        apiRepository.addCustomer(request, DispatchCallback(19, this))
                    }
                }
            }
        }
    }
}
