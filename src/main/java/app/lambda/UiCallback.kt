/*
 * Dispatches one two-argument callback to one of many unrelated behaviours chosen by kind, and
 * target and capture change type with each kind. The behaviours are a per-frame scroll step,
 * filling an array of coroutine context elements, composable bodies, API response handlers for
 * several view models, saving a chosen address and changing a basket quantity. Each branch casts
 * its arguments and captures to the types it expects, so a mismatched kind or argument fails with
 * a ClassCastException. Most API branches report the ApiError to their view model under an
 * operation name and then pass the data to the capture function. Every branch returns Unit.
 */
package app.lambda

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.main.SessionViewModel as ErrorReportingViewModel
import app.shoppingbasket.AddressesCallback as AddressSelectedCallback
import basket.BasketCallbacks
import app.main.SessionViewModel as PaymentViewModel
import com.zalritia.app.model.AddressType
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.cart.Cart
import com.zalritia.app.model.api.categories.CategoriesRequest
import com.zalritia.app.model.api.customer.Address
import com.zalritia.app.model.api.customer.Voucher
import com.zalritia.app.model.api.orders.OrdersResponse
import com.zalritia.app.model.api.parameters.Menu
import com.zalritia.app.model.api.parameters.MenuBlock
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.model.api.products.ProductsByIdsRequest
import com.zalritia.app.ui.shopping_basket.AddressesFragment
import com.zalritia.app.ui.shopping_basket.ShoppingBasketFragment
import composer.ComposeContext
import composer.ComposeContextImpl
import composer.ComposerHelpers
import composer.NodeApplier
import composer.NodeUpdater
import composer.ObservedState
import decorate.ModifierDecorations
import dialog.DialogBuilder
import draw.LambdaElement
import groups.GroupHelpers
import locals.LocalValues
import app.categories.CategoryMenuViewModel as MenuViewModel
import modifier.EmptyModifier
import modifierutil.ModifierUtils
import node.NodeOps
import screen.ScreenLambda
import screen.ScreenLambdas
import screen.ScreenMeasurePolicy
import screen.ScreenState
import unit.DisplayDensity
import unit.LayoutOrientation
import util.ListChecks
import vector.VectorImagePainter
import vector.VectorNodeGroup
import app.account.callbacks.AddressesViewModel
import app.account.callbacks.CmsViewModel as ContentPagesViewModel
import app.account.callbacks.ProfileViewModel as GendersViewModel
import app.account.callbacks.OrdersViewModel
import app.account.callbacks.AccountViewModel as PagesViewModel
import app.account.callbacks.ContentViewModel as PasswordRecoveryViewModel
import app.account.callbacks.OrdersSlipViewModel as RefundsViewModel
import app.account.callbacks.VouchersViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/** Two-argument callback whose behaviour is selected by [kind]; [target] and [capture] are the values it closes over. */
class UiCallback(val target: Any?, val kind: Int, val capture: Any?) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // kind is fixed at construction. Any value above 16, and any negative value, goes to the
        // basket branch.
        when (kind) {
            0 -> {
                // Scrolls by the change since the previous frame and keeps what was actually consumed.
                val p = (p1 as Number).toFloat()
                val ref = target as Ref.FloatRef
                val last = ref.element
                // Example: with last at 2 and a frame value of 5, scrollBy(3) is called; if it
                // returns 1, the stored total becomes 3.
                ref.element = (capture as ScrollTarget).scrollBy(p - last) + last
            }
            1 -> {
                val p = p2 as CoroutineContext.Element
                val counter = capture as Ref.IntRef
                // This is a post-increment. With the counter at 0, the element goes to slot 0 and
                // the counter becomes 1, so the array needs a slot for every call.
                val index = counter.element++
                (target as Array<CoroutineContext>)[index] = p
            }
            2 -> {
                val p = p1 as ComposeContext
                // (p2 and 11) xor 2 is 0 only when the masked bits equal 2. So p2 = 2 allows
                // skipping and p2 = 3 does not, and skipping also needs shouldSkip to be true.
                if (((p2 as Number).toInt() and 11 xor 2) == 0) {
                    val skipping = p as ComposeContextImpl
                    if (skipping.shouldSkip()) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                // The modifier chain is built in this order: properties, then the ScreenLambda
                // draw element, then alpha.
                val base = ModifierDecorations.withProperties(EmptyModifier.instance, false, ScreenLambdas.properties)
                val state = target as ScreenState
                val drawLambda = ScreenLambda(state, 1)
                // Fully opaque while visible, transparent otherwise.
                val styled = ModifierUtils.withAlpha(
                    base.then(LambdaElement(drawLambda)),
                    if (state.visible.value as Boolean) 1.0f else 0.0f
                )
                // content is only built here; it is invoked later, inside the group that follows
                // the layout node.
                val content = com.bumptech.glide.d_2.h(p, -819900724, CaptureCallback(3, capture as ObservedState))
                val impl = p as ComposeContextImpl
                impl.startGroup(1560114643)
                val measurePolicy = ScreenMeasurePolicy.instance
                impl.startGroup(1376089335)
                val e1 = impl.consume(LocalValues.density) as DisplayDensity
                val k0 = impl.consume(LocalValues.layoutDirection) as LayoutOrientation
                val factory = NodeOps.factory
                val nodeContent = ModifierUtils.materializerOf(styled)
                // An applier that is not a NodeApplier is rejected before any node is started.
                if (impl.applier !is NodeApplier) {
                    ComposerHelpers.failInvalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                // A new node is created while inserting; otherwise the existing node is reused.
                if (impl.inserting) impl.createNode(factory) else impl.useNode()
                impl.reusing = false
                // The measure policy, density and layout direction are written onto the node
                // between startNode and endNode.
                ComposerHelpers.updateNode(p, NodeOps.setMeasurePolicy, measurePolicy)
                ComposerHelpers.updateNode(p, NodeOps.setDensity, e1)
                ComposerHelpers.updateNode(p, NodeOps.setLayoutDirection, k0)
                impl.endNode()
                // The modifier's materialized content is applied before the inner group that holds
                // content starts.
                nodeContent.invoke(NodeUpdater(p), p, 0)
                impl.startGroup(2058660585)
                content.invoke(p, 6)
                GroupHelpers.endGroups(impl, false, true, false, false)
            }
            3 -> {
                // Removing a voucher code: on error only the error is reported, and on success
                // only the capture runs.
                val q = p2 as ApiError?
                if (q != null) {
                    (target as ErrorReportingViewModel).handleError(q, "removeVoucherCode")
                } else {
                    (capture as Function0<Any?>).invoke()
                }
            }
            4 -> {
                val p = p1 as ComposeContext
                if (((p2 as Number).toInt() and 11 xor 2) == 0) {
                    val impl = p as ComposeContextImpl
                    if (impl.shouldSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val painter = capture as VectorImagePainter
                // The painter's viewport size becomes the first two arguments of the target
                // function, followed by the composer and 0.
                val width = painter.image.viewportWidth
                val height = painter.image.viewportHeight
                (target as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(width, height, p, 0)
            }
            5 -> {
                val p = p1 as ComposeContext
                if (((p2 as Number).toInt() and 11 xor 2) == 0) {
                    val impl = p as ComposeContextImpl
                    if (impl.shouldSkip()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                com.bumptech.glide.c_2.b(target as VectorNodeGroup, capture as Map<*, *>, p, 64, 0)
            }
            6 -> {
                // handleError is called even when there is no error. The capture then runs with
                // the map, which may be null.
                val p = p1 as Map<*, *>?
                val q = p2 as ApiError?
                (target as GendersViewModel).handleError(q, "getGenders")
                (capture as Function1<Any?, Any?>).invoke(p)
            }
            7 -> {
                val p = p1 as List<*>?
                val q = p2 as ApiError?
                (target as PagesViewModel).handleError(q, "getPages")
                // Unlike the genders branch, the capture runs only when a list arrived.
                p?.let { (capture as Function1<Any?, Any?>).invoke(it) }
            }
            8 -> {
                val p = p1 as OrdersResponse?
                val q = p2 as ApiError?
                (target as OrdersViewModel).handleError(q, "getOrders")
                // Only the orders list from the response is passed on, not the whole response.
                p?.let { (capture as Function1<Any?, Any?>).invoke(it.orders) }
            }
            9 -> {
                // As with genders, the capture runs even when the address list is null.
                val p = p1 as List<Address>?
                val q = p2 as ApiError?
                (target as AddressesViewModel).handleError(q, "fetchAddresses")
                (capture as Function1<Any?, Any?>).invoke(p)
            }
            10 -> {
                val p = p1 as String?
                val q = p2 as ApiError?
                val e = target as Function2<Any?, Any?, Any?>
                // The target receives either the value with a null second argument, or null with a
                // fixed number after the error is reported.
                if (q == null) {
                    e.invoke(p, null)
                } else {
                    (capture as PasswordRecoveryViewModel).handleError(q, "requestPasswordRecovery")
                    e.invoke(null, 2132017420)
                }
            }
            11 -> {
                // Same shape as getPages: the error is reported first, then only a non-null list
                // is passed on.
                val p = p1 as List<*>?
                val q = p2 as ApiError?
                (target as RefundsViewModel).handleError(q, "getRefunds")
                p?.let { (capture as Function1<Any?, Any?>).invoke(it) }
            }
            // Content pages follow the same pattern: report the error, then pass on a non-null
            // list.
            12 -> {
                val p = p1 as List<*>?
                val q = p2 as ApiError?
                (target as ContentPagesViewModel).handleError(q, "getPages")
                p?.let { (capture as Function1<Any?, Any?>).invoke(it) }
            }
            13 -> {
                val p = p1 as List<Voucher>?
                val q = p2 as ApiError?
                val ref = target as VouchersViewModel
                ref.handleError(q, "getVouchers")
                if (p != null) {
                    // Loads the gift products referenced by the vouchers.
                    val g = p.filter { it.giftProduct > 0L }.map { it.giftProduct }
                    if (ListChecks.hasItems(g)) {
                        // The product request is sent only when ListChecks.hasItems accepts g. The
                        // capture gets the full voucher list either way.
                        ref.api.getProductsByIds(ProductsByIdsRequest(g), CaptureCallback(20, ref))
                    }
                    (capture as Function1<Any?, Any?>).invoke(p)
                }
            }
            14 -> {
                val p = p1 as List<Menu>?
                val q = p2 as ApiError?
                if (q == null) {
                    (target as MutableLiveData<List<Menu>?>).value = p
                    // On success the list goes both to the live data and to menuStore before any
                    // category ids are gathered.
                    val f = capture as MenuViewModel
                    f.menuStore.menu = p
                    // Collects every category id the menu refers to.
                    val ids = ArrayList<Long>()
                    (f.menuItems.value as List<Menu>?)?.forEach { m ->
                        ids.add(m.categoryId)
                        // Blocks from every column of a menu are pooled before ids are read from
                        // them.
                        val b = ArrayList<MenuBlock>()
                        m.columns.forEach { col -> b.addAll(col.blocks) }
                        // From path, the text after the last '-' is added if it parses as a Long:
                        // "shoes-12" adds 12 and "shoes" adds nothing. A categoriesIds of "3,4,,5"
                        // adds 3, 4 and 5, with the empty piece dropped. ids is a list, so
                        // repeated ids stay.
                        b.forEach { block ->
                            block.path.split("-").lastOrNull()?.toLongOrNull()?.let { ids.add(it) }
                            ids.addAll(block.categoriesIds.split(',').filterNot { s -> s.isBlank() }.map { v -> v.toLong() })
                        }
                    }
                    // Ids are read from menuItems, not directly from p, and one categories request
                    // carries all of them.
                    f.api.getCategories(CategoriesRequest(ids), CaptureCallback(21, f))
                } else {
                    // On error nothing is stored and no categories are requested; only the message
                    // is logged with the tag.
                    val tag = MenuViewModel.logTag.value as String
                    com.bumptech.glide.c_2.D("Error: ${q.message}", tag)
                }
            }
            15 -> {
                val p = p1 as Address
                // A null address type means no save is made.
                val at = target as AddressType?
                if (at != null) {
                    @Suppress("UNUSED_EXPRESSION")
                    AddressesFragment.stableFlag
                    val fragment = capture as AddressesFragment
                    // The outcome of the save goes to an AddressSelectedCallback of kind 0 bound
                    // to the same fragment.
                    fragment.addressesViewModel().saveAddress(p, at, AddressSelectedCallback(fragment, 0))
                }
            }
            // Same pattern as genders: the error is reported, then the signature is passed on even
            // when it is null.
            16 -> {
                val p = p1 as String?
                val q = p2 as ApiError?
                (target as PaymentViewModel).handleError(q, "getStripeSignature")
                (capture as Function1<Any?, Any?>).invoke(p)
            }
            else -> {
                // The second argument is a signed quantity change. A change of 0 does nothing, and
                // neither does a null product.
                val q = (p2 as Number).toInt()
                val f = target as ShoppingBasketFragment
                val p = capture as Product?
                if (p != null) {
                    if (q > 0) {
                        val cart = f.cartViewModel().cart.value as Cart?
                        val runs = cart?.summary?.products?.find { it.id == p.id }?.quantity ?: 0
                        // Example: with 5 available and 3 in the cart, the item is added; with 5
                        // and 5, the dialog is shown instead. A null availableQuantity counts as
                        // 0, so that case always shows the dialog.
                        if ((p.availableQuantity ?: 0) > runs) {
                            // awaitingUpdate is set before the cart call in both the add path and
                            // the remove path.
                            f.awaitingUpdate = true
                            f.cartViewModel().addToCart(p.id, q, p.productAttributeId, p.customizationId, BasketCallbacks.afterAdd)
                        } else {
                            // If the fragment has no context, the dialog is skipped and nothing
                            // else happens.
                            val context: Context? = f.context
                            if (context != null) {
                                val message = if (com.bumptech.glide.d_2.s(p.productAttributeId, 0)) 2132017404 else 2132017405
                                val builder = DialogBuilder(context)
                                builder.setMessage(message)
                                builder.setPositiveButton(2132017665, com.stripe.android.paymentsheet.d_2(14))
                                builder.create().show()
                            }
                        }
                    } else if (q < 0) {
                        f.awaitingUpdate = true
                        // Removal passes the size of the change, so a change of -2 removes 2.
                        f.cartViewModel().removeFromCart(p.id, abs(q), p.productAttributeId, p.customizationId, BasketCallbacks.afterRemove)
                    }
                }
            }
        }
        return Unit
    }
}

/** The name UiCallback uses for the two-argument dispatcher. */
typealias CaptureCallback = LambdaDispatcher
