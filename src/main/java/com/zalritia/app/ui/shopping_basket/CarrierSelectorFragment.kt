/*
 * Builds the checkout delivery step. It lists carrier options from the view model's
 * selectedCarrier data and fetches relay points on demand for relay carriers. It then sends the
 * chosen relay and carrier before opening payment. Every observed change makes renderCarriers
 * rebuild the adapter from scratch. Carrier rows report taps back by setting selectedRelay and
 * posting the carrier id into viewModel.errors, and that value drives the next render. The "next"
 * path runs handleCarrierSelection, then one of the select*Relay methods, then
 * viewModel.setCarrier, and only in that call's completion submitAndGoToPayment.
 */
package com.zalritia.app.ui.shopping_basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.adapter.ExpandableGroup
import app.adapter.GroupAdapter
import app.callbacks.CartMessageCallback
import app.checkout.items.CarrierItem
import app.checkout.items.ContentItem
import app.checkout.items.ProductDetailAdapter
import app.checkout.items.ProductPriceItem
import app.databinding.CoordinatorTwoProgressBinding
import app.databinding.LinearInputBinding
import app.helpers.ViewModelUtils
import app.logging.LogUtils
import app.main.BaseBindingFragment
import androidx.lifecycle.ViewModelProvider
import app.shoppingbasket.CarrierClickListener
import app.shoppingbasket.CarrierRetryCallback
import app.shoppingbasket.CarrierSelectorCallback
import app.shoppingbasket.CarrierViewModel
import app.util.ListUtils
import com.bumptech.glide.c_2
import com.zalritia.app.R
import com.zalritia.app.model.CarrierModule
import com.zalritia.app.model.CarrierRelay
import com.zalritia.app.model.api.cart.CarrierOption
import com.zalritia.app.model.api.cart.CartMessageRequest
import com.zalritia.app.model.api.cart.relays.Relay
import com.zalritia.app.model.api.cart.relays.RelaysRequest
import com.zalritia.app.model.api.cart.relays.chronopost.ChronopostRelay
import com.zalritia.app.model.api.cart.relays.chronopost.SetChronopostRelayRequest
import com.zalritia.app.model.api.cart.relays.colissimo.ColissimoRelay
import com.zalritia.app.model.api.cart.relays.colissimo.SetColissimoRelayRequest
import com.zalritia.app.model.api.cart.relays.dpd.DPDRelay
import com.zalritia.app.model.api.cart.relays.dpd.SetDPDRelayRequest

// CarrierSelectorFragment displays the list of shipping carriers and relay points.
class CarrierSelectorFragment : BaseBindingFragment<CoordinatorTwoProgressBinding>() {

    /**
     * Created lazily on first access. The factory is whatever invoking the CarrierRetryCallback
     * returns, cast to ViewModelProvider.Factory, so a result of another type throws
     * ClassCastException at that first access.
     */
    val viewModel: CarrierViewModel by viewModels(
        factoryProducer = { CarrierRetryCallback(this, 8)() as ViewModelProvider.Factory }
    )

    val adapter = GroupAdapter()
    /**
     * Position of the selected carrier row, as found by the latest render or relay callback; a
     * carrier with a null position maps to 0.
     */
    var scrollIndex: Int = 0
    /**
     * Set by handleCarrierSelection before its asynchronous calls. Cleared by
     * submitAndGoToPayment, or by the relaysState observer when no retry is needed.
     */
    var carrierChangePending = false
    /**
     * Created on the first non-loading render and reused by every later one, so text typed into it
     * survives re-renders until submitAndGoToPayment reads it.
     */
    var messageItem: ProductPriceItem? = null

    /**
     * Per-module relay caches, null until a fetch returns. An empty list counts as not loaded, so
     * renderCarriers fetches again.
     */
    var colissimoRelays: List<ColissimoRelay>? = null
    var dpdRelays: List<DPDRelay>? = null
    /**
     * Shared by the rendering code and the select*Relay methods. Its runtime type alone decides
     * which relay request, if any, is sent on "next".
     */
    var selectedRelay: Relay? = null
    /**
     * Compared with each carrier id to set a CarrierItem flag and by the relaysState observer;
     * nothing in this class assigns it.
     */
    var savedCarrierId: Int? = null
    var chronopostRelays: List<ChronopostRelay>? = null

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): CoordinatorTwoProgressBinding =
        CoordinatorTwoProgressBinding.inflate(inflater, group, false)

    // Required by BaseBindingFragment abstract members
    override fun clearObservers() {
        // Each removal undoes an observe call made with viewLifecycleOwner in setUpObservers.
        viewModel.errors.removeObservers(viewLifecycleOwner)
        viewModel.selectedCarrier.removeObservers(viewLifecycleOwner)
        viewModel.cart.removeObservers(viewLifecycleOwner)
        viewModel.loading.removeObservers(viewLifecycleOwner)
        viewModel.relaysState.removeObservers(viewLifecycleOwner)
        viewModel.loginStatus.removeObservers(viewLifecycleOwner)
        viewModel.error.removeObservers(viewLifecycleOwner)
    }

    override fun setUpObservers() {
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
        // Signed in: the cart's carriers are asked for and the cart reloaded; signed out: login.
        viewModel.loginStatus.observe(viewLifecycleOwner) { CarrierSelectorCallback(this, 5)(it) }
        viewModel.error.observe(viewLifecycleOwner) { CarrierSelectorCallback(this, 4)(it) }
        // The cart is observed twice; both observers run on each emission in registration order,
        // and the second re-renders with the loading placeholder while the cart is null.
        viewModel.cart.observe(viewLifecycleOwner) { CarrierSelectorCallback(this, 2)(it) }
        // The value in errors is the selected carrier id. Any change re-renders the list so each
        // row's selected flag is recomputed.
        viewModel.errors.observe(viewLifecycleOwner) { carrierId ->
            renderCarriers(false)
        }
        viewModel.cart.observe(viewLifecycleOwner) { cart ->
            renderCarriers(cart == null)
        }
        viewModel.selectedCarrier.observe(viewLifecycleOwner) { CarrierSelectorCallback(this, 3)(it) }
        // The spinner is hidden on every emission; the list shows the placeholder while loading is
        // true and real carriers once it is false.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            hideProgress(binding.spinner)
            renderCarriers(isLoading)
        }
        viewModel.relayError.observe(viewLifecycleOwner) { _ ->
            hideProgress(binding.spinner)
        }
        // A relay state arriving mid-change retries the selection unless the selected carrier
        // equals savedCarrierId. Example: pending, errors 12, saved 7 → handleCarrierSelection
        // runs again; errors 7 → the pending flag is cleared.
        viewModel.relaysState.observe(viewLifecycleOwner) { relays ->
            if (carrierChangePending && viewModel.errors.value != savedCarrierId) {
                handleCarrierSelection()
            } else {
                carrierChangePending = false
            }
        }
        // "Next" confirms the chosen carrier: its relay and the carrier are set before payment.
        binding.actionButton.setOnClickListener(CarrierClickListener(this, 1))
    }

    /**
     * The first render is the loading placeholder; the loader stays visible until a non-loading
     * render hides it.
     */
    override fun setUpViews() {
        binding.footerText.setText(R.string.TXTDeliverySelection)
        hideProgress(binding.spinner)
        hideProgress(binding.priceLoader)
        renderCarriers(true)
        binding.loader.visibility = View.VISIBLE
        binding.mainRecyclerView.adapter = adapter
    }

    /**
     * The cart is fetched only when none is cached, then the list is rendered non-loading; the
     * screen is tracked on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.cart.value == null) {
            viewModel.loadCart { renderCarriers(false) }
        }
        trackScreen("/checkout/livraison")
    }

    /**
     * Clears the adapter, then builds either one placeholder or the carrier group, help text and
     * message item. Relay carriers with no cached relays are left out of this pass. Their fetch
     * callbacks add them to the same group object later, after adapter.update has run.
     */
    fun renderCarriers(loading: Boolean) {
        val carrierId = viewModel.errors.value ?: "none"
        val relayId = selectedRelay?.id ?: "none"
        c_2.r("Selected carrier id: $carrierId (relay id: $relayId)", "CarrierSelectorFragment")
        adapter.clear()

        val items = ArrayList<Any>()

        if (loading) {
            // Placeholder item shown while the carrier data loads
            items.add(ProductDetailAdapter(1, null))
        } else {
            val group = ExpandableGroup()
            // Every carrier id offered in the first entry's groups, used below to tell whether the
            // current selection is still available.
            val offeredCarrierIds = ArrayList<Int?>()

            // Collect the ids of every offered carrier
            viewModel.selectedCarrier.value
                ?.values
                ?.firstOrNull()
                ?.values
                ?.forEach { carriers ->
                    offeredCarrierIds.addAll(carriers.carrierOptions.keys)
                }

            // Only the first entry of the selectedCarrier map is read; each of its values is one
            // carrier group with its own options.
            viewModel.selectedCarrier.value?.values?.firstOrNull()?.values?.forEach { carriers ->
                // Best-price carriers, or the only carrier group, are selected by default
                val isDefault = carriers.isBestPrice
                        || viewModel.selectedCarrier.value?.values?.firstOrNull()?.values?.size == 1

                // A default option posts its id when the current selection is not among the
                // offered ids. Example: the selection is null or 99 and 99 is not offered → the id
                // is posted. postValue is asynchronous, so this render still uses the old value;
                // if several posts happen before the main thread runs, only the last is delivered.
                carriers.carrierOptions.values.forEach { carrierOption ->
                    if (isDefault && viewModel.errors.value != carrierOption.carrier.id
                        && !offeredCarrierIds.contains(viewModel.errors.value)
                    ) {
                        viewModel.errors.postValue(carrierOption.carrier.id)
                    }
                    when (carrierOption.relay) {
                        CarrierRelay.CHRONOPOST -> {
                            // Without a delivery address or uuid nothing is fetched. Missing
                            // address fields are sent as empty strings. return@forEach leaves only
                            // this option, skipping the scrollToSelected call below.
                            if (chronopostRelays.isNullOrEmpty()) {
                                // CHRONOPOST: relays not loaded yet — fetch them
                                viewModel.cart.value?.summary?.delivery?.let { delivery ->
                                    val uuid = viewModel.getUuid()
                                    if (uuid != null) {
                                        val country = ListUtils.countryName(delivery.country) ?: ""
                                        val request = RelaysRequest(
                                            delivery.address1 ?: "",
                                            delivery.postcode ?: "",
                                            country,
                                            delivery.city ?: "",
                                            uuid
                                        )
                                        // A null result adds nothing and leaves the cache null, so
                                        // the next render fetches again.
                                        viewModel.repository.getChronopostRelays(request) { relays ->
                                            if (relays != null) {
                                                chronopostRelays = relays
                                                val item = buildCarrierItem(carrierOption, relays, isDefault)
                                                // The row is placed at the carrier's position, so
                                                // the order of asynchronous arrivals does not decide
                                                // its place.
                                                ViewModelUtils.addAtPosition(group, item, carrierOption.carrier.position)
                                                if (item.selected) scrollIndex = carrierOption.carrier.position ?: 0
                                                scrollToSelected()
                                            }
                                        }
                                    }
                                }
                                return@forEach
                            }
                            // With relays cached, the row is built synchronously like a
                            // home-delivery one.
                            val item = buildCarrierItem(carrierOption, chronopostRelays, isDefault)
                            ViewModelUtils.addAtPosition(group, item, carrierOption.carrier.position)
                            if (item.selected) scrollIndex = carrierOption.carrier.position ?: 0
                        }
                        CarrierRelay.COLISSIMO -> {
                            // Same flow as the Chronopost branch, filling the Colissimo cache
                            // instead.
                            if (colissimoRelays.isNullOrEmpty()) {
                                // COLISSIMO: relays not loaded yet — fetch them
                                viewModel.cart.value?.summary?.delivery?.let { delivery ->
                                    val uuid = viewModel.getUuid()
                                    if (uuid != null) {
                                        val country = ListUtils.countryName(delivery.country) ?: ""
                                        val request = RelaysRequest(
                                            delivery.address1 ?: "",
                                            delivery.postcode ?: "",
                                            country,
                                            delivery.city ?: "",
                                            uuid
                                        )
                                        viewModel.repository.getColissimoRelays(request) { relays ->
                                            if (relays != null) {
                                                colissimoRelays = relays
                                                val item = buildCarrierItem(carrierOption, relays, isDefault)
                                                ViewModelUtils.addAtPosition(group, item, carrierOption.carrier.position)
                                                if (item.selected) scrollIndex = carrierOption.carrier.position ?: 0
                                                scrollToSelected()
                                            }
                                        }
                                    }
                                }
                                return@forEach
                            }
                            val item = buildCarrierItem(carrierOption, colissimoRelays, isDefault)
                            ViewModelUtils.addAtPosition(group, item, carrierOption.carrier.position)
                            if (item.selected) scrollIndex = carrierOption.carrier.position ?: 0
                        }
                        CarrierRelay.DPD -> {
                            // Same flow as the Chronopost branch, filling the DPD cache instead.
                            if (dpdRelays.isNullOrEmpty()) {
                                // DPD: relays not loaded yet — fetch them
                                viewModel.cart.value?.summary?.delivery?.let { delivery ->
                                    val uuid = viewModel.getUuid()
                                    if (uuid != null) {
                                        val country = ListUtils.countryName(delivery.country) ?: ""
                                        val request = RelaysRequest(
                                            delivery.address1 ?: "",
                                            delivery.postcode ?: "",
                                            country,
                                            delivery.city ?: "",
                                            uuid
                                        )
                                        viewModel.repository.getDPDRelays(request) { relays ->
                                            if (relays != null) {
                                                dpdRelays = relays
                                                val item = buildCarrierItem(carrierOption, relays, isDefault)
                                                ViewModelUtils.addAtPosition(group, item, carrierOption.carrier.position)
                                                if (item.selected) scrollIndex = carrierOption.carrier.position ?: 0
                                                scrollToSelected()
                                            }
                                        }
                                    }
                                }
                                return@forEach
                            }
                            val item = buildCarrierItem(carrierOption, dpdRelays, isDefault)
                            ViewModelUtils.addAtPosition(group, item, carrierOption.carrier.position)
                            if (item.selected) scrollIndex = carrierOption.carrier.position ?: 0
                        }
                        else -> {
                            // Home delivery — no relay picker
                            val item = buildCarrierItem(carrierOption, null, isDefault)
                            ViewModelUtils.addAtPosition(group, item, carrierOption.carrier.position)
                            if (item.selected) scrollIndex = carrierOption.carrier.position ?: 0
                        }
                    }
                    // Runs once per synchronously added option, so the list ends scrolled to the
                    // last selected row found.
                    scrollToSelected()
                }
            }

            // Item order is fixed: carrier group, help text, then the message input.
            items.add(group)
            items.add(ContentItem(resources.getString(R.string.DDPHelp), 2))
            val msgItem = messageItem ?: ProductPriceItem().also { messageItem = it }
            items.add(msgItem)
        }

        // The loader is hidden only after a non-loading render; the placeholder render leaves it
        // visible.
        adapter.update(items, null)
        if (!loading) {
            binding.loader.visibility = View.GONE
        }
    }

    /**
     * A row is selected when its id equals the value in errors, or when it is a default and
     * nothing is selected. Example: errors null and isDefault → selected; errors 5 and id 5 →
     * selected; errors 5 and id 6 → not selected, even as a default.
     */
    fun buildCarrierItem(carrierOption: CarrierOption, relayList: List<Relay>?, isDefault: Boolean): CarrierItem {
        val isSelected = carrierOption.carrier.id == viewModel.errors.value
                || (isDefault && viewModel.errors.value == null)

        // The first relay becomes the selection only while none is set, so a later render keeps
        // the user's relay; it is set before the preselection below, so the row shows the relay
        // that is sent.
        if (isSelected && selectedRelay == null) {
            selectedRelay = relayList?.firstOrNull()
        }

        // The cast gives null when selectedRelay belongs to another module. For example, a
        // ColissimoRelay chosen earlier yields no preselection on a DPD row; an empty or null list
        // also yields none.
        val preSelectRelay = if (ListUtils.hasItems(relayList)) {
            when (carrierOption.carrier.moduleName) {
                CarrierModule.COLISSIMO -> selectedRelay as? ColissimoRelay
                CarrierModule.CHRONOPOST -> selectedRelay as? ChronopostRelay
                CarrierModule.DPD -> selectedRelay as? DPDRelay
                else -> null
            }
        } else null

        // The third flag marks the carrier equal to savedCarrierId; the first listener hands the
        // tapped option's carrier to a CarrierSelectorCallback.
        return CarrierItem(
            carrierOption,
            isSelected,
            carrierOption.carrier.id == savedCarrierId,
            relayList,
            preSelectRelay,
            { option -> CarrierSelectorCallback(this, 0)(option.carrier) },
            { _, relay, _ ->
                // A relay picked in this carrier's list is the one sent on "next"; a row tapped
                // with none of its own gives its first relay (none for home delivery).
                selectedRelay = relay ?: relayList?.firstOrNull()
                // Posting the id fires the errors observer, which re-renders every row with the
                // new selection.
                viewModel.errors.postValue(carrierOption.carrier.id)
                scrollToSelected()
            }
        )
    }

    /**
     * Does nothing when no carrier is selected. The pending flag is set before any network call so
     * the relaysState observer can retry while the change is in flight.
     */
    fun handleCarrierSelection() {
        val carrierId = viewModel.errors.value ?: return
        carrierChangePending = true
        c_2.r("Current carrier id: ${viewModel.cart.value?.carrierId}", "CarrierSelectorFragment")
        c_2.r("Selected carrier id: $carrierId (relay id: ${selectedRelay?.id ?: "none"})", "CarrierSelectorFragment")

        // When the cart already holds this carrier and no relay is chosen, the flow goes straight
        // to payment.
        if (viewModel.cart.value?.carrierId != carrierId || selectedRelay != null) {
            // Finds the group whose options contain the selected id; an id found in no group
            // returns here with the pending flag still set.
            val carrierOptions = viewModel.selectedCarrier.value
                ?.values
                ?.firstOrNull()
                ?.values
                ?.map { it.carrierOptions }
                ?.firstOrNull { it.keys.contains(carrierId) }
                ?: return
            val carrierOption = carrierOptions[carrierId] ?: return

            // CHRONOPOST_ALT shares the Chronopost path. Every branch ends in submitAndGoToPayment
            // only after setCarrier completes.
            when (carrierOption.carrier.moduleName) {
                CarrierModule.COLISSIMO -> selectColissimoRelay(carrierId) { submitAndGoToPayment() }
                CarrierModule.CHRONOPOST -> selectChronopostRelay(carrierId) { submitAndGoToPayment() }
                CarrierModule.CHRONOPOST_ALT -> selectChronopostRelay(carrierId) { submitAndGoToPayment() }
                CarrierModule.DPD -> selectDpdRelay(carrierId) { submitAndGoToPayment() }
                else -> viewModel.setCarrier(carrierId) { submitAndGoToPayment() }
            }
        } else {
            submitAndGoToPayment()
        }
    }

    /**
     * With a Chronopost relay selected, the relay is sent first and the carrier is set in its
     * completion. With no uuid, neither call runs and the observer never fires. Any other relay
     * type goes straight to setCarrier.
     */
    fun selectChronopostRelay(carrierId: Int, observer: () -> Unit) {
        val relay = selectedRelay as? ChronopostRelay
        if (relay != null) {
            val relayId = relay.id
            val uuid = viewModel.getUuid()
            if (uuid != null) {
                val request = SetChronopostRelayRequest(relayId, uuid)
                viewModel.repository.setChronopostRelay(request) {
                    viewModel.setCarrier(carrierId, observer)
                }
            }
        } else {
            viewModel.setCarrier(carrierId, observer)
        }
    }

    /**
     * A Colissimo relay also needs the delivery phone. When c_2.t(phone) is false, a toast is
     * shown, nothing is sent and the flow stops before payment.
     */
    fun selectColissimoRelay(carrierId: Int, observer: () -> Unit) {
        val colissimo = selectedRelay as? ColissimoRelay
        if (colissimo != null) {
            val phone = viewModel.cart.value?.summary?.delivery?.gsm
            if (c_2.t(phone)) {
                val uuid = viewModel.getUuid()
                if (uuid != null) {
                    val request = SetColissimoRelayRequest(
                        colissimo.id,
                        colissimo.name,
                        colissimo.address1,
                        colissimo.postalCode,
                        colissimo.countryCode,
                        colissimo.country,
                        colissimo.city,
                        colissimo.type,
                        colissimo.network,
                        phone!!,
                        uuid
                    )
                    viewModel.repository.setColissimoRelay(request) {
                        viewModel.setCarrier(carrierId, observer)
                    }
                }
            } else {
                Toast.makeText(context, R.string.errorPhoneMandatoryForColissimo, Toast.LENGTH_LONG).show()
            }
        } else {
            viewModel.setCarrier(carrierId, observer)
        }
    }

    /**
     * Unlike the other relay requests, the DPD request also carries the carrier id, sent as text.
     */
    fun selectDpdRelay(carrierId: Int, observer: () -> Unit) {
        val dpdRelay = selectedRelay as? DPDRelay
        if (dpdRelay != null) {
            val relayId = dpdRelay.id
            val carrierIdText = carrierId.toString()
            val uuid = viewModel.getUuid()
            if (uuid != null) {
                val request = SetDPDRelayRequest(carrierIdText, relayId, uuid)
                viewModel.repository.setDPDRelay(request) {
                    viewModel.setCarrier(carrierId, observer)
                }
            }
        } else {
            viewModel.setCarrier(carrierId, observer)
        }
    }

    /**
     * Clearing the flag first keeps a later relaysState emission from rerunning the selection.
     */
    fun submitAndGoToPayment() {
        carrierChangePending = false
        messageItem?.let { item ->
            val message = try {
                (item.binding as LinearInputBinding).inputText.text?.toString()
            } catch (e: Exception) {
                null
            }
            if (message != null && c_2.t(message)) {
                val uuid = viewModel.getUuid()
                if (uuid != null) {
                    // The message request is not awaited; navigation below proceeds whatever its
                    // outcome.
                    viewModel.repository.setCartMessage(CartMessageRequest(uuid, message), CartMessageCallback(viewModel))
                }
            }
        }
        c_2.r("All done, we can go to payment view", "CarrierSelectorFragment")
        findNavController().navigate(R.id.action_deliveryOptions_to_payment, null, null)
    }

    /**
     * Relay callbacks can call this after the view is gone; any exception is logged with
     * LogUtils.warn instead of propagating.
     */
    fun scrollToSelected() {
        try {
            binding.mainRecyclerView.scrollToPosition(scrollIndex)
        } catch (e: Exception) {
            LogUtils.warn(e, StringBuilder("Error: "), "CarrierSelectorFragment")
        }
    }

    companion object {
        /**
         * Exposes the fragment's binding through a static method for callers outside the class.
         */
        @JvmStatic
        fun requireBinding(fragment: CarrierSelectorFragment) = fragment.binding
    }
}
