package z9

import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import java.util.Date

/** Kind 29: posts the picked day (at midnight) into the date LiveData it holds, as SharedHelper 29 does. */
class a_2(val kind: Int, val target: Any?) : n7.c_2 {
    override fun h(year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar[year, month, dayOfMonth, 0, 0] = 0
        calendar[Calendar.MILLISECOND] = 0
        @Suppress("UNCHECKED_CAST")
        (target as MutableLiveData<Date>).postValue(Date(calendar.timeInMillis))
    }
}
