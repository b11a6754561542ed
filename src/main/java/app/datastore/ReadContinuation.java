/*
 * Resume hook for FileDataStore.read: invokeSuspend stores the resume value, sets the resumption
 * bit and re-enters read with itself; first and second are not touched here.
 */
package app.datastore;

import coroutines.Continuation;
import continuations.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {

	public Object result;
	public int state;
	public Object first;
	public Object second;
	public final FileDataStore store;

	public ReadContinuation(FileDataStore store, Continuation completion) {
		super(completion);
		this.store = store;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Mark this call as a resumption of the suspended function
		this.state |= Integer.MIN_VALUE;
		return this.store.read(this);
	}
}
