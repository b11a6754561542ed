/*
 * Shows a web page inside the app with a title bar, a close button and a spinner, and hides parts
 * of the site by injecting a stylesheet into it. setupViews configures the WebView and loads the
 * url passed in the arguments. observeViewModel reacts to BrowserViewModel events that toggle
 * loading, inject the style or close the page. The injection script is built once, when the class
 * is loaded, and the same script is reused for every page.
 */
package com.zalritia.app.ui.fragments

import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.CoordinatorWebBinding
import app.main.BaseBindingFragment
import viewmodel.BrowserAction
import viewmodel.BrowserViewModel
import web.BrowserWebViewClient

///////////////////////////////////////////////////////////////////////////
//                          INTERNAL WEB RENDER VIEW                     //
///////////////////////////////////////////////////////////////////////////
internal class BrowserFragment : BaseBindingFragment<CoordinatorWebBinding>() {

    companion object {
        const val TAG = "BrowserFragment"
        val STYLE_SCRIPT: String

        /**
         * The CSS is Base64-encoded so that its quotes and line breaks cannot break the
         * single-quoted JavaScript string it is placed in, and NO_WRAP keeps the encoded text on
         * one line for the same reason.
         */
        init {
            // building css injection script
            val macros = """
            #header {
                display: none;
            }
            #blockEmailSubscription_displayFooterBefore {
                display: none;
            }
            .footer-container {
                display: none;
            }
            .footer-copyright {
                display: none;
            }
            .avis-verif { 
                display: none; 
            }
            .block-reassurance { 
                display: none; 
            }
        """

            val buffer = macros.byteInputStream()
            // For an in-memory byte stream, available() reports the whole remaining length, so the
            // single read fills the array with all of the CSS bytes.
            val asset = ByteArray(buffer.available())
            buffer.read(asset)
            buffer.close()
            val encoded = Base64.encodeToString(asset, Base64.NO_WRAP)
            // When this is loaded as a javascript: URL, the function decodes the CSS with atob and
            // appends it to the page head as a style element, so it only runs if JavaScript is
            // enabled in setupViews.
            STYLE_SCRIPT = """
            javascript:(function() {
                var parent = document.getElementsByTagName('head').item(0);
                var style = document.createElement('style');
                style.type = 'text/css';
                style.innerHTML = window.atob('$encoded');
                parent.appendChild(style);
                })()
        """
        }
    }

    /**
     * The view model is scoped to this fragment, so it survives configuration changes but not the
     * removal of the fragment.
     */
    private val viewModel: BrowserViewModel by viewModels { defaultViewModelProviderFactory }

    override fun observeViewModel() {
        // Observing with viewLifecycleOwner ties the subscription to the view, so events stop once
        // the view is destroyed, and unobserveViewModel can drop them earlier.
        viewModel.events.observe(viewLifecycleOwner) { action ->
            when (action) {
                is BrowserAction.ToggleLoading -> {
                    val progressBar = binding!!.spinner
                    // The event's isLoading flag chooses which of the two spinner calls runs.
                    if (action.isLoading)
                        progressBar.isVisible()
                    else
                        progressBar.isHidden()
                }
                // loading stylesheets to remove buttons, footer and legals
                is BrowserAction.InjectStyle -> binding!!.webView.loadUrl(STYLE_SCRIPT)
                is BrowserAction.Destroy -> requireActivity().supportFragmentManager.popBackStackImmediate()
            }
        }
        // Closing is passed to the view model instead of being handled here, while a Destroy event
        // received above pops the activity back stack immediately.
        binding!!.closeButton.setOnClickListener { viewModel.closePage() }
    }

    override fun unobserveViewModel() {
        viewModel.events.removeObservers(viewLifecycleOwner)
    }

    override fun setupViews() {
        val progressBar = binding!!.spinner
        progressBar.isHidden()
        binding!!.loader.isVisible = true
        // JavaScript must be enabled for the style script, which is loaded as a javascript: URL,
        // to run.
        binding!!.webView.settings.javaScriptEnabled = true
        binding!!.webView.webViewClient = BrowserWebViewClient(this)
        // reading title and url from the fragment arguments
        arguments?.let { bundle ->
            bundle.getString("title")?.let { title ->
                binding!!.titleText.text = title
            }
            // Title and url are read independently, so without a url argument nothing is loaded
            // even when a title is shown.
            bundle.getString("url")?.let { url ->
                binding!!.webView.loadUrl(url)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return CoordinatorWebBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // A page view is tracked on every resume, using the title as the path, so a title Shop
        // gives /Shop, and with no title argument nothing is tracked.
        arguments?.let { bundle ->
            bundle.getString("title")?.let { title ->
                trackPageView("/$title")
            }
        }
    }

}
