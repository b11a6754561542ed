/*
 * Kotlin's two-argument Function2 over Object, so Java code can name it without generics.
 */
package functions;

public interface Action2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
