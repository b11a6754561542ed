/*
 * Kotlin's FlowCollector fixed to Object, so Java code can name it without generics.
 */
package flow;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
