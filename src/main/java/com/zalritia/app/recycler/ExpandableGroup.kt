package com.zalritia.app.recycler

typealias ExpandableGroup = app.groups.ExpandableGroup
