/*
 * Base for a continuation whose work is the body in invokeSuspend. The completion passed in is
 * used only to supply the coroutine context. Resuming runs that body directly with the result.
 */
package I7;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A suspend lambda without suspension points: a8.x_2.r runs its invokeSuspend in a coroutine.
 */
public abstract class j_2 implements G7.e_2<Object> {
    public final int arity;
    public final G7.e_2 completion;

    protected j_2(int arity, G7.e_2 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract G7.e_2 create(Object value, G7.e_2 completion);

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        // With no completion, the block runs in the empty context, so getContext never returns
        // null.
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        // Each resume runs the body once with the result, and the value it returns is discarded.
        invokeSuspend(result);
    }
}
