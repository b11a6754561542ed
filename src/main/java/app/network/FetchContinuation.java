/*
 * Resume hook for a_2.f: invokeSuspend saves the resume value, sets the resumption bit and calls
 * a_2.f with the owner, a null and itself. The key, LinkedHashMap cache and two step fields are
 * not read in this class.
 */
package app.network;

import java.util.LinkedHashMap;

import androidx.appcompat.widget.a_2;
import runtime.Entry;
import coroutines.Continuation;
import continuations.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

	public Object result;
	public int state;
	public String key;
	public LinkedHashMap cache;
	public Entry stepOne;
	public a_2 stepTwo;
	public final a_2 owner;

	public FetchContinuation(a_2 owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Mark this call as a resumption of the suspended function
		this.state |= Integer.MIN_VALUE;
		return a_2.f(this.owner, null, this);
	}
}
