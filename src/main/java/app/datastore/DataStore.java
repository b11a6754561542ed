/*
 * Store contract: updateData applies a two-argument transform under a continuation; getData
 * returns a Flow.
 */
package app.datastore;

import functions.Action2;

import coroutines.Continuation;
import flow.Flow;

public interface DataStore {

	Object updateData(Action2 transform, Continuation completion);

	Flow getData();
}
