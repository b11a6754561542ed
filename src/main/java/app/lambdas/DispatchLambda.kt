/*
 * Bundles many unrelated one-argument callbacks into one function object: the constructor fixes a
 * receiver, a case number and an extra argument, and each invoke casts these two stored objects
 * and the incoming value to the types its case expects. The cases cover animation, drawing,
 * scrolling, navigation options and back-stack entries, snapshot state reads, future completion,
 * LiveData updates, list rebuilding and serial descriptors. Three cases hand off to private
 * helpers that remove an item under a lock or mark a shutdown. If the case number and the stored
 * types don't match, the first cast throws. FcmTokenListener builds case 23 to store a token once
 * Firebase returns one.
 */
package app.lambdas

import android.view.Choreographer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MediatorLiveData
import com.zalritia.app.MainActivity
import com.zalritia.app.model.LoginStatus
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.cart.Cart
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.model.repositories.FCMRepository
import com.zalritia.app.ui.favorites.FavoritesFragment
import java.util.ArrayList
import java.util.HashSet
import java.util.TreeMap
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.holder.BackStackEntries
import app.holder.ServiceHolder
import app.favorites.FavoritesItemLambda
import app.favorites.FavoritesCategoryLambda
import app.favorites.FavoritesEventLambda
import app.checkout.items.ProductItem
import app.account.callbacks.AccountViewModel
import app.account.callbacks.ProfileViewModel
import app.main.MainActivityCallback
import app.lifecycle.ObserverAdapter
import app.ui.BrandItem
import app.groups.ExpandableGroup
import app.collection.ValueSet
import app.descriptors.Descriptor
import app.descriptors.EmptyBuilder
import app.descriptors.SerialBuilder
import app.descriptors.SerialKind
import app.draw.DrawScope
import app.drawscope.DrawHelper
import app.editing.ListMapper
import app.frames.FrameCallbackHolder
import app.frames.FrameHolder
import app.functions.ClickCallback
import app.functions.ClickCallback2
import app.futures.JobHolder
import app.graphics.DrawBrush
import app.graphics.DrawRect
import app.graphics.LayoutHolder
import app.graphics.LayoutTarget
import app.handlers.HandlerHolder
import app.jobs.DeferredHolder
import app.layout.LayoutMeasurable
import app.layout.LayoutScope
import app.login.NavHolder
import app.modifier.ModifierDisposable
import app.modifier.ModifierHolder
import app.modifier.ModifierState
import app.navhelpers.NavGraphs
import app.navigation.NavBackStackEntry
import app.navigation.NavBackStackHolder
import app.navigation.NavDestinationBase
import app.navigation.NavGraphBase
import app.navigation.NavOptions
import app.navigation.NavOptionsBuilder
import app.navigation.NavigatorHolder
import app.requestcodes.ResultCode
import app.result.ActivityResultData
import app.runtime.Awaiter
import app.runtime.AwaiterHolder
import app.runtime.GroupHolder
import app.runtime.ShutdownHolder
import app.runtime.ShutdownState
import app.runtime.StateHolder
import app.runtime.StateValue
import app.scrolling.SpringHolder
import app.scrolling.SpringState
import app.serializers.EnumHolder
import app.snapshot.StateRecord
import app.text.DispatchValue
import app.textinput.HomeHolder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Several one-argument lambdas in one class; [caseIndex] picks the body that runs.
 */
class DispatchLambda(
    val receiver: Any?,
    val caseIndex: Int,
    val argument: Any?
) : Lambda<Any?>(1), ClickCallback {

    /**
     * Most cases return Unit; case 1 returns an EffectDisposable, case 3 the leftover scroll
     * amount as a Float, case 7 a ModifierDisposable and case 9 a back-stack entry or null. Any
     * index not listed, negative ones included, runs the else branch.
     */
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> {
            // The target is the argument's fromVector applied to the transition velocity, and the
            // two-argument receiver gets the current state value and that target.
            val updateTransition = value as AnimateScope
            val fromState = updateTransition.valueState.value
            val toState = (argument as AnimateItem).fromVector
                .invoke(updateTransition.velocity)
            (receiver as ClickCallback2)
                .invoke(fromState, toState)
            Unit
        }
        1 -> {
            val holder = receiver as EffectHolder
            val lifecycle = argument as AnimationHandle
            // The handle is added to the holder's animations before the disposable carrying the
            // same holder and handle is returned.
            holder.animations.add(lifecycle)
            EffectDisposable(
                holder,
                0,
                lifecycle
            )
        }
        2 -> {
            var drawScope = value as DrawScope
            // Content is drawn first, so the brush output is painted over it.
            drawScope.drawContent()
            DrawHelper.draw(
                drawScope,
                receiver as DrawBrush,
                argument as DrawRect,
                0.0f,
                null,
                60
            )
            Unit
        }
        3 -> {
            // The position is mapped with reverse, the scroll runs from the argument state, and
            // its result is mapped back. The return is position minus that value, e.g. position
            // 10f and a mapped-back result of 7f return 3f.
            val position = (value as Number).toFloat()
            val spring = receiver as SpringHolder
            val springState = spring.reverse(position)
            val springState2 = (argument as SpringState)
                .let { spring.scrollBy(it, springState, 2) }
            position - spring.reverse(springState2)
        }
        4 -> {
            val newState = value as DispatchValue
            // Only a value that differs from the stored receiver reaches the callback, so passing
            // the stored value again does nothing.
            if (receiver as DispatchValue != newState) {
                (argument as ClickCallback)
                    .invoke(newState)
            }
            Unit
        }
        5 -> {
            val newState = value as DispatchValue
            (receiver as HomeHolder).onValueChange
                .invoke(newState)
            // After the change callback, the group holder's owner, if there is one, is asked to
            // invalidate it; a null owner skips this step.
            val hub = argument as GroupHolder
            hub.owner?.invalidate(hub, null)
            Unit
        }
        6 -> {
            // The mapper transforms the list before the callback sees it.
            val transformed = (value as List<Nothing>)
                .let { (receiver as ListMapper).applyAll(it) }
            (argument as ClickCallback)
                .invoke(transformed)
            Unit
        }
        7 -> {
            receiver as ModifierHolder
            val state = argument as ModifierState
            // The state is assigned before update, so update works on the new state.
            receiver.state = state
            receiver.update()
            ModifierDisposable()
        }
        8 -> {
            val builder = value as NavOptionsBuilder
            val optionsBuilder = builder.animBuilder
            optionsBuilder.enterAnim = 0
            optionsBuilder.exitAnim = 0
            optionsBuilder.popEnterAnim = -1
            optionsBuilder.popExitAnim = -1
            val destination = receiver as NavDestinationBase
            // Only a graph destination can get popUpTo. The loop walks from the destination up
            // through its parents and stops at the first one equal to the current back-stack
            // entry's destination.
            if (destination is NavGraphBase) {
                var skip = false
                for (dest in generateSequence<NavDestinationBase>(destination) { it.parent }) {
                    val argDest = (argument as NavBackStackHolder)
                        .currentEntry()
                    if (dest == (argDest?.destination)) {
                        skip = true
                        break
                    }
                }
                // When no ancestor matched, including when there is no current entry, popUpTo
                // becomes the id of the argument graph's start destination and saveState is turned
                // on.
                if (!skip) {
                    builder.popUpToId = NavGraphs.findStartDestination((argument as NavBackStackHolder).graph()).id
                    builder.saveState = true
                }
            }
            Unit
        }
        9 -> {
            val entry = value as NavBackStackEntry
            val dest = entry.destination
            // An entry whose destination is not a NavDestinationBase yields null without
            // navigating.
            val destination = if (dest is NavDestinationBase) dest else null
            if (destination != null) {
                val args = entry.arguments()
                val navigator = receiver as NavigatorHolder
                val result = navigator.navigate(destination, args, argument as NavOptions?)
                // A null from navigate gives null. The same destination returns the original
                // entry. A different destination gets a new entry built from the controller's
                // context, lifecycle state and view model, with the entry arguments passed through
                // the result's withDefaultArgs.
                if (result == null) {
                    null
                } else if (result == destination) {
                    entry
                } else {
                    val state = navigator.state()
                    val newArgs = result.withDefaultArgs(entry.arguments())
                    val controller = state.controller
                    BackStackEntries.create(
                        controller.context,
                        result,
                        newArgs,
                        controller.lifecycleState(),
                        controller.viewModel
                    )
                }
            } else {
                null
            }
        }
        10 -> {
            val holder = receiver as AwaiterHolder
            val lock = holder.lock
            // The awaiter is removed under the holder's lock. If the ref was never filled,
            // UninitializedPropertyAccessException is thrown inside the lock and nothing is
            // removed.
            synchronized(lock) {
                val list = holder.awaiters
                val awaiter = (argument as Ref.ObjectRef<Awaiter?>).element
                    ?: throw UninitializedPropertyAccessException("lateinit property awaiter has not been initialized")
                list.remove(awaiter)
            }
            Unit
        }
        11 -> {
            // A derived state reading itself throws. Other StateRecord values are collected in the
            // argument set, and any other value is ignored.
            if (value === receiver) {
                throw IllegalStateException("A derived state cannot calculation cannot read itself")
            }
            if (value is StateRecord) {
                (argument as HashSet<Any>).add(value)
            }
            Unit
        }
        12 -> removeFromList(value)
        13 -> completeShutdown(value)
        14 -> {
            (receiver as StateHolder).recordRead(value)
            val trail = argument as ValueSet?
            trail?.add(value)
            Unit
        }
        15 -> {
            val throwable = value as Throwable?
            val holder = receiver as JobHolder
            // A null throwable means success, and the deferred's completed value is set on the
            // future. A CancellationException cancels the future, and any other throwable is set
            // as its exception. On every path attemptedSetting becomes true first. Tag, future and
            // cancellationFuture are cleared only when the delegate accepts the outcome, and a
            // missing future leaves them untouched.
            if (throwable != null) {
                if (throwable is CancellationException) {
                    holder.attemptedSetting = true
                    val awaiterJob = holder.future
                    if (awaiterJob != null && awaiterJob.delegate.cancel(true)) {
                        holder.tag = null
                        holder.future = null
                        holder.cancellationFuture = null
                    }
                } else {
                    holder.attemptedSetting = true
                    val awaiterJob = holder.future
                    if (awaiterJob != null &&
                        awaiterJob.delegate.setException(throwable)
                    ) {
                        holder.tag = null
                        holder.future = null
                        holder.cancellationFuture = null
                    }
                }
            } else {
                val deferred = argument as DeferredHolder
                val result = deferred.getCompleted()
                holder.attemptedSetting = true
                val awaiterJob = holder.future
                if (awaiterJob != null && awaiterJob.delegate.set(result)) {
                    holder.tag = null
                    holder.future = null
                    holder.cancellationFuture = null
                }
            }
            Unit
        }
        16 -> {
            val liveData = receiver as MediatorLiveData<Any?>
            val currentValue = liveData.value
            val flag = argument as Ref.BooleanRef
            // The value is published while the flag is true, when it replaces null with a non-null
            // value, or when it differs from a non-null current value. Publishing clears the flag,
            // so only while it is true can an equal value go through; a null value over a null
            // current value with the flag false is skipped.
            if (flag.element ||
                (currentValue == null && value != null) ||
                (currentValue != null && currentValue != value)
            ) {
                flag.element = false
                liveData.value = value
            }
            Unit
        }
        17 -> {
            val candidate = value as BrandItem
            val stateValue = receiver as StateValue
            // Assigns and notifies only when the brand differs from the stored one.
            if (stateValue.value != candidate) {
                stateValue.assign(candidate)
                (argument as ClickCallback)
                    .invoke(candidate)
            }
            Unit
        }
        18 -> {
            val throwable = value as Throwable?
            val holder = receiver as HandlerHolder
            // The pending runnable is removed from the handler whatever throwable arrives, null
            // included.
            holder.handler.removeCallbacks(argument as Runnable)
            Unit
        }
        19 -> {
            val scope = value as LayoutScope
            val element = (argument as LayoutHolder).layerBlock
            // Cases 19 and 20 differ only in the holder type that supplies the layer block.
            LayoutScope.placeWithLayer(scope, receiver as LayoutMeasurable, element)
            Unit
        }
        20 -> {
            val scope = value as LayoutScope
            val element = (argument as LayoutTarget).layerBlock
            LayoutScope.placeWithLayer(scope, receiver as LayoutMeasurable, element)
            Unit
        }
        21 -> {
            // A null permission result throws NullPointerException.
            val hasPermission = value as Boolean?
                ?: throw NullPointerException()
            // Only a granted permission starts observing the repository token, with the activity
            // as owner and a MainActivityCallback of kind 3 wrapped in an ObserverAdapter.
            if (hasPermission) {
                val liveData = (receiver as FCMRepository).token
                val activity = argument as MainActivity
                val observer = MainActivityCallback(activity, 3)
                val wrapper = ObserverAdapter(1, observer)
                liveData.observe(activity, wrapper)
            }
            Unit
        }
        22 -> {
            val error = value as ApiError?
            val vm = receiver as ProfileViewModel
            // The error is handled first. On success the profile is refreshed with the callback
            // wrapped in ResetCallback kind 4; on failure the callback gets false at once.
            vm.handleError(error, "saveAccountDetails")
            val callback = argument as ClickCallback
            if (error == null) {
                vm.refresh(ResetCallback(4, callback))
            } else {
                callback.invoke(false)
            }
            Unit
        }
        23 -> {
            val saved = value as Boolean
            val viewModel = receiver as AccountViewModel
            // The token is stored whatever Boolean arrived, and only after that is the login
            // status set to SUCCESS.
            viewModel.preferences.setFCMToken(argument as String)
            viewModel.setLoginStatus(LoginStatus.SUCCESS, true)
            Unit
        }
        24 -> {
            val products = value as List<Product>?
            val converted = ArrayList<ProductItem>()
            // Each product becomes a ProductItem with the quantity of the matching cart product,
            // or 0 when the cart, its summary or a match is missing. A null list builds no rows
            // but still clears the group below.
            if (products != null) {
                for (product in products) {
                    val fragment = argument as FavoritesFragment
                    val cart = fragment.viewModel.cart.value as Cart?
                    val cartProduct = cart?.summary?.products
                        ?.firstOrNull { it.id == product.id }
                    val quantity = cartProduct?.quantity ?: 0
                    // The row hands its taps to the favourites lambdas under ProductItem's callback
                    // names: a quantity step as the signed change, a tap on the picture or names
                    // opens the product, add puts one in the cart, the favourite button removes it.
                    lateinit var row: ProductItem
                    // row must be assigned before any callback runs, because the first and third
                    // callbacks read it; e.g. a stepper value of 3 on a row of quantity 1 passes a
                    // change of 2.
                    row = ProductItem(
                        product,
                        quantity,
                        { p, q -> FavoritesItemLambda(
                            fragment,
                            1
                        ).invoke(row, p, q - row.quantity) },
                        { p, _, _ -> FavoritesEventLambda(
                            fragment,
                            2
                        ).invoke(p) },
                        { p -> FavoritesCategoryLambda(
                            fragment,
                            0
                        ).invoke(row, p) },
                        { p -> FavoritesEventLambda(
                            fragment,
                            1
                        ).invoke(p) }
                    )
                    converted.add(row)
                }
            }
            val list = receiver as ExpandableGroup
            val all = list.groups
            if (all.isNotEmpty()) {
                // The old groups are copied so that removals don't change the list being iterated.
                // All observers are unregistered first, then each item's position is read just
                // before it is removed and its range is reported from there, and refresh runs once
                // at the end.
                val wrappers = ArrayList(all)
                if (wrappers.isNotEmpty()) {
                    for (item in wrappers) {
                        item.unregisterObserver(list)
                    }
                    for (item in wrappers) {
                        val pos = list.positionOf(item)
                        all.remove(item)
                        list.notifyItemRangeRemoved(pos, item.itemCount())
                    }
                    list.refresh()
                }
            }
            // New rows are added only after the old ones are gone, so the group ends up holding
            // just the converted rows.
            list.addAll(converted)
            Unit
        }
        25 -> {
            val grouped = value as Map<Any, Map<Any, Any>>?
            val flatList = ArrayList<Any>()
            // The inner map values of every group are flattened in the outer map's iteration
            // order.
            if (grouped != null) {
                for (subgroups in grouped.values) {
                    flatList.addAll(subgroups.values)
                }
            }
            // The argument map is copied into a TreeMap, so the callback gets it sorted by key;
            // its keys must be mutually comparable.
            val sorted = TreeMap(argument as Map<Any, Any>)
            (receiver as ClickCallback2)
                .invoke(sorted, flatList)
            Unit
        }
        26 -> {
            val resultData = value as ActivityResultData
            // -1 is Activity.RESULT_OK. Only then is the result forwarded to the callback manager
            // under the Login request code; any other result finishes the activity.
            if (resultData.resultCode == -1) {
                (receiver as NavHolder)
                    .callbackManager()
                    .onActivityResult(
                        ResultCode.Login.toRequestCode(),
                        resultData.resultCode,
                        resultData.data
                    )
            } else {
                (argument as FragmentActivity).finish()
            }
            Unit
        }
        27 -> {
            val builder = value as SerialBuilder
            // One element per enum constant, named after the constant, with an OBJECT descriptor
            // whose name is the argument prefix and the constant name joined by a dot, e.g. prefix
            // Color and constant RED give Color.RED.
            for (enumConstant in (receiver as EnumHolder).values) {
                val descriptor = com.bumptech.glide.c_2.e(
                    "${argument as String}.${enumConstant.name}",
                    SerialKind.OBJECT,
                    emptyArray<Descriptor>(),
                    EmptyBuilder.INSTANCE
                )
                SerialBuilder.element(builder, enumConstant.name, descriptor)
            }
            Unit
        }
        // Case 28 and the else branch both drop a frame callback: case 28 from the holder's list
        // under its lock, the else branch from the Choreographer itself.
        28 -> removeFrameCallback(value)
        else -> {
            val throwable = value as Throwable?
            val holder = (receiver as FrameHolder).choreographer
            holder.removeFrameCallback(argument as Choreographer.FrameCallback)
            Unit
        }
    }

    /**
     * Removes the argument from the holder's secondary list while locking on primary; a null
     * primary throws NullPointerException before anything is removed.
     */
    private fun removeFromList(o: Any?): Any {
        val e1 = o as Throwable?
        val holder = receiver as ServiceHolder
        val lock = holder.primary
        val item = argument
        synchronized(lock!!) {
            (holder.secondary as MutableList<Any?>).remove(item)
        }
        return Unit
    }

    /**
     * Picks the close cause under the state lock. No incoming throwable gives null. A missing or
     * cancelling completion throwable keeps the incoming one as is. Any other completion throwable
     * is passed with the incoming one to f.d, and the incoming one is kept. The state then moves
     * to ShutDown.
     */
    private fun completeShutdown(o: Any?): Any {
        val e1 = o as Throwable?
        val holder = receiver as ShutdownHolder
        val lock = holder.stateLock
        val incoming = argument as Throwable?
        synchronized(lock) {
            val cleaned = when {
                incoming == null -> null
                e1 == null -> incoming
                e1 is CancellationException -> incoming
                else -> {
                    com.bumptech.glide.f.d(incoming, e1)
                    incoming
                }
            }
            holder.closeCause = cleaned
            holder.state.update(ShutdownState.ShutDown)
        }
        return Unit
    }

    /**
     * Removes the argument callback from the holder's frame callback list under the holder's lock,
     * whatever throwable arrives.
     */
    private fun removeFrameCallback(o: Any?): Any {
        val e1 = o as Throwable?
        val holder = receiver as FrameCallbackHolder
        val callback = argument as Choreographer.FrameCallback
        val lock = holder.lock
        synchronized(lock) {
            holder.frameCallbacks.remove(callback)
        }
        return Unit
    }
}

/**
 * Kind 24: Firebase answered with a new FCM token after a login; it is sent on and stored by
 * DispatchLambda 23. Without a token the login still succeeds.
 */
class FcmTokenListener(val kind: Int, val viewModel: AccountViewModel) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        // A failed task counts as no token.
        val token = if (task.isSuccessful) task.result else null
        if (token != null) {
            // With a token, SUCCESS comes from case 23 once updateFcmToken invokes this callback;
            // the status is not set here.
            viewModel.updateFcmToken(token) { DispatchLambda(viewModel, 23, token).invoke(it) }
        } else {
            viewModel.setLoginStatus(LoginStatus.SUCCESS, true)
        }
    }
}
