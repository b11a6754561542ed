/*
 * Lets this package refer to InitialViewModel as LoginViewModel.
 */
package app.account.callbacks

typealias LoginViewModel = InitialViewModel
