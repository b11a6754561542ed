/*
 * Companion lambdas that compute a class's simple name each time they are called, for use as log
 * tags, plus one debug-logging lambda and several empty ones. CartAddressViewModel and
 * VoucherViewModel pass cartAddressesTag and voucherTag to LogSetup.initLog. ShoppingBasketHandler
 * passes deliveryAddressTag and billingAddressTag to assignAddress as callbacks that do nothing.
 */
package app.shoppingbasket

import android.util.Log
import com.zalritia.app.ui.shopping_basket.AddressesFragment
import com.zalritia.app.ui.shopping_basket.CartPaymentFragment

/**
 * Provides log tags and simple callbacks used by the shopping basket screens
 */
class FragmentTagSupplier {
    companion object {
         val addressesTag: () -> String = { AddressesFragment::class.java.simpleName }
         val firstFragmentTag: () -> String = { AddressesViewModel::class.java.simpleName }
         val secondFragmentTag: () -> String = { OfflineFragment::class.java.simpleName }
         val cartPaymentTag: () -> String = { CartPaymentFragment::class.java.simpleName }
         /**
          * Reads CartPaymentFragment.tagLazy when the lambda runs, not when it is defined.
          */
         val termsClickTag: () -> Unit = { Log.d(CartPaymentFragment.tagLazy.value, "Click on Terms") }
         val sixthTag: () -> String = { CartPaymentViewModel::class.java.simpleName }
         val seventhTag: () -> Unit = { }
         val eighthTag: () -> Unit = { }
         val ninthTag: () -> Unit = { }
         val deliveryAddressTag: () -> Unit = { }
         val billingAddressTag: () -> Unit = { }
         val cartAddressesTag: () -> String = { CartAddressViewModel::class.java.simpleName }
         val voucherTag: () -> String = { VoucherViewModel::class.java.simpleName }
    }
}
