/*
 * Gathers a navigation controller's fields: its context, lifecycle owner, navigators, back stack
 * entries, and bundles waiting to be restored.
 */
package navigation

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraph
import androidx.navigation.NavigatorProvider

/** The state a navigation controller keeps. */
class RouterHolder(@JvmField val context: Context) {
    @JvmField var lifecycleOwner: LifecycleOwner? = null
    @JvmField val lifecycleObserver: LifecycleObserver = LifecycleEventObserver { _, _ -> }
    @JvmField var viewModel: Any? = null
    @JvmField val backQueue = ArrayDeque<Any>()
    @JvmField val navigatorProvider = NavigatorProvider()
    @JvmField var navigatorStateToRestore: Bundle? = null
    @JvmField var backStackToRestore: Array<Parcelable>? = null
    /**
     * LinkedHashMap keeps insertion order, so iterating the saved stacks follows the order they
     * were added.
     */
    @JvmField val backStackStates = LinkedHashMap<String, ArrayDeque<BackStackEntryState>>()
    @JvmField val backStackMap = LinkedHashMap<Int, String?>()
    @JvmField var deepLinkHandled = false
    /**
     * The inflater is built on first access from this context and navigatorProvider, then reused
     * for every later access.
     */
    @JvmField val routerState = lazy { RouterState(context, navigatorProvider) }

    fun setGraph(graph: NavGraph, args: Bundle?) {}
}
