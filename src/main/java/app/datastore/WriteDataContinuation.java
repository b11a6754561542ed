/*
 * Resume hook for FileDataStore.writeData: invokeSuspend saves the resume value, sets the
 * resumption bit and re-enters writeData with itself. Its public fields for the value, iterator,
 * source, current item and owner are never read in this class.
 */
package app.datastore;

import java.io.Serializable;
import java.util.Iterator;

import coroutines.Continuation;
import continuations.ContinuationImpl;

public final class WriteDataContinuation extends ContinuationImpl {

	public Object result;
	public int state;
	public Object value;
	public Iterator iterator;
	public FileDataStore owner;
	public Serializable source;
	public Object current;
	public DataItem item;
	public final FileDataStore store;

	public WriteDataContinuation(FileDataStore store, Continuation completion) {
		super(completion);
		this.store = store;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Mark this call as a resumption of the suspended function
		this.state |= Integer.MIN_VALUE;
		return this.store.writeData(this);
	}
}
