package com.zalritia.app.adapter

import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/** The screens' list adapter: Groupie's GroupAdapter. */
open class BrandAdapter : GroupAdapter<GroupieViewHolder>() {
    fun indexOf(group: Group) = getAdapterPosition(group)
}
