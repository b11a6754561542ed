/*
 * Resume hook for FileDataStore.writeFile: invokeSuspend saves the resume value, sets the
 * resumption bit and calls writeFile on the final owner with itself and a null second argument.
 * The file and both output-stream fields are not read here.
 */
package app.datastore;

import java.io.File;
import java.io.FileOutputStream;

import coroutines.Continuation;
import continuations.ContinuationImpl;

public final class WriteFileContinuation extends ContinuationImpl {

	public Object result;
	public int state;
	public FileDataStore store;
	public File file;
	public FileOutputStream output;
	public FileOutputStream tempOutput;
	public final FileDataStore owner;

	public WriteFileContinuation(FileDataStore owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Mark this call as a resumption of the suspended function
		this.state |= Integer.MIN_VALUE;
		return this.owner.writeFile(this, null);
	}
}
