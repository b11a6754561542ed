package com.zalritia.app.recycler

import com.xwray.groupie.Group

/**
 * The favourites' category section: app.groups.ExpandableGroup (the group DispatchLambda 24 fills
 * with the category's products) shown open, under a header row that does not fold it.
 */
class ExpandableGroup(header: Group) : app.groups.ExpandableGroup(header, true)
