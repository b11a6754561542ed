/*
 * Named function types for callbacks that take two arguments or one.
 */
package callback

interface Action2 : (Any?, Any?) -> Any?

interface ClickCallback : (Any?) -> Any?
