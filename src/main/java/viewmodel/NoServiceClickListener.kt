package viewmodel

import android.view.View
import com.zalritia.app.ui.fragments.NoServiceFragment

/** Codes 0 (confirm) and 1 (inner retry) both retry. */
internal class NoServiceClickListener(private val fragment: NoServiceFragment, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.listener?.onRetry()
    }
}
