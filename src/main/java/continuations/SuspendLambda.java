/*
 * Lets Java code subclass Kotlin's SuspendLambda under this program's Continuation type. Arity is
 * the lambda's parameter count, and every subclass must supply create.
 */
package continuations;

/** Kotlin's own SuspendLambda, for Java subclasses. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements coroutines.Continuation {
    public SuspendLambda(int arity, coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract coroutines.Continuation create(Object value, coroutines.Continuation completion);
}
