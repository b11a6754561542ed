/*
 * Packs many unrelated zero-argument jobs into one function object: an integer kind picks the
 * branch that invoke runs, and the single untyped payload is cast to whatever that branch needs.
 * Some branches return a value, such as a system service, a map of grouped entries, a navigation
 * controller or a view model factory. Others change state and return Unit. The longest branch
 * wires a controller to a host fragment: it restores the back stack and graph id from saved state
 * before it chooses which graph to set. The private extensions at the end expose properties under
 * the getter names that the branches call.
 */
package app.dispatch

import actions.FlagHolder
import actions.PendingAction

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.Layout
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.G0_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.u0_2
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistryOwner

import api.ApiClient
import api.ClientConfig
import api.ClientOptions

import app.account.callbacks.AddressViewModelFactory

import com.zalritia.app.AppViewModel
import com.zalritia.app.OVSApplication
import com.zalritia.app.model.api.customer.Address
import com.zalritia.app.model.datasources.PreferencesDataSource
import com.zalritia.app.services.OVSMessagingService
import com.zalritia.app.ui.account.AccountEditionFragment
import com.zalritia.app.ui.account.AccountFragment
import com.zalritia.app.ui.account.AddressEditorFragment
import com.zalritia.app.ui.account.AddressesFragment
import com.zalritia.app.ui.account.InvoiceViewerFragment
import com.zalritia.app.ui.account.LoginFragment
import com.zalritia.app.ui.account.MyOrdersFragment
import com.zalritia.app.ui.account.OrderFragment

import common.Anchor
import common.ValueProvider

import holders.StateHolder

import hosting.ObserverHost

import app.main.AppViewModelFactory

import navhost.ContainerNavigator
import navhost.FragmentManagerNavigator
import navhost.StateSaver

import navigation.BackStackEntryState
import navigation.RouterHolder
import navigation.RouterState

import offsets.AnchoredOffset
import offsets.OffsetState

import paragraph.ParagraphHolder

import runtime.CompositeKey
import runtime.EntryGroup
import runtime.FrameClockHolder
import runtime.KeyedEntry
import runtime.RecomposerState

import text.LocaleText

import toggles.ToggleHolder

import vectors.ObjectVector

import watching.ObservedSet

import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda

/**
 * The kind must match the payload's runtime type, or the cast in that branch throws
 * ClassCastException. Kinds 0 to 28 have their own branches, and any other value runs the else
 * branch, which expects the order fragment.
 */
class LambdaDispatcher(
    val kind: Int,
    val payload: Any?
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = when (kind) {
        // Casting to the non-null InputMethodManager type throws if the context returns no service
        // for that name.
        0 -> (payload as Context).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        1 -> {
            val holder = payload as InputHolder
            // Passing false marks the connection as not being a full editor for the view.
            BaseInputConnection(holder.view as View, false)
        }
        2 -> (payload as ValueProvider).provide()
        3 -> {
            val holder = payload as ParagraphHolder
            // Pairs the text paint's locale with the text held by the layout; the layout must be
            // an android.text.Layout for the cast to pass.
            LocaleText(
                holder.paragraphIntrinsics.textPaint.getTextLocale(),
                (holder.textLayout.layout as Layout).getText()
            )
        }
        4 -> (payload as Array<*>).iterator()
        5 -> (payload as OffsetState).current
        6 -> {
            val holder = payload as Anchor
            AnchoredOffset(holder, 0.0f)
        }
        7 -> {
            val holder = payload as StateHolder
            // This is true only when both states hold a value; for example, a set first state with
            // a null second state gives false.
            holder.firstState.getValue() != null && holder.secondState.getValue() != null
        }
        8 -> {
            val holder = payload as ToggleHolder
            val state = holder.toggled
            // The state must hold a Boolean, or the cast throws; the stored value flips on each
            // call, from false to true and back.
            state.setValue(!(state.getValue() as Boolean))
            Unit
        }
        9 -> {
            val holder = payload as RouterHolder
            RouterState(holder.context, holder.navigatorProvider)
        }
        10 -> {
            // Groups the entries by key. An entry with a null dataKey is keyed by its key alone,
            // and any other entry by CompositeKey(key, dataKey). For example, entries A(1, null),
            // B(1, 5) and C(1, null) give {1: [A, C], CompositeKey(1, 5): [B]}. The sets keep
            // insertion order and hold each entry once. An empty list returns an empty map.
            val holder = payload as EntryGroup
            val out = HashMap<Any, LinkedHashSet<Any>>()
            val entries = holder.entries
            val size = entries.size
            if (size > 0) {
                var i = 0
                // The loop visits indices 0 to size − 1 and stops once i + 1 reaches size; the
                // size > 0 guard keeps it from reading index 0 of an empty list.
                while (true) {
                    val entry = entries[i] as KeyedEntry
                    val key = entry.key
                    val boposIndex = entry.dataKey
                    var merged: Any = key
                    if (boposIndex != null) {
                        merged = CompositeKey(key, boposIndex)
                    }
                    var values = out.get(merged)
                    if (values == null) {
                        values = LinkedHashSet<Any>()
                        out.put(merged, values)
                    }
                    values.add(entry)
                    if (i + 1 >= size) {
                        break
                    }
                    i++
                }
                out
            } else {
                out
            }
        }
        11 -> {
            val holder = payload as FrameClockHolder
            val frameAwaiter: Continuation<Unit>?
            synchronized(holder.stateLock) {
                // The awaiter is read while holding stateLock, the same lock that guards the
                // shutdown check below, so both see one consistent state.
                frameAwaiter = holder.nextFrameAwaiter()
                // A result of zero or less means the state is ShuttingDown or comes before it in
                // the enum order. In that case it throws a CancellationException whose cause is
                // closeCause, and the awaiter is never resumed.
                if ((holder.state.getValue() as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                    val cause = holder.closeCause
                    val message = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                    message.initCause(cause)
                    throw message
                }
            }
            // The resume runs after the lock is released, so the awaiter's continuation never runs
            // while stateLock is held; a null awaiter means nothing is waiting.
            frameAwaiter?.resumeWith(Result.success(Unit))
            Unit
        }
        12 -> {
            // The order matters. The lifecycle owner and view model store go first, then the
            // navigators, then the restored state, then the saved-state providers, and the graph
            // comes last.
            val holder = payload as NavHostFragment
            val context = holder.getContext()
            context ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
            val controller = RouterHolder(context)
            // This moves the lifecycle observer from any previous owner to the fragment, so the
            // controller follows only this fragment's lifecycle.
            if (!holder.equals(controller.lifecycleOwner)) {
                val currentOwner = controller.lifecycleOwner
                val callback = controller.lifecycleObserver
                if (currentOwner != null) {
                    val lifecycle = currentOwner.getLifecycle()
                    lifecycle?.removeObserver(callback)
                }
                controller.lifecycleOwner = holder
                holder.getLifecycle().addObserver(callback)
            }
            val ownerStore = holder.getViewModelStore()
            // The store can change only while the back queue is empty; once destinations are on
            // it, a different store throws.
            if (controller.viewModel != com.bumptech.glide.e_2.C(ownerStore)) {
                if (!controller.backQueue.isEmpty()) {
                    throw IllegalStateException("ViewModelStore should be set before setGraph call")
                }
                controller.viewModel = com.bumptech.glide.e_2.C(ownerStore)
            }
            val hostContext = holder.requireContext()
            val childFragmentManager = holder.getChildFragmentManager()
            val factory = FragmentManagerNavigator(hostContext, childFragmentManager)
            val registry = controller.navigatorProvider
            registry.addNavigator(factory)
            val ctx = holder.requireContext()
            val fm = holder.getChildFragmentManager()
            // Uses the fragment's own id when it is set (neither 0 nor −1); otherwise it uses the
            // fixed fallback id.
            val containerId = if (holder.id != 0 && holder.id != -1) holder.id else 2131362491
            val dialogFactory = ContainerNavigator(ctx, fm, containerId)
            registry.addNavigator(dialogFactory)
            // The restored bundle is only present when the fragment is being recreated; once
            // consumed it is not returned again, so it is read once here.
            val navState = holder.getSavedStateRegistry()
                .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
            if (navState != null) {
                // Setting the class loader lets the parcelable back stack entries in the bundle be
                // unparcelled.
                navState.setClassLoader(context.getClassLoader())
                controller.navigatorStateToRestore = navState.getBundle("android-support-nav:controller:navigatorState")
                controller.backStackToRestore = navState.getParcelableArray("android-support-nav:controller:backStack")
                val entries = controller.backStackStates
                entries.clear()
                val destIds = navState.getIntArray("android-support-nav:controller:backStackDestIds")
                val entryIds = navState.getStringArrayList("android-support-nav:controller:backStackIds")
                // Pairs destIds[i] with entryIds[i] by position and stores each pair in
                // backStackMap.
                if (destIds != null && entryIds != null) {
                    var idx = 0
                    for (destId: Int in destIds) {
                        val entryId = entryIds.get(idx)
                        controller.backStackMap.put(destId, entryId)
                        idx++
                    }
                }
                // Each saved id has its own parcel array under the shared key plus ":" plus the
                // id. For example, id "x" is read from
                // "android-support-nav:controller:backStackStates:x". An id with no array is
                // skipped.
                var savedIds = navState.getStringArrayList("android-support-nav:controller:backStackStates")
                if (savedIds != null) {
                    for (id: String in savedIds) {
                        val stateParcels = navState
                            .getParcelableArray("android-support-nav:controller:backStackStates:" + id)
                        if (stateParcels != null) {
                            val queue = ArrayDeque<BackStackEntryState>(stateParcels.size)
                            for (parcel in stateParcels) {
                                queue.addLast(parcel as BackStackEntryState)
                            }
                            entries.put(id, queue)
                        }
                    }
                }
                controller.deepLinkHandled = navState.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            // Registering after the restore means the next save writes this controller's state
            // under the same key that was just consumed.
            holder.getSavedStateRegistry().registerSavedStateProvider(
                "android-support-nav:fragment:navControllerState",
                StateSaver(0, controller)
            )
            val graphIdState = holder.getSavedStateRegistry()
                .consumeRestoredStateForKey("android-support-nav:fragment:graphId")
            // A restored graph id is written back into the fragment's arguments through the
            // graphId extension.
            graphIdState?.let(
                block = { savedId ->
                    holder.graphId = savedId.getInt("android-support-nav:fragment:graphId")
                }
            )
            holder.getSavedStateRegistry().registerSavedStateProvider(
                "android-support-nav:fragment:graphId",
                StateSaver(1, holder)
            )
            // A restored non-zero graph id takes precedence. Otherwise the graph id and start
            // arguments come from the fragment's arguments. A graph id of 0 leaves the controller
            // with no graph set.
            if (graphIdState != null && holder.graphId != 0) {
                val graph = controller.routerState.value.inflate(holder.graphId)
                controller.setGraph(graph, null)
            } else {
                val graphArgs = holder.getArguments()
                val graphId = graphArgs?.getInt("android-support-nav:fragment:graphId") ?: 0
                val startArgs = graphArgs?.getBundle("android-support-nav:fragment:startDestinationArgs")
                val startId = graphId
                if (startId != 0) {
                    val graph = controller.routerState.value.inflate(startId)
                    controller.setGraph(graph, startArgs)
                }
            }
            controller
        }
        13 -> {
            val holder = payload as ObserverHost
            // Only the first size slots of content are visited. Each observer's pending values go
            // through its callback in iteration order, and then its pending set is cleared.
            val d = holder.observers as ObjectVector
            val head = d.size
            if (head > 0) {
                val entries = d.content
                var i = 0
                do {
                    val entry = entries[i] as ObservedSet
                    val targets = entry.pending
                    if (!targets.isEmpty()) {
                        val callback = entry.callback
                        val iter = targets.iterator()
                        while (iter.hasNext()) {
                            val value = iter.next()
                            callback.invoke(value)
                        }
                        targets.clear()
                    }
                } while (++i < head)
            }
            Unit
        }
        // Returns the payload unchanged.
        14 -> payload
        15 -> {
            val holder = payload as androidx.lifecycle.k_2
            holder.b = null
            Unit
        }
        16 -> u0_2.k(payload as G0_2)
        17 -> {
            val viewModel = payload as AppViewModel
            val app = viewModel.getApplication<Application>() as OVSApplication
            // Reading the lazy's value creates the client on first access and returns the same
            // instance afterwards.
            val root = app.apiClient.getValue()
            root as ApiClient
        }
        18 -> {
            val application = payload as OVSApplication
            // Builds a client from a config derived from the application and from fresh options.
            val builder = ClientOptions()
            val config = ClientConfig.from(application)
            // Fills in baseUrl from the package name only when the options leave it unset.
            if (builder.baseUrl == null) {
                val domain = config.context.getPackageName()
                builder.baseUrl = org.bouncycastle.jcajce.provider.asymmetric.a_2.f("https://", domain, "/")
            }
            ApiClient(config, builder)
        }
        19 -> {
            val holder = payload as PendingAction
            // The flag is set before the action runs, so it stays true even if the action throws.
            holder.triggered = true
            holder.action.invoke()
            Unit
        }
        20 -> {
            val holder = payload as FlagHolder
            val result = true
            holder.flag.setValue(result)
            Unit
        }
        21 -> {
            val service = payload as OVSMessagingService
            val stored = service.uuidStore
            // Returns the UUID kept in the service's preferences source.
            stored.getUUID()
        }
        22 -> {
            val fragment = payload as AccountEditionFragment
            // Each fragment's branch passes its context and its own integer, from 1 to 7; the
            // context is null if the fragment is not attached.
            AppViewModelFactory(fragment.getContext(), 1)
        }
        23 -> {
            val fragment = payload as AccountFragment
            AppViewModelFactory(fragment.getContext(), 2)
        }
        24 -> {
            val fragment = payload as AddressEditorFragment
            val args = fragment.getArguments()
            // Missing arguments, a missing key or a value that is not an Address all give a null
            // address.
            val serialized = if (args != null) args.getSerializable("address") else null
            val address = serialized as? Address
            AddressViewModelFactory(fragment.getContext(), address)
        }
        25 -> {
            val fragment = payload as AddressesFragment
            AppViewModelFactory(fragment.getContext(), 3)
        }
        26 -> {
            val fragment = payload as InvoiceViewerFragment
            AppViewModelFactory(fragment.getContext(), 4)
        }
        27 -> {
            val fragment = payload as LoginFragment
            AppViewModelFactory(fragment.getContext(), 5)
        }
        28 -> {
            val fragment = payload as MyOrdersFragment
            AppViewModelFactory(fragment.getContext(), 6)
        }
        else -> {
            val fragment = payload as OrderFragment
            AppViewModelFactory(fragment.getContext(), 7)
        }
    }
}

// Kotlin reads these as properties; the bodies above call them by their getters' names.
private fun LifecycleOwner.getLifecycle() = lifecycle

private fun ViewModelStoreOwner.getViewModelStore() = viewModelStore

private fun SavedStateRegistryOwner.getSavedStateRegistry() = savedStateRegistry

/**
 * Reading value runs the lazy initializer on the first call only.
 */
private fun <T> Lazy<T>.getValue(): T = value

/** NavHostFragment keeps its graph id to itself; here it is the one its arguments carry. */
private var NavHostFragment.graphId: Int
    get() = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
    set(value) {
        // Creates and attaches an arguments bundle when there is none, so the getter later reads
        // back the stored id; the getter returns 0 when there are no arguments or no id.
        val args = arguments ?: Bundle().also { arguments = it }
        args.putInt("android-support-nav:fragment:graphId", value)
    }

/** The service keeps the device's UUID in its preferences. */
private val OVSMessagingService.uuidStore: PreferencesDataSource
    get() = preferencesSource

private fun PreferencesDataSource.getUUID() = UUID
