/*
 * Routes clicks on the product screen to one ProductFragment action chosen by kind. Kinds 0 and 1
 * step the quantity down and up, 2 adds the current product to the cart, 3 toggles its favorite
 * state, and any other kind shares its link. Favorite requests go through the view model's api and
 * report back through ProductResultCallback kinds 11 and 12.
 */
package app.products.internal

import android.content.Intent
import android.view.View
import app.lambdas.FavoriteResponseHandler
import app.main.TokenCallback
import com.zalritia.app.R
import com.zalritia.app.model.api.products.AddToFavRequest
import com.zalritia.app.model.api.products.DeleteFavRequest
import com.zalritia.app.ui.products.ProductFragment

class ProductActionListener(
    private val fragment: ProductFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.changeQuantity(-1)
            1 -> fragment.changeQuantity(1)
            2 -> {
                val current = fragment.currentProduct
                if (current != null) {
                    // Passes the selected combination id from selectedIdLive, which may be null,
                    // with the shared cartCallback.
                    fragment.viewModel.addToCart(current.id, fragment.viewModel.selectedIdLive.value, NoOpAction.cartCallback)
                }
            }
            3 -> {
                // isFavorite is set by ProductResultCallback kind 7 from the favorites list, so it
                // decides whether this click deletes or adds.
                if (fragment.isFavorite) {
                    val current = fragment.currentProduct
                    if (current != null) {
                        val viewModel = fragment.viewModel
                        val callback = ProductResultCallback(fragment, 11)
                        // Requests are only sent for a logged-in user
                        val token = viewModel.currentToken()
                        if (token != null) {
                            val request = DeleteFavRequest(current.id, token)
                            viewModel.api.deleteFav(request, TokenCallback(viewModel, callback, 1))
                        }
                    }
                } else {
                    val viewModel = fragment.viewModel
                    val callback = ProductResultCallback(fragment, 12)
                    val token = viewModel.currentToken()
                    if (token != null) {
                        // Adding uses the view model's productId converted with toLong, while
                        // deleting uses currentProduct.id; a null productId sends nothing.
                        val productId = viewModel.productId
                        if (productId != null) {
                            val request = AddToFavRequest(productId.toLong(), token)
                            viewModel.api.addToFav(request, FavoriteResponseHandler(6, callback))
                        }
                    }
                }
            }
            else -> {
                val current = fragment.currentProduct
                if (current != null) {
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, current.link)
                    }
                    // The send intent is wrapped in a chooser titled with the share_product
                    // string.
                    fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.share_product)))
                }
            }
        }
    }
}
