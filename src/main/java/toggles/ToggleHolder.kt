/*
 * Holds a MutableLiveData of any value as its toggled field.
 */
package toggles

import androidx.lifecycle.MutableLiveData

class ToggleHolder(@JvmField val toggled: MutableLiveData<Any?>)
