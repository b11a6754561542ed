package app.helpers

import com.xwray.groupie.Section
import com.xwray.groupie.Group

/** Puts an item in a group at its position, or last when the position is missing or past the end. */
object ViewModelUtils {
    @JvmStatic
    fun addAtPosition(group: Section, item: Group, position: Int?) {
        if (position != null && position in 0 until group.groupCount) group.add(position, item) else group.add(item)
    }

    @JvmStatic
    fun placeItem(group: Section, item: Group, position: Int?) = addAtPosition(group, item, position)
}
