package attributes

import android.content.Context
import android.content.res.TypedArray

/** Values of the attributes a style was asked for, by index in that attribute array. */
interface StyledAttributes {
    fun hasValue(index: Int): Boolean

    fun getResourceId(index: Int): Int

    fun recycle() {}
}

class TypedArrayAttributes(val context: Context, private val array: TypedArray) : StyledAttributes {
    override fun hasValue(index: Int) = array.hasValue(index)

    override fun getResourceId(index: Int) = array.getResourceId(index, 0)

    override fun recycle() = array.recycle()
}

/** Several styles' values: the last one giving a value wins. */
class MultiAttributes(private val list: List<StyledAttributes>, val attrs: IntArray) : StyledAttributes {
    override fun hasValue(index: Int) = list.any { it.hasValue(index) }

    override fun getResourceId(index: Int) = list.last { it.hasValue(index) }.getResourceId(index)

    override fun recycle() = list.forEach { it.recycle() }
}

/** Values from a map of attribute id to resource id. */
class MapAttributes(val context: Context, private val attrs: IntArray, private val map: Map<Int, Int>) : StyledAttributes {
    override fun hasValue(index: Int) = attrs[index] in map

    override fun getResourceId(index: Int) = map.getValue(attrs[index])
}
