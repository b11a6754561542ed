package s1

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** A preferences data store. */
interface i_2 : DataStore<Preferences>
