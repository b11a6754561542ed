package base

import androidx.viewbinding.ViewBinding
import app.main.BaseBindingFragment

/** The base of AccountEditionFragment, whose init hook is showSpinner(). */
abstract class BaseFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {
    open fun showSpinner() {}

    override fun runInitHooks() {
        super.runInitHooks()
        showSpinner()
    }
}
