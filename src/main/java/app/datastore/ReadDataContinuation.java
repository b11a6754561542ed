/*
 * Resume hook for the static FileDataStore.readDataInternal: invokeSuspend saves the resume value,
 * sets the resumption bit and calls it with the store, a null middle argument and itself. first,
 * owner and data go unread here.
 */
package app.datastore;

import async.Job;

import coroutines.Continuation;
import continuations.ContinuationImpl;

public final class ReadDataContinuation extends ContinuationImpl {

	public Object result;
	public int state;
	public Object first;
	public FileDataStore owner;
	public Job data;
	public final FileDataStore store;

	public ReadDataContinuation(FileDataStore store, Continuation completion) {
		super(completion);
		this.store = store;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Mark this call as a resumption of the suspended function
		this.state |= Integer.MIN_VALUE;
		return FileDataStore.readDataInternal(this.store, null, this);
	}
}
