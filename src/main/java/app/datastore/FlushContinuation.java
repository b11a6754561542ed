/*
 * Resume hook for FileDataStore.flush: invokeSuspend keeps the resume value in result, sets the
 * resumption bit and re-enters flush with itself, returning that call's result unchanged.
 */
package app.datastore;

import coroutines.Continuation;
import continuations.ContinuationImpl;

public final class FlushContinuation extends ContinuationImpl {

	public Object result;
	public int state;
	public FileDataStore owner;
	public final FileDataStore store;

	public FlushContinuation(FileDataStore store, Continuation completion) {
		super(completion);
		this.store = store;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Mark this call as a resumption of the suspended function
		this.state |= Integer.MIN_VALUE;
		return this.store.flush(this);
	}
}
