/*
 * Shows a no-connection screen with two retry buttons, one in the top-level layout and one inside
 * the included error layout, and each gets a NoInternetClickListener with this fragment and its
 * own index. onAttach requires the hosting context to implement NoInternetFragmentListener and
 * stores that context in listener.
 */
package com.zalritia.app.ui.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.databinding.NoInternetBinding
import app.main.BaseBindingFragment
import viewmodel.NoInternetClickListener
import viewmodel.NoInternetFragmentListener

///////////////////////////////////////////////////////////////////////////
//                          REFRESHING FRAME                             //
///////////////////////////////////////////////////////////////////////////
internal class NoInternetFragment : BaseBindingFragment<NoInternetBinding>() {
    /**
     * This is set only in onAttach, so it stays null until the fragment is attached.
     */
    var listener: NoInternetFragmentListener? = null

    override fun observeViewModel() {
        // listening to retry button
        binding!!.retryButton.setOnClickListener(NoInternetClickListener(this,0))
        // This button lives in the nested errorLayout binding and gets index 1, while the
        // top-level retry button gets index 0.
        binding!!.errorLayout.retryButton.setOnClickListener(NoInternetClickListener(this,1))
    }

    override fun unobserveViewModel() {}

    override fun setupViews() {}

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return NoInternetBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that lacks the interface fails at attach time with a RuntimeException, rather
        // than leaving listener null.
        if (context !is NoInternetFragmentListener) {
            throw RuntimeException("$context must implement NoInternetFragmentListener")
        }
        this.listener = context
    }
}
