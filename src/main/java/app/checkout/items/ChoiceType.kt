package app.checkout.items

import com.zalritia.app.model.api.customer.Address

/** Which default address a switch sets. */
enum class ChoiceType { DELIVERY, BILLING }

/**
 * Reports one default of [address] to a (billing, delivery, address) callback such as
 * AddressItem.onDefaultDelivery; the other default keeps the address's current value.
 */
operator fun ((Boolean, Boolean, Address) -> Unit).invoke(address: Address, type: ChoiceType, checked: Boolean) =
    when (type) {
        ChoiceType.DELIVERY -> this(address.isFavoriteBilling, checked, address)
        ChoiceType.BILLING -> this(checked, address.isFavorite, address)
    }
