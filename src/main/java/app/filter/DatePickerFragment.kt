/*
 * Shows a DatePickerDialog that opens on today's date and is limited to a range; a picked day
 * becomes a Date at local midnight and goes to the callback.
 */
package app.filter

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date

/** A date picker between [minDate] and [maxDate]; the chosen day (at midnight) goes to [onDateSet]. */
open class DatePickerFragment(
    val onDateSet: (Date) -> Unit,
    val minDate: Date,
    val maxDate: Date
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        val dialog = DatePickerDialog(requireContext(), { _, year, month, day ->
            calendar.set(year, month, day, 0, 0, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            onDateSet(calendar.time)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        dialog.datePicker.minDate = minDate.time
        dialog.datePicker.maxDate = maxDate.time
        return dialog
    }
}
