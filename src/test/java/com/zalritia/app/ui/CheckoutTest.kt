/*
 * Each test builds a cart on the test shop server, either for a logged-in session stored before
 * launch or under the app's own guest cookie after launch. The test then navigates MainActivity
 * straight to one checkout step and drives its views. Results are checked by reading the cart back
 * from the server, so only what the app actually sent counts. The helpers read the lateinit
 * session and activity set by start, so start must run before call, cart, views or click are used.
 */
package com.zalritia.app.ui

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.api.ApiClient
import com.google.gson.JsonObject
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.zalritia.app.AppStart
import com.zalritia.app.MainActivity
import com.zalritia.app.R
import com.zalritia.app.model.PaymentMethod
import com.zalritia.app.ui.shopping_basket.CartPaymentFragment
import com.zalritia.app.testing.ShopServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The cart tab and the checkout after it, driven from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    @get:Rule val shop = ShopServerRule()

    /**
     * Set by start, or by a test itself before start. Reading it before either has run throws an
     * uninitialised property error.
     */
    private lateinit var session: AppStart.Session
    private lateinit var activity: MainActivity

    /**
     * Each line is a (product id, quantity) pair. The to argument is the destination opened after
     * launch, the cart tab by default.
     */
    private fun start(vararg lines: Pair<Int, Int>, guest: Boolean = false, to: Int = R.id.cartLink) {
        // A logged-in cart is filled before launch, so the app finds it when it starts. Every call
        // to start logs in again and replaces session.
        if (!guest) {
            session = AppStart.storeSession("camille.martin@example.com", "Camille2024!")
            lines.forEach { (id, qty) -> call("add_product_cart", """"id_product":$id,"quantity":$qty""") }
        }
        activity = AppStart.launch().get()
        // A guest's lines go in the cart of the cookie the app itself was given.
        if (guest) lines.forEach { (id, qty) ->
            AppStart.call("cart", "add_product_cart", """{"id_product":$id,"quantity":$qty}""", ApiClient.cookie)
        }
        // Navigating directly skips the earlier steps, so those steps' state must already be set
        // on the server.
        activity.navController.navigate(to)
        AppStart.idle()
    }

    /**
     * Adds data after the token, with a comma, only when data is given. For example, call("cart")
     * sends just {"token":"…"}.
     */
    private fun call(action: String, data: String = "") =
        AppStart.call("cart", action, """{"token":"${session.token}"${if (data.isEmpty()) "" else ",$data"}}""", session.cookie).first

    private fun cart(): JsonObject = call("cart")["data"].asJsonObject

    /**
     * The default root is the activity's window, so views in a dialog's own window are not found
     * through it.
     */
    private fun views(v: View = activity.window.decorView): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    private fun texts() = views().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    private fun click(id: Int, index: Int = 0) {
        // Takes the shown view with this id at position index. It is scrolled into sight before
        // the click, and the idle afterwards lets the server call finish before the next check.
        val view = views().filter { it.id == id && it.isShown }[index]
        AppStart.tap(view)
        AppStart.idle()
    }

    private fun confirm() {
        // Presses the positive button of the latest dialog. The cast fails if that dialog is not
        // an AlertDialog.
        AppStart.click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        AppStart.idle()
    }

    /**
     * Re-reads the cart's lines from the server on each call.
     */
    private fun lines() = cart()["summary"].asJsonObject["products"].asJsonArray.map { it.asJsonObject }

    @Test
    fun cartShowsLinesTotalsAndBadge() {
        start(1 to 2, 3 to 1)
        val total = cart()["summary"].asJsonObject["total_price"].asDouble
        // The total is the server's figure, formatted the way the app shows prices.
        assertTrue(texts().containsAll(listOf("Spaghetti complets bio", "Pois chiches", activity.getString(R.string.price_euro, total.toFloat()))))
        // The badge shows 3, the sum of the quantities 2 and 1, not the count of 2 lines.
        assertEquals(3, activity.binding.bottomNav.getBadge(R.id.cartLink)?.number)
    }

    @Test
    fun plusStopsAtTheStockAndMinusTakesOneOff() {
        // The name of the test takes 9 units of product 6 to be the whole stock. Plus must leave
        // the quantity at 9 and show a dialog instead.
        start(6 to 9)
        click(R.id.button_plus)
        assertEquals(9, lines()[0]["quantity"].asInt)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        click(R.id.button_minus)
        // Minus takes one unit off at once, without asking.
        assertEquals(8, lines()[0]["quantity"].asInt)
    }

    @Test
    fun lineIsRemovedOnlyAfterConfirmation() {
        start(1 to 2, 3 to 1)
        // The row's menu button asks first, so both lines remain until the dialog is confirmed.
        click(R.id.button_menu_row)
        assertEquals(2, lines().size)
        confirm()
        // Only product 3 remains, so the line removed was product 1's, the first row.
        assertEquals(listOf(3), lines().map { it["id_product"].asInt })
    }

    @Test
    fun emptyCartSaysSo() {
        start()
        // With no lines, the cart tab shows the cart_notice text.
        assertTrue(texts().contains(activity.getString(R.string.cart_notice)))
    }

    @Test
    fun guestGoingOnIsSentToLogin() {
        start(1 to 1, guest = true, to = R.id.voucherInputFragment)
        // The button is matched by its OK text. For a guest, pressing it must lead to the login
        // screen.
        AppStart.click(views().filterIsInstance<TextView>().first { it.text == activity.getString(R.string.ok) })
        AppStart.idle()
        assertEquals(R.id.loginFragment, activity.navController.currentDestination?.id)
    }

    private fun enterCode(code: String) {
        // The voucher field is told apart from the other EditTexts by its hint.
        views().filterIsInstance<EditText>().first { it.hint == activity.getString(R.string.voucher_hint) }.setText(code)
        click(R.id.button_action)
    }

    @Test
    fun voucherCodeGivesItsDiscountAndCanBeRemoved() {
        start(4 to 8, to = R.id.voucherInputFragment)
        enterCode("BIENVENUE10")
        // The discount is read back from the server, and the screen must show that same amount as
        // a negative price.
        val discount = cart()["summary"].asJsonObject["total_discounts"].asDouble
        assertTrue(discount > 0)
        assertTrue(texts().contains(activity.getString(R.string.price_minus_euro, discount.toFloat())))
        // more_button on the voucher row asks before removing the voucher. After confirmation, the
        // cart has no discounts left.
        click(R.id.more_button)
        confirm()
        assertEquals(0, cart()["summary"].asJsonObject["discounts"].asJsonArray.size())
    }

    @Test
    fun unknownOrExpiredCodeShowsTheServersError() {
        start(4 to 8, to = R.id.voucherInputFragment)
        enterCode("NOEL2023")
        // A code the server rejects must produce a non-blank toast and leave the cart without
        // discounts.
        assertTrue(ShadowToast.getTextOfLatestToast().isNotBlank())
        assertEquals(0, cart()["summary"].asJsonObject["discounts"].asJsonArray.size())
    }

    @Test
    fun checkedAddressBecomesTheCartsDeliveryAddress() {
        // The session is stored before start so the delivery address can first be set to 2 through
        // it.
        session = AppStart.storeSession("camille.martin@example.com", "Camille2024!")
        call("set_addresses_cart", """"id_address_delivery":2""")
        start(1 to 1, to = R.id.addressesFragment)
        // Tapping the first shown selector must make address 1 the cart's delivery address.
        click(R.id.selector)
        assertEquals(1, cart()["id_address_delivery"].asInt)
    }

    @Test
    fun carrierWithRelayAndMessageAreSetOnTheCart() {
        toCarriers()
        // The last EditText on the carrier step is taken to be the message field.
        views().filterIsInstance<EditText>().last().setText("Leave it at the door")
        click(R.id.actionButton)
        val cart = cart()
        // Any carrier id above 0 counts as set, and the step must then move on to payment.
        assertTrue(cart["id_carrier"].asInt > 0)
        assertEquals("Leave it at the door", cart["message"].asString)
        assertEquals(R.id.cartPaymentFragment, activity.navController.currentDestination?.id)
    }

    /** The carrier row that names [carrier], with its own selector and relay list. */
    private fun carrierRow(carrier: String): ViewGroup = views().filterIsInstance<ViewGroup>().last { g ->
        g.isShown && g.findViewById<View>(R.id.selector) != null && views(g).any { (it as? TextView)?.text == carrier }
    }

    private fun toCarriers() {
        start(1 to 3)
        // Delivery address 1 is set on the server before the carrier step opens.
        call("set_addresses_cart", """"id_address_delivery":1""")
        activity.navController.navigate(R.id.carrierSelectorFragment)
        AppStart.idle()
    }

    @Test
    fun homeDeliveryIsWhatIsSet() {
        toCarriers()
        // Clicks the selector inside the home delivery row, not just the first one on the screen.
        // Carrier 1 is expected.
        AppStart.click(carrierRow("Livraison à domicile").findViewById(R.id.selector))
        AppStart.idle()
        click(R.id.actionButton)
        assertEquals(1, cart()["id_carrier"].asInt)
    }

    /** The relay radios that a carrier [row] shows. */
    private fun relays(row: ViewGroup) = views(row).filter { it.id == R.id.radioButton && it.isShown }.map { it as RadioButton }

    /** The name of the one relay that a carrier [row] shows checked. */
    private fun checkedRelayName(row: ViewGroup): String =
        views(relays(row).single { it.isChecked }.parent as View).filterIsInstance<TextView>().first { it !is RadioButton }.text.toString()

    @Test
    fun anotherRelayPickedOnComingBackIsSetOnTheCart() {
        toCarriers()
        // Continuing straight away sends the default relay, which is recorded as first.
        click(R.id.actionButton)
        val first = cart()["relay"].asJsonObject["id"].asString
        activity.navController.navigateUp()
        AppStart.idle()
        // Back on the carrier step, the chosen carrier is the row whose selector radio is checked.
        // One of its unchecked relays is then tapped.
        val row = views().filterIsInstance<ViewGroup>().last { g -> g.isShown && (g.findViewById<View>(R.id.selector) as? RadioButton)?.isChecked == true }
        val relay = relays(row).first { !it.isChecked }
        AppStart.tap(relay)
        AppStart.idle()
        click(R.id.actionButton)
        // Continuing again must change the cart's relay id.
        assertTrue(first != cart()["relay"].asJsonObject["id"].asString)
    }

    @Test
    fun theDefaultCarriersRelaySentIsTheOneShownChecked() {
        toCarriers()
        val row = carrierRow("DPD Relais")
        // The name is read before any tap, so it belongs to the relay shown checked by default.
        val name = checkedRelayName(row)
        AppStart.tap(row.findViewById(R.id.selector))
        AppStart.idle()
        click(R.id.actionButton)
        // The shown text must start with the server's relay name. It may add more after the name.
        assertTrue(name.startsWith(cart()["relay"].asJsonObject["name"].asString))
    }

    @Test
    fun anotherRelayCarrierTappedSendsItsRelayShownChecked() {
        toCarriers()
        AppStart.tap(carrierRow("Chronopost Relais").findViewById(R.id.selector))
        AppStart.idle()
        val name = checkedRelayName(carrierRow("Chronopost Relais"))
        // Tapping the Chronopost selector must leave every DPD relay unchecked.
        assertTrue(relays(carrierRow("DPD Relais")).none { it.isChecked })
        click(R.id.actionButton)
        // Carrier 3 and the relay shown checked in its row must then be set on the cart.
        assertEquals(3, cart()["id_carrier"].asInt)
        assertTrue(name.startsWith(cart()["relay"].asJsonObject["name"].asString))
    }

    @Test
    fun seeMoreRelayPointsListsAllOfThem() {
        toCarriers()
        // Two relays are shown at first, and see more must list all four.
        assertEquals(2, relays(carrierRow("Chronopost Relais")).size)
        AppStart.tap(carrierRow("Chronopost Relais").findViewById(R.id.button_see_more_relays))
        AppStart.idle()
        assertEquals(4, relays(carrierRow("Chronopost Relais")).size)
    }

    private fun toPayment() {
        start(1 to 3)
        // Address 1 and carrier 1 are set on the server, so the payment step opens for a cart that
        // has both.
        call("set_addresses_cart", """"id_address_delivery":1""")
        call("set_carrier_cart", """"id_carrier":1""")
        activity.navController.navigate(R.id.cartPaymentFragment)
        AppStart.idle()
    }

    private fun pay(result: PaymentSheetResult?): JsonObject {
        toPayment()
        // With null, nothing is assigned here, and the unpaid test expects the payment to be
        // cancelled.
        result?.let { PaymentSheet.nextResult = it }
        // The cart is read before button_second is pressed, so the caller can compare it with the
        // cart afterwards.
        val before = cart()
        click(R.id.button_second)
        return before
    }

    @Test
    fun thePaymentMethodPickedIsTheOneKept() {
        toPayment()
        click(R.id.paypal_radio)
        val payment = AppStart.current(activity) as CartPaymentFragment
        // The PayPal choice must be what the fragment's view model holds.
        assertEquals(PaymentMethod.PAYPAL, payment.viewModel.paymentMethod.value)
    }

    @Test
    fun unpaidSheetLeavesTheCartAsItWas() {
        val before = pay(null).toString()
        assertEquals(activity.getString(R.string.payment_canceled), ShadowToast.getTextOfLatestToast())
        // The cart's JSON must be identical as text before and after, so the server's cart has not
        // changed.
        assertEquals(before, cart().toString())
    }

    @Test
    fun paidResultLeadsToTheConfirmation() {
        pay(PaymentSheetResult.Completed.INSTANCE)
        assertEquals(activity.getString(R.string.payment_completed), ShadowToast.getTextOfLatestToast())
        // A completed payment shows the completed toast and brings the app back to the shop tab.
        assertEquals(R.id.shop, activity.navController.currentDestination?.id)
    }
}
