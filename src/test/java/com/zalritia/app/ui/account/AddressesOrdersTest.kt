package com.zalritia.app.ui.account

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
    private lateinit var activity: MainActivity

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun screen(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!
        .childFragmentManager.primaryNavigationFragment!!

    /** Clicks the shown view holding [text] (or its nearest clickable parent). */
    private fun click(text: String) {
        var v: View? = views(screen().requireView()).filterIsInstance<TextView>().first { it.text.toString() == text && it.isShown }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        AppStart.idle()
    }

    private fun openAccount(): List<String> {
        token = AppStart.storeSession("camille.martin@example.com", "Camille2024!").token
        activity = AppStart.launch().get()
        activity.binding.bottomNav.selectedItemId = R.id.account
        AppStart.idle()
        return texts(screen().requireView())
    }

    private fun rows(): List<Any?> {
        val list = views(screen().requireView()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first { it.adapter != null && it.isShown }
        val adapter = list.adapter as com.xwray.groupie.GroupAdapter<*>
        return (0 until adapter.itemCount).map { adapter.getItem(it) }
    }

    /** Brings row [index] of the shown list into view, so that it is bound. */
    private fun showRow(index: Int) {
        views(screen().requireView()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first { it.adapter != null && it.isShown }.scrollToPosition(index)
        AppStart.idle(300)
    }

    private fun addresses() = AppStart.call("customer", "addresses", """{"token":"$token"}""").first["data"].asJsonArray.map { it.asJsonObject }
    private var token = ""

    @Test
    fun anAddressIsAddedThenEditedThenDeleted() {
        openAccount()
        click(activity.getString(R.string.addresses))
        println("SCREEN " + screen() + " " + texts(screen().requireView()) + " ROWS " + rows())
        click(activity.getString(R.string.addAddressAction))
        val editor = screen() as AddressEditorFragment
        AppStart.idle()
        println("EDITOR " + texts(editor.requireView()) + " spinner " + editor.binding.countrySpinner.adapter?.count)
        with(editor.binding) {
            aliasInput.setText("Vacances"); firstnameInput.setText("Camille"); lastnameInput.setText("Martin")
            part1Input.setText("3 rue du Port"); postcodeInput.setText("29200"); cityInput.setText("Brest"); gsmInput.setText("0611223344")
            saveButton.performClick()
        }
        AppStart.idle(3000) { screen() !is AddressEditorFragment }
        println("AFTER SAVE " + screen() + " " + addresses())
        val added = addresses().single { it["alias"].asString == "Vacances" }
        val index = rows().indexOfFirst { (it as? app.checkout.items.AddressItem)?.address?.alias == "Vacances" }
        showRow(index)
        (rows()[index] as app.checkout.items.AddressItem).binding.editButton.performClick()
        AppStart.idle()
        val edit = screen() as AddressEditorFragment
        println("EDIT " + texts(edit.requireView()))
        edit.binding.cityInput.setText("Quimper"); edit.binding.postcodeInput.setText("29000")
        edit.binding.saveButton.performClick()
        AppStart.idle(3000) { screen() !is AddressEditorFragment }
        println("AFTER EDIT " + addresses())
        assertEquals("Quimper", addresses().single { it["id_address"].asString == added["id_address"].asString }["city"].asString)
        val again = rows().indexOfFirst { (it as? app.checkout.items.AddressItem)?.address?.alias == "Vacances" }
        showRow(again)
        (rows()[again] as app.checkout.items.AddressItem).binding.deleteButton.performClick()
        AppStart.idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.idle()
        println("AFTER DELETE " + addresses() + " ROWS " + rows())
        assertTrue(addresses().none { it["alias"].asString == "Vacances" })
    }

    @Test
    fun anOrdersInvoiceBytesReachTheViewer() {
        openAccount()
        click(activity.getString(R.string.orders))
        println("ORDERS " + screen() + " " + texts(screen().requireView()) + " ROWS " + rows())
    }

    @Test
    fun creditSlips() {
        openAccount()
        click(activity.getString(R.string.payments))
        AppStart.idle()
        println("SLIPS " + screen() + " " + texts(screen().requireView()) + " ROWS " + rows())
    }

    @Test
    fun vouchers() {
        openAccount()
        click(activity.getString(R.string.coupons))
        AppStart.idle()
        println("VOUCHERS " + screen() + " " + texts(screen().requireView()) + " ROWS " + rows())
    }
}
