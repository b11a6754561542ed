/*
 * A single View.OnClickListener class serves every clickable view in a product row of
 * ProductRowItem. The type code picks which of the owner's stored callbacks runs on that row's
 * product. Codes 0–2 call textColor with the product and 3 calls iconRes with it. Code 4 calls
 * clickListener with the product id and -1, and any other code calls it with the id and 1.
 */
package app.checkout.items

import android.view.View
import com.zalritia.app.model.api.products.Product

class ClickHandler(private val owner: ProductRowItem, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (owner.textColor as (Product) -> Unit).invoke((owner.content as Product))
            }
            1 -> {
                (owner.textColor as (Product) -> Unit).invoke((owner.content as Product))
            }
            2 -> {
                (owner.textColor as (Product) -> Unit).invoke((owner.content as Product))
            }
            3 -> {
                (owner.iconRes as (Product) -> Unit).invoke((owner.content as Product))
            }
            4 -> {
                (owner.clickListener as (Long?, Int) -> Unit).invoke((owner.content as Product).id, -1)
            }
            else -> {
                (owner.clickListener as (Long?, Int) -> Unit).invoke((owner.content as Product).id, 1)
            }
        }
    }
}
