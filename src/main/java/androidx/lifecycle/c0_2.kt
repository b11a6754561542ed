package androidx.lifecycle

/** MutableLiveData under its shrunk name. */
open class c0_2<T> : MutableLiveData<T> {
    constructor() : super()

    constructor(value: T) : super(value)
}
