/*
 * Exposes a ProductDetailAdapter's groupAdapter under the name data, within this module.
 */
package com.zalritia.app.ui.products

import app.checkout.items.ProductDetailAdapter

internal val ProductDetailAdapter.data get() = groupAdapter
