/*
 * Supplies fixed string tags through invoke, one for each id from 0 to 22, exposed as shared
 * instances on the companion. Fragment ids return string literals. View model ids return the
 * class's simple name read at runtime, so renaming such a class changes its tag, while renaming a
 * fragment does not. Each call builds the string again; nothing is cached.
 */
package app.account.callbacks

class FragmentTagProvider(val id: Int) : () -> String {

    companion object {
        /**
         * These instances are created once with the companion, and ids 0 through 22 each appear
         * exactly once.
         */
        val accountEditionTag = FragmentTagProvider(0)
        val profileViewModelTag = FragmentTagProvider(1)
        val accountTag = FragmentTagProvider(2)
        val accountViewModelTag = FragmentTagProvider(3)
        val addressEditorTag = FragmentTagProvider(4)
        val addressEditorViewModelTag = FragmentTagProvider(5)
        val addressesTag = FragmentTagProvider(6)
        val addressListViewModelTag = FragmentTagProvider(7)
        val itemsViewModelTag = FragmentTagProvider(8)
        val loginTag = FragmentTagProvider(9)
        val myOrdersTag = FragmentTagProvider(10)
        val ordersViewModelTag = FragmentTagProvider(11)
        val newAccountTag = FragmentTagProvider(12)
        val orderTag = FragmentTagProvider(13)
        val addressesViewModelTag = FragmentTagProvider(14)
        val passwordRecoveryTag = FragmentTagProvider(15)
        val contentViewModelTag = FragmentTagProvider(16)
        val contentListViewModelTag = FragmentTagProvider(17)
        val refundsTag = FragmentTagProvider(18)
        val ordersSlipViewModelTag = FragmentTagProvider(19)
        val cmsViewModelTag = FragmentTagProvider(20)
        val vouchersTag = FragmentTagProvider(21)
        val vouchersViewModelTag = FragmentTagProvider(22)
        /**
         * These JvmField aliases point to the same instances as the properties above, not new
         * ones, and each suffix matches the id: fragmentTag14 is addressesViewModelTag with id 14.
         * Only view model tags have aliases.
         */
        @JvmField val fragmentTag1 = profileViewModelTag
        @JvmField val fragmentTag5 = addressEditorViewModelTag
        @JvmField val fragmentTag7 = addressListViewModelTag
        @JvmField val fragmentTag8 = itemsViewModelTag
        @JvmField val fragmentTag11 = ordersViewModelTag
        @JvmField val fragmentTag14 = addressesViewModelTag
        @JvmField val fragmentTag16 = contentViewModelTag
        @JvmField val fragmentTag17 = contentListViewModelTag
        @JvmField val fragmentTag19 = ordersSlipViewModelTag
        @JvmField val fragmentTag20 = cmsViewModelTag
        @JvmField val fragmentTag22 = vouchersViewModelTag
    }

    override fun invoke(): String {
        // Any unmatched id, including negatives and values above 22, falls to the last branch, so
        // FragmentTagProvider(99) returns the same tag as vouchersViewModelTag.
        return when (id) {
            0 -> "AccountEditionFragment"
            1 -> ProfileViewModel::class.java.simpleName
            2 -> "AccountFragment"
            3 -> AccountViewModel::class.java.simpleName
            4 -> "AddressEditorFragment"
            5 -> AddressViewModel::class.java.simpleName
            6 -> "AddressesFragment"
            7 -> AddressListViewModel::class.java.simpleName
            8 -> ItemsViewModel::class.java.simpleName
            9 -> "LoginFragment"
            10 -> "MyOrdersFragment"
            11 -> OrdersViewModel::class.java.simpleName
            12 -> "NewAccountFragment"
            13 -> "OrderFragment"
            14 -> AddressesViewModel::class.java.simpleName
            15 -> "PasswordRecoveryFragment"
            16 -> ContentViewModel::class.java.simpleName
            17 -> ContentListViewModel::class.java.simpleName
            18 -> "RefundsFragment"
            19 -> OrdersSlipViewModel::class.java.simpleName
            20 -> CmsViewModel::class.java.simpleName
            21 -> "VouchersFragment"
            else -> VouchersViewModel::class.java.simpleName
        }
    }
}
