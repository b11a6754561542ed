/*
 * Names Navigation's DialogFragmentNavigator, which shows destinations as dialogs,
 * FragmentManagerNavigator.
 */
package navhost

typealias FragmentManagerNavigator = androidx.navigation.fragment.DialogFragmentNavigator
