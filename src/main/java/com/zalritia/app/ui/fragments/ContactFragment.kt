/*
 * Shows a bar of contact buttons and gives each one a ContactClickListener built from this
 * fragment and a fixed index from 0 to 3. There is no view model here, so the unobserve and setup
 * hooks stay empty, and each resume records a page view under /contact.
 */
package com.zalritia.app.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.databinding.ButtonBarBinding
import app.main.BaseBindingFragment
import viewmodel.ContactClickListener

///////////////////////////////////////////////////////////////////////////
//                          CONTACT US FRAME                             //
///////////////////////////////////////////////////////////////////////////
internal class ContactFragment : BaseBindingFragment<ButtonBarBinding>() {

    override fun observeViewModel() {
        // Each button gets its own listener instance, and the indices do not follow the button
        // names: iconButton gets 0, thirdButton 1, firstButton 2 and secondButton 3.
        binding!!.iconButton.setOnClickListener(ContactClickListener(this, 0))
        binding!!.thirdButton.setOnClickListener(ContactClickListener(this, 1))
        binding!!.firstButton.setOnClickListener(ContactClickListener(this, 2))
        binding!!.secondButton.setOnClickListener(ContactClickListener(this, 3))
    }

    override fun unobserveViewModel() {
    }

    override fun setupViews() {
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ButtonBarBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        trackPageView("/contact")
    }
}
