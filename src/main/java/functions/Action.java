/*
 * Kotlin's no-argument Function0 returning Object, so Java code can name it without generics.
 */
package functions;

public interface Action extends kotlin.jvm.functions.Function0<Object> {
}
