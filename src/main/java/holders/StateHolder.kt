/*
 * Holds two MutableLiveData of any type, exposed to Java as plain fields.
 */
package holders

import androidx.lifecycle.MutableLiveData

class StateHolder(@JvmField val firstState: MutableLiveData<Any?>, @JvmField val secondState: MutableLiveData<Any?>)
