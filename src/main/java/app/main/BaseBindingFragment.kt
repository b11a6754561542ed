/*
 * Keeps the binding in a nullable field from onCreateView to onDestroyView and runs the hooks in a
 * fixed order, each empty by default. It also gathers helpers for screens: path logging, progress
 * bar toggling, toasts, opening the offline activity and going back, with many names forwarding to
 * one implementation.
 */
package app.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the screens. onCreateView builds the binding through the create hook, then runs the
 * init and attach hooks; onDestroyView runs the detach hook. Each screen overrides one name of
 * each hook.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView; binding throws a NullPointerException
     * outside that span, while getBinding returns null.
     */
    private var _binding: ViewBinding? = null
    /**
     * True only while runInitHooks runs, which lets showLoading tell an init call apart from a
     * later call.
     */
    private var initializing = false

    @Suppress("UNCHECKED_CAST")
    @get:JvmName("binding")
    val binding: VB get() = _binding!! as VB

    @Suppress("UNCHECKED_CAST")
    fun getBinding(): VB? = _binding as VB?
    fun requireBinding(): VB = binding

    // create binding
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = inflateBinding(inflater, container)
    /**
     * createBinding calls inflateBinding, which calls inflate; a screen overrides one of them, and
     * overriding none makes onCreateView throw.
     */
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = inflate(inflater, container)
    open fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        throw IllegalStateException("${javaClass.simpleName} has no binding")

    // attach observers and listeners
    open fun observeData() {}
    open fun observeViewModel() {}
    open fun attachObservers() {}
    open fun setUpObservers() {}
    open fun bindListeners() {}
    open fun onObserve() {}

    // detach observers
    open fun removeObservers() {}
    open fun unobserveViewModel() {}
    open fun detachObservers() {}
    open fun clearObservers() {}
    open fun unbindObservers() {}
    open fun onRemoveObservers() {}

    // init views, first load
    open fun initViews() {}
    open fun loadData() {}
    open fun setupLegalText() {}
    open fun setTitle() {}
    open fun setupRecyclerView() {}
    open fun setupViews() {}
    open fun setUpViews() {}
    open fun onSetupRecycler() {}
    /** An init hook where a screen overrides it; called later it is the service-unavailable name. */
    open fun showLoading() {
        // During onCreateView the flag is true, so a screen that leaves showLoading alone opens
        // normally; any later call starts the offline activity.
        if (!initializing) showServiceUnavailable()
    }

    /**
     * Each hook sees what earlier ones set up, and all of them finish before any observer hook
     * runs.
     */
    protected open fun runInitHooks() {
        initViews(); loadData(); setupLegalText(); setTitle(); setupRecyclerView()
        setupViews(); setUpViews(); onSetupRecycler(); showLoading()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = createBinding(inflater, container)
        initializing = true
        // finally resets the flag even when a hook throws, so later showLoading calls still open
        // the offline screen.
        try {
            runInitHooks()
        } finally {
            initializing = false
        }
        observeData(); observeViewModel(); attachObservers(); setUpObservers(); bindListeners(); onObserve()
        return _binding!!.root
    }

    override fun onDestroyView() {
        // Detach hooks run first, while binding still works; the field is cleared only after super
        // returns.
        removeObservers(); unobserveViewModel(); detachObservers(); clearObservers(); unbindObservers(); onRemoveObservers()
        super.onDestroyView()
        _binding = null
    }

    // screen tracking: no analytics library, the path is logged
    fun trackScreen(path: String) {
        Log.d(javaClass.simpleName, "screen $path")
    }
    fun trackPage(path: String) = trackScreen(path)
    fun logScreen(path: String) = trackScreen(path)
    fun trackPageView(path: String) = trackScreen(path)
    fun navigateTo(path: String) = trackScreen(path)
    fun navigate(path: String) = trackScreen(path)

    fun showSpinner(spinner: ProgressBar) {
        spinner.visibility = View.VISIBLE
    }
    fun hideSpinner(spinner: ProgressBar) {
        spinner.visibility = View.GONE
    }
    fun showProgress(spinner: ProgressBar) = showSpinner(spinner)
    fun hideProgress(spinner: ProgressBar) = hideSpinner(spinner)

    /**
     * Null, empty and blank tokens are invalid; any other text passes.
     */
    fun isTokenValid(token: String?) = !token.isNullOrBlank()

    fun showError(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    // service unavailable: the offline screen
    fun showServiceUnavailable() {
        val context = requireContext()
        // The class name is the app's package name, a dot, then LazyValues.OFFLINE_ACTIVITY_NAME;
        // starting throws if no such activity is declared.
        startActivity(Intent().setClassName(context, context.packageName + "." + LazyValues.OFFLINE_ACTIVITY_NAME()))
    }
    fun showOffline() = showServiceUnavailable()
    /**
     * The no-argument showError opens the offline screen, while showError(message) shows a toast.
     */
    fun showError() = showServiceUnavailable()
    fun showUnavailable() = showServiceUnavailable()
    fun onServiceUnavailable() = showServiceUnavailable()

    // back
    fun navigateBack() = requireActivity().onBackPressedDispatcher.onBackPressed()
    /**
     * Each of these only dispatches a back press through the activity.
     */
    fun closeScreen() = navigateBack()
    fun retry() = navigateBack()
    fun reload() = navigateBack()
}
