/*
 * Holds a single MutableLiveData flag, exposed as a plain Java field.
 */
package actions

import androidx.lifecycle.MutableLiveData

class FlagHolder(@JvmField val flag: MutableLiveData<Any?>)
