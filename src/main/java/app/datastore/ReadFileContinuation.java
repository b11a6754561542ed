/*
 * Resume hook for FileDataStore.readFile: invokeSuspend saves the resume value, flags resumption
 * and re-enters readFile with itself. The owner and FileInputStream fields are not used in this
 * class.
 */
package app.datastore;

import java.io.FileInputStream;

import coroutines.Continuation;
import continuations.ContinuationImpl;

public final class ReadFileContinuation extends ContinuationImpl {

	public Object result;
	public int state;
	public FileDataStore owner;
	public FileInputStream input;
	public final FileDataStore store;

	public ReadFileContinuation(FileDataStore store, Continuation completion) {
		super(completion);
		this.store = store;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Mark this call as a resumption of the suspended function
		this.state |= Integer.MIN_VALUE;
		return this.store.readFile(this);
	}
}
