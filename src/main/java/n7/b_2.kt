/*
 * Turns each date chosen in DatePickerFragment into year, month and day for the c_2 listener.
 */
package n7

import androidx.fragment.app.FragmentManager
import app.filter.DatePickerFragment
import java.util.Calendar
import java.util.Date

/** Obfuscated DatePickerFragment taking a [c_2] listener; [l] shows it. */
class b_2(listener: c_2, minDate: Date, maxDate: Date) : DatePickerFragment({ date ->
    val calendar = Calendar.getInstance().apply { time = date }
    /**
     * Calendar.MONTH counts from zero, so March arrives as 2; the default time zone picks the day.
     */
    listener.h(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
}, minDate, maxDate) {
    fun l(manager: FragmentManager, tag: String) = show(manager, tag)
}
