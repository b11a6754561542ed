/*
 * Shows a service-problem panel with a confirm button and a retry button in the nested inner
 * layout, and each gets a NoServiceClickListener with this fragment and its own index. onAttach
 * requires the hosting context to implement NoServiceFragmentListener and keeps that context in
 * listener for later use.
 */
package com.zalritia.app.ui.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.databinding.ButtonPanelBinding
import app.main.BaseBindingFragment
import viewmodel.NoServiceClickListener
import viewmodel.NoServiceFragmentListener

///////////////////////////////////////////////////////////////////////////
//                          SERVICE ISSUE FRAME                          //
///////////////////////////////////////////////////////////////////////////
internal class NoServiceFragment : BaseBindingFragment<ButtonPanelBinding>() {
    /**
     * This is assigned only in onAttach and is null before the fragment is attached.
     */
    var listener: NoServiceFragmentListener? = null

    override fun observeViewModel() {
        binding!!.confirmButton.setOnClickListener(NoServiceClickListener(this,0))
        // The retry button sits in the nested innerBinding and gets index 1, while confirmButton
        // gets index 0.
        binding!!.innerBinding.retryButton.setOnClickListener(NoServiceClickListener(this,1))
    }

    override fun unobserveViewModel() {}

    override fun setupViews() {}

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ButtonPanelBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host without NoServiceFragmentListener throws at once, so listener is
        // never left unset after a successful attach.
        if (context !is NoServiceFragmentListener) {
            throw RuntimeException("$context must implement NoInternetFragmentListener")
        }
        this.listener = context
    }

}
