package app.checkout.items

import com.xwray.groupie.Group
import com.zalritia.app.model.api.manufacturers.Manufacturer

/** A brand tile of the brand grid: RecyclerItem's manufacturer tile, its click handing on the manufacturer. */
class BrandItem(manufacturer: Manufacturer, callback: (Manufacturer) -> Unit) :
    Group by RecyclerItem(manufacturer, { callback(it as Manufacturer) })
