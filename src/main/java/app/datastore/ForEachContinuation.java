/*
 * Resume hook for t0.g: invokeSuspend records the resume value, sets the resumption bit and calls
 * t0.g with the owner, two nulls and itself. The iterator and current fields are not read here.
 */
package app.datastore;

import androidx.lifecycle.t0;

import java.io.Serializable;
import java.util.Iterator;

import coroutines.Continuation;
import continuations.ContinuationImpl;

public final class ForEachContinuation extends ContinuationImpl {

	public Object result;
	public int state;
	public Iterator iterator;
	public Serializable current;
	public final t0 owner;

	public ForEachContinuation(t0 owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Mark this call as a resumption of the suspended function
		this.state |= Integer.MIN_VALUE;
		return t0.g(this.owner, null, null, this);
	}
}
