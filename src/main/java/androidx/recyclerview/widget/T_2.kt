package androidx.recyclerview.widget

/** ListUpdateCallback: e inserted, a removed, b moved, f changed. */
interface T_2 {
    fun e(positionStart: Int, itemCount: Int)
    fun a(fromIndex: Int, toIndex: Int)
    fun b(fromPosition: Int, toPosition: Int)
    fun f(positionStart: Int, itemCount: Int, payload: Any?)
}
