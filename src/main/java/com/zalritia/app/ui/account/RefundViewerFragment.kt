/*
 * Shows one refund document. loadData styles the spinner, makes the loader visible, reads
 * "refund_id" from the arguments and, if the view model has a token, asks its api for that order
 * slip. The reply is handled by the BrandClickAction observing contentListView.
 */
package com.zalritia.app.ui.account

import androidx.lifecycle.ViewModelProvider
import app.account.callbacks.SwitchedSupplier
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.account.callbacks.ContentListViewModel
import app.actions.BrandClickAction
import app.databinding.PdfViewerBinding
import app.lambda.LambdaDispatcher
import app.main.BaseBindingFragment
import app.ui.clicks.ClickDispatcher
import app.widgets.applyStyle
import com.zalritia.app.R
import com.zalritia.app.model.api.orders.OrderSlipRequest

class RefundViewerFragment : BaseBindingFragment<PdfViewerBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PdfViewerBinding {
        return PdfViewerBinding.inflate(inflater, container, false)
    }
    
    /**
     * The factory comes from SwitchedSupplier and is cast to ViewModelProvider.Factory. A wrong
     * type there throws ClassCastException when the view model is first used.
     */
    private val viewModel: ContentListViewModel by viewModels { SwitchedSupplier<ViewModelProvider.Factory>(1, this)() as ViewModelProvider.Factory }

    //Observers
    override fun observeData() {
        viewModel.contentListView.observe(
            viewLifecycleOwner,
            BrandClickAction(21, this)
        )
        binding.backButton.setOnClickListener(
            ClickDispatcher(7, this)
        )
    }

    override fun detachObservers() {
        viewModel.contentListView.removeObservers(viewLifecycleOwner)
    }

    //Data fetcher
    override fun loadData() {
        binding.spinner.applyStyle(context)
        // The loader is made visible before any request starts, even when no arguments or token
        // are present.
        binding.loader.visibility = View.VISIBLE
        arguments?.let { bundle ->
            val refundId = bundle.getLong("refund_id")
            val model = viewModel
            model.getToken()?.let { token ->
                model.api.getOrderSlip(OrderSlipRequest(refundId, token), LambdaDispatcher(18, model))
            }
        }
        binding.titleText.setText(R.string.order_refund_details)
    }
}
