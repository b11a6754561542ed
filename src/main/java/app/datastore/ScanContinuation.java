/*
 * Resume hook for FileDataStore.scan: invokeSuspend saves the resume value, flags resumption and
 * calls scan on the final owner with itself and two nulls. The mutable store, first and second
 * fields are not read here.
 */
package app.datastore;

import coroutines.Continuation;
import continuations.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {

	public Object result;
	public int state;
	public Object first;
	public Object second;
	public FileDataStore store;
	public final FileDataStore owner;

	public ScanContinuation(FileDataStore owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Mark this call as a resumption of the suspended function
		this.state |= Integer.MIN_VALUE;
		return this.owner.scan(this, null, null);
	}
}
