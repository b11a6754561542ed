/*
 * Checks the account tab's addresses, orders, invoices, credit slips and vouchers by driving a
 * logged-in app against the ShopServerRule server. It compares each screen with what the server
 * returns. openAccount stores a session, launches MainActivity into the lateinit activity field
 * and selects the account tab. It must run first, because every other helper reads that field. The
 * helpers walk the view tree of the current navigation fragment. click taps the shown text's
 * nearest clickable holder, rows lists the items of the first shown Groupie list, and showRow
 * scrolls a row into view so its binding exists. addresses reads the customer's addresses from the
 * server with the stored token, so each change made on screen is checked at the source.
 */
package com.zalritia.app.ui.account

import com.zalritia.app.AppStart.tap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zalritia.app.AppStart
import com.zalritia.app.MainActivity
import com.zalritia.app.R
import com.zalritia.app.testing.ShopServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Addresses, orders and invoices, credit slips and vouchers, each from the account tab. */
@RunWith(RobolectricTestRunner::class)
class AddressesOrdersTest {
    @get:Rule val shop = ShopServerRule()
    /**
     * Set by openAccount; any helper used before it throws.
     */
    private lateinit var activity: MainActivity

    /**
     * Buttons are TextViews too, so their labels are included.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order walk: each view comes before its descendants.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * The screen the nav host shows, which is its child manager's primary navigation fragment.
     */
    private fun screen(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!
        .childFragmentManager.primaryNavigationFragment!!

    /** Clicks the shown view holding [text] (or its nearest clickable parent). */
    private fun click(text: String) {
        // The first visible TextView with exactly this text; first throws if there is none.
        var v: View? = views(screen().requireView()).filterIsInstance<TextView>().first { it.text.toString() == text && it.isShown }
        // Climbs to the first ancestor with a click listener, or stops at a CompoundButton, which
        // handles its own clicks.
        while (v != null && !v.hasOnClickListeners() && v !is android.widget.CompoundButton) v = v.parent as? View
        // v is null when no such holder exists, and the !! then throws.
        tap(v!!)
        AppStart.idle()
    }

    private fun openAccount(): List<String> {
        AppStart.storeSession("camille.martin@example.com", "Camille2024!").token
        activity = AppStart.launch().get()
        activity.binding.bottomNav.selectedItemId = R.id.account
        AppStart.idle()
        return texts(screen().requireView())
    }

    private fun rows(): List<Any?> {
        // The first shown list with an adapter, in tree order.
        val list = views(screen().requireView()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first { it.adapter != null && it.isShown }
        val adapter = list.adapter as com.xwray.groupie.GroupAdapter<*>
        // Adapter items rather than views, so rows that are not bound are listed too.
        return (0 until adapter.itemCount).map { adapter.getItem(it) }
    }

    /** Brings row [index] of the shown list into view, so that it is bound. */
    private fun showRow(index: Int) {
        views(screen().requireView()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first { it.adapter != null && it.isShown }.scrollToPosition(index)
        AppStart.idle()
    }

    /**
     * Read on each use, so it always gives the token stored at that moment.
     */
    private val token get() = com.zalritia.app.model.repositories.PreferencesRepository(activity).getPreferences().token
    /**
     * first is the reply's JSON; its "data" array holds one object per address.
     */
    private fun addresses() = AppStart.call("customer", "addresses", """{"token":"$token"}""").first["data"].asJsonArray.map { it.asJsonObject }

    @Test
    fun anAddressIsAddedThenEditedThenDeleted() {
        openAccount()
        click(activity.getString(R.string.addresses))
        // A hidden empty text means that the account already has addresses.
        assertTrue(!(screen() as AddressesFragment).binding.emptyText.isShown)
        click(activity.getString(R.string.addAddressAction))
        val editor = screen() as AddressEditorFragment
        AppStart.idle()
        with(editor.binding) {
            aliasInput.setText("Vacances"); firstnameInput.setText("Camille"); lastnameInput.setText("Martin")
            part1Input.setText("3 rue du Port"); postcodeInput.setText("29200"); cityInput.setText("Brest"); gsmInput.setText("0611223344")
            tap(saveButton)
        }
        // Leaving the editor marks the save as done.
        AppStart.idle { screen() !is AddressEditorFragment }
        // single also checks that exactly one address has this alias.
        val added = addresses().single { it["alias"].asString == "Vacances" }
        val index = rows().indexOfFirst { (it as? app.checkout.items.AddressItem)?.address?.alias == "Vacances" }
        // Scrolled into view so that the row's binding is set before its button is tapped.
        showRow(index)
        tap((rows()[index] as app.checkout.items.AddressItem).binding.editButton)
        AppStart.idle()
        val edit = screen() as AddressEditorFragment
        edit.binding.cityInput.setText("Quimper"); edit.binding.postcodeInput.setText("29000")
        tap(edit.binding.saveButton)
        AppStart.idle { screen() !is AddressEditorFragment }
        // Matched by id_address, so the same address was changed rather than a new one added.
        assertEquals("Quimper", addresses().single { it["id_address"].asString == added["id_address"].asString }["city"].asString)
        delete("Vacances")
        assertTrue(addresses().none { it["alias"].asString == "Vacances" })
    }

    /** Deletes the listed address [alias] from its row, confirming as a user would. */
    private fun delete(alias: String) {
        val index = rows().indexOfFirst { (it as? app.checkout.items.AddressItem)?.address?.alias == alias }
        showRow(index)
        tap((rows()[index] as app.checkout.items.AddressItem).binding.deleteButton)
        AppStart.idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The positive button confirms the deletion.
        AppStart.click(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        AppStart.idle()
    }

    @Test
    fun deletingAnAddressAndScrollingLeavesTheOthersAsTheyWere() {
        openAccount()
        // The default delivery address comes two rows after the one deleted, so a row moves onto it.
        for ((town, default) in listOf("Lyon" to false, "Nice" to true)) AppStart.call("customer", "add_address",
            """{"token":"$token","alias":"$town","id_country":8,"postcode":"69001","firstname":"Camille","lastname":"Martin",""" +
            """"address1":"1 rue Haute","city":"$town","phone_mobile":"0612345678","is_favorite":$default}""")
        click(activity.getString(R.string.addresses))
        // The server's list before deletion, used as the expected result.
        val before = addresses()
        // Down the list and back up, row by row, as a user scrolls.
        fun scroll() = (rows().indices + rows().indices.reversed()).forEach { showRow(it) }
        scroll()
        // Neither default, whose removal would make the server pick another.
        delete("Bureau")
        scroll()
        // Compared as JSON strings, so the remaining addresses must match in order and in every
        // field.
        assertEquals(before.filter { it["alias"].asString != "Bureau" }.toString(), addresses().toString())
    }

    /** The bytes handed to a PDF view: what its loading task (or the load waiting for a laid-out view) reads. */
    private fun pdfBytes(pdf: Any): String {
        // getDeclaredField looks only at the object's own class and throws if the field is
        // missing; isAccessible lets private fields be read.
        fun field(o: Any?, name: String): Any? = o?.javaClass?.getDeclaredField(name)?.apply { isAccessible = true }?.get(o)
        val task = field(pdf, "decodingAsyncTask")
        // While a loading task exists its source is read; otherwise the source held by the
        // configurator waiting for layout is read.
        val source = if (task != null) field(task, "docSource") else field(field(pdf, "waitingDocumentConfigurator"), "documentSource")
        // ISO_8859_1 maps each byte to one char, so binary PDF bytes become a string and ASCII
        // markers such as "%PDF" can be searched.
        return String(field(source, "data") as ByteArray, Charsets.ISO_8859_1)
    }

    @Test
    fun anOrdersInvoiceBytesReachTheViewer() {
        openAccount()
        click(activity.getString(R.string.orders))
        click(activity.getString(R.string.orders_all))
        val index = rows().indexOfFirst { (it as? app.checkout.items.OrderItem)?.order?.reference == "KXQMZTRPL" }
        showRow(index)
        // The row is the parent of the text view that shows the order's reference.
        val row = views(screen().requireView()).first { it.id == R.id.reference_text && (it as TextView).text == "KXQMZTRPL" }.parent as View
        tap(row.findViewById<View>(R.id.button_download_invoice))
        AppStart.idle { screen() is InvoiceViewerFragment }
        val viewer = screen() as InvoiceViewerFragment
        // The loader turns GONE once the invoice has been loaded.
        AppStart.idle { viewer.binding!!.loader.visibility == View.GONE }
        val pdf = pdfBytes(viewer.binding!!.pdfView)
        assertTrue(pdf.startsWith("%PDF"))
        assertTrue(pdf.contains("Commande KXQMZTRPL"))
        assertTrue(pdf.contains("36,09"))
        // Its view built again, the viewer shows the invoice once more.
        viewer.parentFragmentManager.beginTransaction().detach(viewer).commitNow()
        viewer.parentFragmentManager.beginTransaction().attach(viewer).commitNow()
        // Waits for the rebuilt view to finish loading before the bytes are read again.
        AppStart.idle { viewer.binding!!.loader.visibility == View.GONE }
        assertTrue(pdfBytes(viewer.binding!!.pdfView).contains("Commande KXQMZTRPL"))
    }

    @Test
    fun aCreditSlipOpensAsItsPdf() {
        openAccount()
        click(activity.getString(R.string.payments))
        assertTrue(texts(screen().requireView()).contains("KXQMZTRPL"))
        click(activity.getString(R.string.order_details_action))
        AppStart.idle { screen() is RefundViewerFragment }
        val viewer = screen() as RefundViewerFragment
        // runCatching turns a missing field or a null source into a failure, so the wait goes on
        // until the bytes exist.
        AppStart.idle { runCatching { pdfBytes(viewer.binding.pdfView) }.isSuccess }
        val pdf = pdfBytes(viewer.binding.pdfView)
        assertTrue(pdf.contains("Commande KXQMZTRPL, avoir du 2024-03-20"))
    }

    @Test
    fun myVouchersListTheCustomersOwnAndTheHighlightedOnes() {
        openAccount()
        click(activity.getString(R.string.coupons))
        val shown = texts(screen().requireView())
        assertTrue(shown.containsAll(listOf("BIENVENUE10", "CAMILLE5", "Geste commercial : 5 €")))
        // The vouchers not meant for this customer are not shown.
        assertTrue("LIVRAISON" !in shown && "NOEL2023" !in shown)
    }

    /**
     * Rows that are not orders are dropped.
     */
    private fun shownReferences() = rows().mapNotNull { (it as? app.checkout.items.OrderItem)?.order?.reference }

    @Test
    fun theStatusFilterKeepsOrdersInProgressOrCanceledOrAll() {
        openAccount()
        click(activity.getString(R.string.orders))
        // The default filter shows PWNHDBLEA only; "all" adds KXQMZTRPL after it.
        assertEquals(listOf("PWNHDBLEA"), shownReferences())
        click(activity.getString(R.string.orders_all))
        assertEquals(listOf("PWNHDBLEA", "KXQMZTRPL"), shownReferences())
        click(activity.getString(R.string.orders_proceeding))
        assertEquals(listOf("PWNHDBLEA"), shownReferences())
        click(activity.getString(R.string.orders_canceled))
        // The canceled filter leaves no rows at all, not even rows that are not orders.
        assertEquals(emptyList<Any?>(), rows())
    }

    @Test
    fun anOrdersDetailsShowItsReference() {
        openAccount()
        click(activity.getString(R.string.orders))
        val row = views(screen().requireView()).first { it.id == R.id.reference_text && (it as TextView).text == "PWNHDBLEA" }.parent as View
        tap(row.findViewById<View>(R.id.details_button))
        AppStart.idle { screen() is OrderFragment }
        AppStart.idle { texts(screen().requireView()).any { "PWNHDBLEA" in it } }
        assertTrue(texts(screen().requireView()).any { "PWNHDBLEA" in it })
        // The Content section opens and closes from its header's See more.
        val total = activity.getString(R.string.order_total)
        // Looks the view up again on each call, because scrolling can bind rows to other views.
        fun seeMoreOfContent(): View {
            showRow(rows().indexOfFirst { (it as? app.checkout.items.DetailRowItem)?.title == activity.getString(R.string.order_content) })
            return views(screen().requireView()).first { it.id == R.id.titleText && (it as TextView).text == activity.getString(R.string.order_content) }
                .let { (it.parent as View).findViewById(R.id.see_more_text) }
        }
        assertTrue(total !in texts(screen().requireView()))
        AppStart.click(seeMoreOfContent())
        AppStart.idle()
        // Scrolls to the last row so that the total row, if present, is bound.
        showRow(rows().size - 1)
        assertTrue(texts(screen().requireView()).contains(total))
        AppStart.click(seeMoreOfContent())
        AppStart.idle()
        assertTrue(total !in texts(screen().requireView()))
    }

    @Test
    fun anInvalidFirstNameIsMarkedAndNothingIsSent() {
        openAccount()
        click(activity.getString(R.string.addresses))
        click(activity.getString(R.string.addAddressAction))
        val editor = screen() as AddressEditorFragment
        with(editor.binding) {
            firstnameInput.setText("C4mille"); lastnameInput.setText("Martin")
            part1Input.setText("3 rue du Port"); postcodeInput.setText("29200"); cityInput.setText("Brest"); gsmInput.setText("0611223344")
            tap(saveButton)
        }
        AppStart.idle()
        assertEquals(activity.getString(R.string.invalid_field), editor.binding.aliasLayoutEnd.error)
        assertTrue(screen() is AddressEditorFragment)
        // The server still holds the account's two addresses, so the save sent nothing.
        assertEquals(2, addresses().size)
    }
}
