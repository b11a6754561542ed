package com.zalritia.app.groups

import com.xwray.groupie.Group

/** A row or section of a screen's list. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias AbstractItem<T> = Group
