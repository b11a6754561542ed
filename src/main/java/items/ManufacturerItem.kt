package items

import app.checkout.items.RecyclerItem
import com.zalritia.app.model.api.manufacturers.Manufacturer

/** A brand tile (RecyclerItem type 0); a tap hands the manufacturer to onClick. */
fun ManufacturerItem(manufacturer: Manufacturer, onClick: (Manufacturer) -> Any?) =
    RecyclerItem(manufacturer) { onClick(it as Manufacturer) }
