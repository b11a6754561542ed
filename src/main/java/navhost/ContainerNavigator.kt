/*
 * Names Navigation's FragmentNavigator, which swaps fragments in a container, ContainerNavigator.
 */
package navhost

typealias ContainerNavigator = androidx.navigation.fragment.FragmentNavigator
