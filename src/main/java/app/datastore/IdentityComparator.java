/*
 * Two-argument suspend lambda that answers whether a StoreResult is still the exact target it was
 * built with: create binds a state to a fresh copy, invoke runs that copy at once, and
 * invokeSuspend compares by reference.
 */
package app.datastore;

import keycode.Results;

import runtime.UnitValue;
import coroutines.Continuation;
import intrinsics.CoroutineState;
import continuations.SuspendLambda;
import functions.Action2;

public final class IdentityComparator extends SuspendLambda implements Action2 {

	public Object current;
	public final StoreResult target;

	public IdentityComparator(StoreResult target, Continuation completion) {
		super(2, completion);
		this.target = target;
	}

	@Override
	public final Continuation create(Object current, Continuation completion) {
		IdentityComparator comparator = new IdentityComparator(this.target, completion);
		comparator.current = current;
		return comparator;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		return ((IdentityComparator) this.create((StoreResult)p1, (Continuation)p2)).invokeSuspend(UnitValue.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
		Results.throwOnFailure(result);
		StoreResult current = (StoreResult)this.current;
		// Example: target and current both Initial.INSTANCE give true; a Value target gives false
		// even for the same instance; two distinct Failure objects give false.
		StoreResult target = this.target;
		// True only when the state is still the same non-data, non-pending instance
		return !(target instanceof Value) && !(target instanceof Pending) && current == target;
	}
}
