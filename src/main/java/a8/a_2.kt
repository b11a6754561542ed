/*
 * Names a continuation that accepts a result of any type.
 */
package a8

typealias a_2 = kotlin.coroutines.Continuation<Any?>
