/*
 * Static view-model helpers: k returns null for any owner, and l returns the view model's
 * coroutine scope.
 */
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class u0_2 {
    private u0_2() {}

    public static Object k(G0_2 owner) {
        return null;
    }

    /** viewModelScope. */
    public static CoroutineScope l(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
