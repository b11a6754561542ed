package app.shoppingbasket

/** The offline screen: an activity here (BaseBindingFragment.showServiceUnavailable), named by its tag only. */
typealias OfflineFragment = com.zalritia.app.BaseActivity
