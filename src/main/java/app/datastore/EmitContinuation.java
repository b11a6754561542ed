/*
 * Resume hook for a FlowCollector's emit: invokeSuspend saves the resume value, flags resumption
 * and calls emit again with a null value and itself, returning whatever emit returns.
 */
package app.datastore;

import flow.FlowCollector;

import coroutines.Continuation;
import continuations.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

	public Object value;
	public int state;
	public final FlowCollector collector;

	public EmitContinuation(FlowCollector collector, Continuation completion) {
		super(completion);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		this.value = value;
		// Mark this call as a resumption of the suspended function
		this.state |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
