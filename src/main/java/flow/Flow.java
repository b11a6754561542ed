/*
 * Kotlin's Flow fixed to Object, so Java code can name it without generics.
 */
package flow;

public interface Flow extends kotlinx.coroutines.flow.Flow<Object> {
}
