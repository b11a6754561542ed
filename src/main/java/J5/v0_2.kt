/*
 * Pointer and modifier helpers that hand their modifier back unchanged, an equality test, and a
 * wrapper that navigates through a fragment's NavController.
 */
package J5

object v0_2 {
    /** Consumes a pointer change. */
    @JvmStatic
    fun i(modifier: Y.k_2, inspectorInfo: Any?, element: Any?): Y.k_2 = modifier

    /**
     * Uses Kotlin equality, which calls equals. Two nulls are equal, and a null never equals a
     * non-null value.
     */
    @JvmStatic
    fun A(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun l(change: m0.g_2) {}

    /** The pointer change's position delta. */
    @JvmStatic
    fun z(change: m0.g_2, ignoreConsumed: Boolean): Long = 0L

    /** Materialises a composed modifier. */
    @JvmStatic
    fun x(composer: M.j_2, modifier: Y.k_2): Y.k_2 = modifier

    /** findNavController(fragment), whose k navigates. */
    @JvmStatic
    fun p(fragment: androidx.fragment.app.Fragment) = Navigator(androidx.navigation.fragment.NavHostFragment.findNavController(fragment))

    class Navigator(val controller: androidx.navigation.NavController) {
        // Hands the destination id, arguments and options straight to NavController.navigate; a
        // null bundle or null options means none.
        fun k(id: Int, args: android.os.Bundle?, options: androidx.navigation.NavOptions?) = controller.navigate(id, args, options)
    }
}
