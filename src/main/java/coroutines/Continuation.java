/*
 * Kotlin's Continuation fixed to Object, so Java code can name it without generics.
 */
package coroutines;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
