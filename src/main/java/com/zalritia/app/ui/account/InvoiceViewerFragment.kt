package com.zalritia.app.ui.account

import app.account.callbacks.ItemsViewModel
import factory.ViewModelFactoryProducer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.main.SessionViewModel
import app.databinding.PdfViewerBinding
import app.main.BaseBindingFragment
import com.zalritia.app.R
import com.zalritia.app.model.api.orders.InvoiceRequest

/**
 *
 * Displays an invoice by requesting it from the server.
 *
 */

class InvoiceViewerFragment : BaseBindingFragment<PdfViewerBinding>() {

    // session view model
    val ownerViewModel by viewModels<ItemsViewModel>(factoryProducer = ViewModelFactoryProducer(26, this))

    // binding related members
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) = PdfViewerBinding.inflate(inflater, parent, false)
    /**
     * Removes only itemsView, the one LiveData observed in attachObservers.
     */
    override fun detachObservers() {
        ownerViewModel.itemsView.removeObservers(viewLifecycleOwner)
    }

    override fun attachObservers() {
        // Each invoice that arrives hides the loader and goes to the PDF view; initViews shows the
        // loader before the request goes out.
        // A body already read on an earlier delivery cannot be read again; initViews has requested a fresh one.
        ownerViewModel.itemsView.observe(viewLifecycleOwner) { body ->
            val bytes = try { (body as okhttp3.ResponseBody).bytes() } catch (e: java.io.IOException) { return@observe }
            binding!!.loader.visibility = View.GONE; binding!!.pdfView.fromBytes(bytes).load()
        }
        binding!!.backButton.setOnClickListener { findNavController().popBackStack() }
    }

    /** loads an invoice from the api */
    override fun initViews() {
        binding!!.spinner.prepareSpinner(context)
        binding!!.loader.visibility = View.VISIBLE

        // Without arguments no request is sent; a missing order_id key reads as 0 from the Bundle.
        arguments?.let { args ->
            val orderId = args.getLong("order_id")

            // the request needs a token, so nothing is loaded for a guest
            ownerViewModel.authToken?.let { authToken ->
                ownerViewModel.apiRepository.getInvoice(InvoiceRequest(orderId, authToken), ownerViewModel::onInvoiceLoaded)
            }
        }

        binding!!.titleText.setText(R.string.invoice_header)
    }
}
