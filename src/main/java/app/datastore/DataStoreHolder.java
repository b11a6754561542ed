/*
 * Holds one shared t0 instance, created once when the class initializes.
 */
package app.datastore;

import androidx.lifecycle.t0;

public abstract class DataStoreHolder {

	public static final t0 dataStore = new t0(15);
}
