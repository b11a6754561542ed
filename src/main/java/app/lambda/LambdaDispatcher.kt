/*
 * Routes one invoke(p1, p2) call to one of 30 bodies picked by kind. Each body casts its two
 * arguments and captured to the types it expects. Kinds 0–10, 12, 26 and 28 work with gesture,
 * layout, composition and flow helpers. The remaining kinds pass API results or UI events on to
 * view models and fragments, and several call handleError with an operation name before updating
 * LiveData. kind and captured are fixed at construction, so a wrong pairing shows up only as a
 * ClassCastException on the first call. Kinds 2, 5, 8, 10, 12 and 26 return computed values, and
 * the others return C7.s_2.a.
 */
package app.lambda

import android.widget.Toast
import com.zalritia.app.R
import com.zalritia.app.model.LoginStatus
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.auth.AuthResponse
import com.zalritia.app.model.api.cart.relays.Relay
import com.zalritia.app.model.api.categories.Category
import com.zalritia.app.model.api.customer.Address
import com.zalritia.app.model.api.orders.Order
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.model.api.products.ProductsResponse
import com.zalritia.app.model.api.search.SearchCriterionsResponse
import com.zalritia.app.ui.account.PasswordRecoveryFragment
import com.zalritia.app.ui.categories.CategoryFragment
import com.zalritia.app.ui.manufacturers.ManufacturerFragment
import okhttp3.ResponseBody
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import app.account.callbacks.AddressListViewModel as AddressesViewModel
import app.account.callbacks.AddressViewModel as CountriesViewModel
import app.account.callbacks.CmsViewModel as CreateCustomerViewModel
import app.account.callbacks.DialogClickListener as DialogButtonListener
import app.account.callbacks.ItemsViewModel as InvoiceViewModel
import app.account.callbacks.AddressesViewModel as OrderViewModel
import app.account.callbacks.ContentListViewModel as RefundViewModel
import app.account.callbacks.VouchersViewModel
import actions.CallbackAction
import app.checkout.items.ProductCartItem as ProductItemViewHolder
import cart.RelaysAdapter
import app.categories.CategoryMenuViewModel as CategoriesViewModel
import app.categories.CategoryProductsViewModel as CategorySearchViewModel
import app.categories.QuantityIncrementer as ProductItemCallback
import app.categories.SetSubcategoriesContinuation as StoreCategoriesTask
import app.filter.FilterDialogFragment as FilterFragment
import app.manufacturers.ManufacturerProductsViewModel as ManufacturerSearchViewModel
import tasks.TaskRunner
import app.main.SessionViewModel as MainViewModel
import app.categories.CategoryProductsViewModel

/**
 * Bodies of several two-argument lambdas sharing one class; [kind] selects the body
 * and [captured] holds the value that body works on.
 */
class LambdaDispatcher : Lambda<Any?>, P7.e_2 {
    /**
     * Chooses the branch of invoke. Values 0–28 each have their own branch, and every other value
     * falls through to the else branch.
     */
    @JvmField
    val kind: Int

    /**
     * The object the selected branch casts and uses. Its required type differs per kind, for
     * example Ref.LongRef for 0 and PasswordRecoveryFragment for 17.
     */
    @JvmField
    val captured: Any?

    constructor() : super(2) {
        // The no-argument form is fixed to kind 8, whose branch invokes captured as a P7.e_2, so
        // H.g_2.q must be one.
        kind = 8
        captured = H.g_2.q
    }

    /**
     * Callers must pair kind with a captured object of the type that branch casts to. Nothing
     * checks this until invoke runs.
     */
    constructor(kind: Int, captured: Any?) : super(2) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Selects kind 5 and keeps providedValues. The second argument is neither stored nor read.
     */
    constructor(providedValues: Array<M.f0_2<*>>, ignored: O.d_2) : super(2) {
        kind = 5
        captured = providedValues
    }

    /**
     * The arity 2 passed to Lambda in every constructor matches this two-argument invoke.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // J5.v0_2.l is called on the event first. Only then is the amount from c0.c_2.a
                // stored into the captured LongRef, so the holder has the latest value after each
                // call.
                val lambdaArg0 = p1 as m0.g_2
                val amount = (p2 as c0.c_2).a
                J5.v0_2.l(lambdaArg0)
                (captured as Ref.LongRef).element = amount
                return C7.s_2.a
            }

            1 -> {
                val lambdaArg0 = p1 as m0.g_2
                // Same steps as kind 0, but the numeric argument is converted to Float and written
                // into a FloatRef.
                val velocity = (p2 as Number).toFloat()
                J5.v0_2.l(lambdaArg0)
                (captured as Ref.FloatRef).element = velocity
                return C7.s_2.a
            }

            2 -> {
                val a = (p1 as G0.h_2).a
                val layoutDirection = p2 as G0.i_2
                // Asks captured for an offset from 0L, the a component of p1 and the layout
                // direction. The result is wrapped with G0.f and returned.
                val offset = (captured as Y.d_2).a(0L, a, layoutDirection)
                return G0.f(offset)
            }

            3 -> {
                val lambdaArg0 = p1 as M.j_2
                val lambdaArg1 = (p2 as Number).toInt()
                // Kotlin evaluates this as ((lambdaArg1 and 0xb) xor 2) == 0, meaning bits 0, 1
                // and 3 of lambdaArg1 are exactly 2. It holds for lambdaArg1 = 2 but not for 3 or
                // 10. Only then, and only if w() is true, J() runs instead of the captured
                // content.
                if ((lambdaArg1 and 0xb xor 2) == 0 &&
                    (lambdaArg0 as M.v_2).w()
                ) {
                    (lambdaArg0 as M.v_2).J()
                } else {
                    ((captured as M.y0_2).value as P7.e_2).invoke(lambdaArg0, 0)
                }
                return C7.s_2.a
            }

            4 -> {
                val parentBounds = p1 as G0.g_2
                val menuBounds = p2 as G0.g_2
                // The horizontal fraction of the menu's width at which the midpoint of its overlap
                // with the parent lies. It is 0 if the menu starts at or past the parent's right
                // edge, 1 if it ends at or before the parent's left edge, and 0 for zero width.
                // Example: parent 0..100 and menu 50..150 overlap at 50..100, midpoint 75, so (75
                // - 50) / 100 = 0.25.
                val gx = run {
                    val menuLeft = menuBounds.a
                    val parentRight = parentBounds.c
                    if (menuLeft >= parentRight) return@run 0f
                    val menuRight = menuBounds.c
                    val parentLeft = parentBounds.a
                    if (menuRight <= parentLeft) return@run 1f
                    val width = menuRight - menuLeft
                    if (width == 0) return@run 0f
                    val visibleStart = max(parentLeft, menuLeft)
                    val visibleEnd = min(parentRight, menuRight)
                    ((visibleStart + visibleEnd) / 2 - menuLeft).toFloat() / width
                }
                // The same computation on the vertical axis, using top b and bottom d.
                val gy = run {
                    val menuTop = menuBounds.b
                    val parentBottom = parentBounds.d
                    if (menuTop >= parentBottom) return@run 0f
                    val menuBottom = menuBounds.d
                    val parentTop = parentBounds.b
                    if (menuBottom <= parentTop) return@run 1f
                    val height = menuBottom - menuTop
                    if (height == 0) return@run 0f
                    val visibleStart = max(parentTop, menuTop)
                    val visibleEnd = min(parentBottom, menuBottom)
                    ((visibleStart + visibleEnd) / 2 - menuTop).toFloat() / height
                }
                // Both fractions packed into one long: x in the high 32 bits, y in the low 32 bits.
                (captured as M.b0_2).a(
                    graphics.D_2(
                        (
                            (java.lang.Float.floatToIntBits(gx).toLong() shl 32) or
                                (java.lang.Float.floatToIntBits(gy).toLong() and 4294967295L)
                            )
                    )
                )
                // The packed value goes only to captured.a. Masking y with 4294967295L stops a bit
                // pattern with its top bit set from sign-extending over the x half.
                return C7.s_2.a
            }

            5 -> {
                val lambdaArg0 = p1 as M.j_2
                (p2 as Number).toInt()
                // The body needs only the composer from the two arguments.
                val composer = lambdaArg0 as M.v_2
                // Two O calls open before the loop and one more opens per element. Each is closed
                // by a p(false): one at the end of every iteration and two after the loop, so
                // removing any one would leave them unmatched.
                composer.O(2083456794)
                composer.O(680852469)
                // The builder is seeded from Q.c_2.q. Each element adds its key a, mapped to what
                // key.v computes from b and the composer.
                val builder = Q.e_2(Q.c_2.q)
                for (providedValue in captured as Array<M.f0_2<*>>) {
                    composer.O(1447931884)
                    val key = providedValue.a
                    builder.put(
                        key,
                        key.v(providedValue.b, composer)
                    )
                    composer.p(false)
                }
                // The built map is taken before the two closing p(false) calls and becomes the
                // branch result.
                val result = builder.a()
                composer.p(false)
                composer.p(false)
                return result
            }

            6 -> {
                val changes = p1 as Set<*>
                val parentToken = p2 as W.g_2
                val recomposer = captured as M.m0_2
                var continuation: a8.f? = null
                // The state check and the queueing of changes both happen under the lock
                // recomposer.d. Changes are not queued when the state in l compares below Idle.
                synchronized(recomposer.d) {
                    if ((recomposer.l.value as M.h0_2) >= M.h0_2.Idle) {
                        recomposer.h.add(changes)
                        // s() is called with the lock held. If it returns null, nothing is
                        // resumed.
                        continuation = recomposer.s()
                    }
                }
                // The continuation is resumed only after the synchronized block ends, so the
                // resumed code does not run while recomposer.d is held.
                continuation?.resumeWith(C7.s_2.a)
                return C7.s_2.a
            }

            7 -> {
                // Runs, through TaskRunner, a CallbackAction built from the resource id, the
                // constant 10 and the captured list.
                val message = p1 as String?
                val messageRes = p2 as Int?
                TaskRunner.run(
                    CallbackAction(
                        messageRes,
                        10,
                        captured as List<*>
                    )
                )
                return C7.s_2.a
            }

            8 -> {
                // Gets a list from the captured function and then checks every item with
                // saverScope.a.a. require throws IllegalArgumentException at the first item it
                // rejects.
                val saverScope = p1 as V.a_2
                val items = (captured as P7.e_2)
                    .invoke(saverScope, p2) as List<*>
                for (i in 0 until items.size) {
                    val item = items[i]
                    require(saverScope.a.a(item))
                }
                // An empty list yields null rather than an empty copy. Otherwise a new ArrayList
                // is returned, so later changes to items do not reach the result.
                return if (items.isNotEmpty()) ArrayList(items) else null
            }

            9 -> {
                // For every observer in observerPair.f, the values recorded under each key in p1
                // are moved into that observer's set c and then stripped from its map b. The whole
                // walk holds the lock on the observer list.
                val observedScopes = p1 as Set<*>
                val changedToken = p2 as W.g_2
                val observerPair = captured as N0.e_2
                var hasScopes = false
                synchronized(observerPair.f as N.e_2<*>) {
                    val observers = observerPair.f as N.e_2<*>
                    // len is read once, and the do-while runs only when it is positive.
                    val len = observers.q
                    if (len > 0) {
                        val list = observers.c
                        var idx = 0
                        do {
                            val observer = list[idx] as W.s_2
                            val remaining = observer.c
                            val scopeMap = observer.b

                            // Collect every scope that read one of the applied objects.
                            for (scope in observedScopes) {
                                // z returns a negative index for an absent key, so unknown keys
                                // are skipped. F removes the entry and returns its values.
                                val scopeIndex = scopeMap.z(scope)
                                if (scopeIndex >= 0) {
                                    val removed = scopeMap.F(scopeIndex)
                                    val iterator = removed.iterator()
                                    while (iterator.hasNext()) {
                                        remaining.add(iterator.next())
                                        // hasScopes becomes true once any value is collected for
                                        // any observer.
                                        hasScopes = true
                                    }
                                }
                            }

                            // Drop the collected scopes from all remaining value sets and compact the map.
                            if (remaining.isNotEmpty()) {
                                // The map is compacted in place. q holds indices into the value
                                // array y, and entries whose set is still non-empty are swapped to
                                // the front of q in their original order.
                                val mapSize = scopeMap.d
                                var removedCount = 0
                                if (mapSize > 0) {
                                    var mi = 0
                                    do {
                                        val mapIdx = (scopeMap.q as IntArray)[mi]
                                        val set = (scopeMap.y as Array<N.a_2<*>?>)[mapIdx]!!
                                        // Counts the elements kept so far, which is also the next
                                        // write slot. For set [a, b, c] with remaining = {b}, a
                                        // stays at 0, c moves to 1, and the count ends at 2.
                                        var setRemovedCount = 0
                                        val setSize = set.c
                                        if (setSize > 0) {
                                            var ji = 0
                                            do {
                                                // A null slot inside the live range throws
                                                // NullPointerException with the given message.
                                                val scope = set.d[ji]
                                                    ?: throw NullPointerException(
                                                        "null cannot be cast to non-null type T of androidx.compose.runtime.collection.IdentityArraySet"
                                                    )
                                                if (!remaining.contains(scope)) {
                                                    if (setRemovedCount != ji) {
                                                        set.d[setRemovedCount] = scope
                                                    }
                                                    setRemovedCount++
                                                }
                                                ji++
                                            } while (ji < setSize)
                                        }

                                        // Slots from the kept count up to the old size c are
                                        // cleared so removed elements are not held, and then c is
                                        // cut to the kept count.
                                        val retainedSize = set.c
                                        if (setRemovedCount < retainedSize) {
                                            var removeIdx = setRemovedCount
                                            do {
                                                set.d[removeIdx] = null
                                                removeIdx++
                                            } while (removeIdx < retainedSize)
                                        }
                                        set.c = setRemovedCount

                                        // A map entry survives only if its set still has elements.
                                        // Swapping its index to position removedCount keeps the
                                        // survivors contiguous at the front of q.
                                        if (setRemovedCount > 0) {
                                            if (removedCount != mi) {
                                                val mapIndices = scopeMap.q as IntArray
                                                val removedMapIndex = mapIndices[removedCount]
                                                mapIndices[removedCount] = mapIdx
                                                mapIndices[mi] = removedMapIndex
                                            }
                                            removedCount++
                                        }
                                        mi++
                                    } while (mi < mapSize)
                                }
                                // Every entry past the survivors has its key slot in x cleared,
                                // and d becomes the number of survivors. Their sets in y are left
                                // in place.
                                val scopeCount = scopeMap.d
                                if (removedCount < scopeCount) {
                                    var removeIdx = removedCount
                                    do {
                                        val mapIdx = (scopeMap.q as IntArray)[removeIdx]
                                        (scopeMap.x as Array<Any?>)[mapIdx] = null
                                        removeIdx++
                                    } while (removeIdx < scopeCount)
                                }
                                scopeMap.d = removedCount
                            }
                            idx++
                        } while (idx < len)
                    }
                }

                // Once the lock is released, the callback c is invoked a single time, and only if
                // at least one value was collected, with B0.j_2(13, observerPair) as its argument.
                if (hasScopes) {
                    (observerPair.c as P7.c_2).invoke(
                        B0.j_2(13, observerPair)
                    )
                }
                return C7.s_2.a
            }

            10 -> {
                val acc = p1 as Y.k_2
                // Elements of type Y.g_2 are first replaced by what their factory d builds from
                // Y.i_2.c, the captured composer and 0, passed through J5.v0_2.x. All other
                // elements are combined with acc unchanged via E.
                var element: Y.k_2 = p2 as Y.j_2
                if (element is Y.g_2) {
                    val factory = element.d
                    val composer = captured as M.j_2
                    val materialized = factory.invoke(Y.i_2.c, composer, 0) as Y.k_2
                    element = J5.v0_2.x(composer, materialized)
                }
                return acc.E(element)
            }

            11 -> {
                val message = p1 as String?
                val client = p2 as ApiError?
                val clientRequest = captured as MainViewModel
                // The status is set to NOT_AUTHENTICATED after handleError whether or not an error
                // arrived, with false as the second argument.
                clientRequest.handleError(client, "logout")
                clientRequest.setLoginStatus(LoginStatus.NOT_AUTHENTICATED, false)
                return C7.s_2.a
            }

            12 -> {
                // Keeps a running count. p2 is compared with the element the captured context
                // holds for p2's key.
                val count = (p1 as Number).toInt()
                val errorModel = p2 as G7.h_2
                val value = errorModel.key
                val collectElement = (captured as e8.t_2).d.D(value)
                // For the key a8.v_2.d, the parent chain of p2 is walked upward past f8.s_2
                // instances until the collecting element or another job is reached. Reaching
                // anything other than the collecting element throws.
                if (value === a8.v_2.d) {
                    // Emissions must come from the collecting coroutine, not from a child job.
                    val collectJob = collectElement as a8.Z_2?
                    var emissionParent: a8.Z_2? = null
                    var job = errorModel as a8.Z_2?
                    while (job != null) {
                        if (job === collectJob || job !is f8.s_2) {
                            emissionParent = job
                            break
                        }
                        job = job.parent
                    }
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // Here the count grows only when the captured context holds an element for
                    // that key.
                    return if (collectJob != null) count + 1 else count
                }
                // For other keys, a mismatch with the captured element gives Int.MIN_VALUE, and a
                // match adds one to the count.
                return if (errorModel !== collectElement) {
                    Int.MIN_VALUE
                } else {
                    count + 1
                }
            }

            13 -> {
                val countries = p1 as Map<*, *>?
                val serverError = p2 as ApiError?
                val viewModel = captured as CountriesViewModel
                // handleError runs before the update. The LiveData is set even when countries is
                // null, so observers receive null in that case.
                viewModel.handleError(serverError, "fetchCountries")
                val mutableLiveData = viewModel.countries
                val values =
                    if (countries != null) {
                        // Only the map's values are kept, converted by D7.o_2.C0.
                        D7.o_2.C0(countries.values)
                    } else {
                        null
                    }
                mutableLiveData.setValue(values)
                return C7.s_2.a
            }

            14 -> {
                val list = p1 as List<Address>?
                val serverError = p2 as ApiError?
                val viewModel = captured as AddressesViewModel
                viewModel.handleError(serverError, "fetchAddresses")
                // A null list becomes D7.w_2.c, so observers never receive null from this branch.
                viewModel.addresses.setValue(list ?: D7.w_2.c)
                return C7.s_2.a
            }

            15 -> {
                val responseBody = p1 as ResponseBody?
                val serverError = p2 as ApiError?
                val viewModel = captured as InvoiceViewModel
                viewModel.handleError(serverError, "fetchInvoice")
                // A null body leaves the previous invoice value in place.
                if (responseBody != null) {
                    viewModel.invoice.setValue(responseBody)
                }
                return C7.s_2.a
            }

            16 -> {
                val orders = p1 as Order?
                val serverError = p2 as ApiError?
                val viewModel = captured as OrderViewModel
                viewModel.handleError(serverError, "getOrder")
                if (orders != null) {
                    // postValue delivers the order asynchronously on the main thread. A null order
                    // posts nothing.
                    viewModel.order.postValue(orders)
                }
                return C7.s_2.a
            }

            17 -> {
                val clickCallback = p1 as String?
                val serverError = p2 as Int?
                val fragmentName = captured as PasswordRecoveryFragment
                // A message takes priority over a string resource. Nothing is shown when the
                // fragment has no context.
                if (clickCallback != null) {
                    val ctx = fragmentName.context
                    if (ctx != null) {
                        val builder = F2.a_2(ctx)
                        (builder.q as l.e_2).f = clickCallback
                        // The button uses R.string.password_reset_request and a
                        // DialogButtonListener created with 0 and the fragment.
                        builder.m(
                            R.string.password_reset_request,
                            DialogButtonListener(0, fragmentName)
                        )
                        builder.g().show()
                    }
                } else if (serverError != null) {
                    val toastCtx = fragmentName.context
                    if (toastCtx != null) {
                        // A duration of 1 is Toast.LENGTH_LONG.
                        Toast.makeText(toastCtx, serverError.toInt(), 1).show()
                    }
                }
                return C7.s_2.a
            }

            18 -> {
                val responseBody = p1 as ResponseBody?
                val serverError = p2 as ApiError?
                val viewModel = captured as RefundViewModel
                viewModel.handleError(serverError, "fetchRefund")
                // As in the invoice branch, only a non-null body replaces refund.
                if (responseBody != null) {
                    viewModel.refund.setValue(responseBody)
                }
                return C7.s_2.a
            }

            19 -> {
                val data = p1 as AuthResponse?
                val serverError = p2 as ApiError?
                val viewModel: MainViewModel = captured as CreateCustomerViewModel
                val result =
                    if (data != null) {
                        val token = data.token
                        val refreshToken = data.refreshToken
                        // Success needs both tokens. The user and the SUCCESS status are set
                        // first, and then the refresh token and the token are stored in
                        // preferences.
                        if (token != null && refreshToken != null) {
                            viewModel.setUser(data.user)
                            viewModel.setLoginStatus(LoginStatus.SUCCESS, true)
                            viewModel.preferences.setRefreshToken(refreshToken)
                            viewModel.preferences.setToken(token)
                        } else {
                            viewModel.setLoginStatus(LoginStatus.FAILED, false)
                        }
                        C7.s_2.a
                    } else {
                        null
                    }
                // The elvis branch runs only when data is null. So a missing response and a
                // response lacking either token both end as FAILED.
                result ?: viewModel.setLoginStatus(LoginStatus.FAILED, false)
                // handleError runs last in every case, after the status is already set.
                viewModel.handleError(serverError, "createCustomer")
                return C7.s_2.a
            }

            20 -> {
                val list = p1 as List<*>?
                val serverError = p2 as ApiError?
                val viewModel = captured as VouchersViewModel
                viewModel.handleError(serverError, "getVouchers")
                // Posts D7.w_2.c in place of a null list.
                viewModel.voucherState.postValue(list ?: D7.w_2.c)
                return C7.s_2.a
            }

            21 -> {
                val countResult = p1 as Map<Number, Map<*, *>?>?
                val serverError = p2 as ApiError?
                if (serverError != null) {
                    // The error message is logged under the view model's logTag with an "Error: "
                    // prefix. Processing continues, so any returned categories are still applied.
                    val message1 = serverError.message
                    if (message1 != null) {
                        val message = "Error: ".plus(message1)
                        val tag = CategoriesViewModel.logTag.value as String
                        com.bumptech.glide.c_2.D(message, tag)
                    }
                }
                val viewModel = captured as CategoriesViewModel
                if (countResult != null) {
                    // Each key starts from the list currently in categories, which already holds
                    // what earlier keys appended. Example: current [A], key 1 with {x: B} and key
                    // 2 with {y: C} end as [A, B, C].
                    for (key in countResult.keys) {
                        val categoryId = key.toInt()
                        val liveData = viewModel.categories
                        val list = ArrayList<Category>()
                        val current = liveData.value as List<Category>?
                        if (current != null) {
                            list.addAll(current)
                        }
                        val map = countResult[categoryId]
                        // Keys with a null map are skipped and cause no update and no task.
                        if (map != null) {
                            val arrayList = ArrayList<Category>(map.size)
                            for (entry in map.entries) {
                                arrayList.add(entry.value as Category)
                            }
                            list.addAll(arrayList)
                            liveData.setValue(list)
                            // After each append, the accumulated list is handed to a
                            // StoreCategoriesTask started through a8.x_2.r with a8.G_2.b. A
                            // response with several keys therefore starts several tasks.
                            a8.x_2.r(
                                androidx.lifecycle.u0_2.l(viewModel),
                                a8.G_2.b,
                                0,
                                StoreCategoriesTask(viewModel, list, null),
                                2
                            )
                        }
                    }
                }
                // loaded is posted true after every response, including errors and null results.
                viewModel.loaded.postValue(true)
                return C7.s_2.a
            }

            22 -> {
                val adapterPosition = p1 as ProductItemViewHolder
                val data = p2 as Product
                // Adds the product by id through the fragment's main view model.
                // ProductItemCallback gets the view holder and 0; the else branch differs only in
                // the fragment type and in passing 4.
                MainViewModel.addToCartWithDefaults(
                    (captured as CategoryFragment).mainViewModel(),
                    data.id,
                    null,
                    ProductItemCallback(adapterPosition, 0),
                    12
                )
                return C7.s_2.a
            }

            23 -> {
                val searchResponse = p1 as SearchCriterionsResponse
                val categoryId = p2 as String?
                val viewModel = captured as CategorySearchViewModel
                // The criteria are posted first. Then a ProductsResponse is posted, with 0 and
                // D7.w_2.c standing in for missing totals and products, and tagged with the
                // category id from p2.
                viewModel.searchCriterions.postValue(searchResponse)
                val products =
                    ProductsResponse(
                        searchResponse.totalProducts ?: 0,
                        searchResponse.products ?: D7.w_2.c,
                        categoryId
                    )
                viewModel.productsResponse.postValue(products)
                return C7.s_2.a
            }

            24 -> {
                val adapterPosition = (p1 as Number).toInt()
                val isSharedCategory = p2 as Boolean
                val context = captured as FilterFragment
                // true adds the id to selectedIds and false removes it.
                if (isSharedCategory) {
                    context.selectedIds.add(adapterPosition)
                } else {
                    context.selectedIds.remove(adapterPosition)
                }
                return C7.s_2.a
            }

            25 -> {
                val searchResponse = p1 as SearchCriterionsResponse
                val categoryId = p2 as String?
                val viewModel = captured as ManufacturerSearchViewModel
                // Same steps as kind 23, for the manufacturer view model.
                viewModel.searchCriterions.postValue(searchResponse)
                val products =
                    ProductsResponse(
                        searchResponse.totalProducts ?: 0,
                        searchResponse.products ?: D7.w_2.c,
                        categoryId
                    )
                viewModel.productsResponse.postValue(products)
                return C7.s_2.a
            }

            26 -> {
                val modifier = p1 as Y.j_2
                val lambdaArg1 = p2 as Boolean
                // Returns true when the flag is set. Otherwise it returns true only if the
                // modifier is an o0.s_2 that matches no entity's V1 in the captured list; a null
                // list counts as no match.
                var allowSlotTable = true
                if (!lambdaArg1) {
                    if (modifier is o0.s_2) {
                        var match: p0.B_2? = null
                        val entities = captured as N.e_2<*>?
                        if (entities != null) {
                            val size = entities.q
                            if (size > 0) {
                                val content = entities.c
                                var i = 0
                                do {
                                    // The scan stops at the first entity whose V1 equals the
                                    // modifier.
                                    val entity = content[i] as p0.B_2
                                    if (modifier == entity.V1) {
                                        match = entity
                                        break
                                    }
                                } while (++i < size)
                            }
                        }
                        if (match != null) {
                            allowSlotTable = false
                        }
                    } else {
                        allowSlotTable = false
                    }
                }
                return allowSlotTable
            }

            27 -> {
                // Forwards to onRelayChecked with the flag first and the relay second, the reverse
                // of the argument order here.
                val t1 = p1 as Relay
                val count = p2 as Boolean
                (captured as RelaysAdapter).onRelayChecked(count, t1)
                return C7.s_2.a
            }

            28 -> {
                val lambdaArg0 = p1 as M.j_2
                val lambdaArg1 = (p2 as Number).toInt()
                // Same bit test as kind 3. Otherwise captured.a runs with the composer and 8.
                if ((lambdaArg1 and 0xb xor 2) == 0 && (lambdaArg0 as M.v_2).w()) {
                    (lambdaArg0 as M.v_2).J()
                } else {
                    (captured as q0.a_2).a(lambdaArg0, 8)
                }
                return C7.s_2.a
            }

            else -> {
                // Reached for kind 29 and every other kind outside 0–28.
                val adapterPosition = p1 as ProductItemViewHolder
                val data = p2 as Product
                MainViewModel.addToCartWithDefaults(
                    (captured as ManufacturerFragment).mainViewModel(),
                    data.id,
                    null,
                    ProductItemCallback(adapterPosition, 4),
                    12
                )
                return C7.s_2.a
            }
        }
    }
}
