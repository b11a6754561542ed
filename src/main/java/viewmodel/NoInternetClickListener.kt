package viewmodel

import android.view.View
import com.zalritia.app.ui.fragments.NoInternetFragment

/** Codes 0 (outer retry) and 1 (retry inside the error panel) both retry. */
internal class NoInternetClickListener(private val fragment: NoInternetFragment, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.listener?.onRetry()
    }
}
