package app.ui.groups

import com.xwray.groupie.GroupieViewHolder

/** Groupie's GroupAdapter under another package. */
typealias GroupAdapter = com.xwray.groupie.GroupAdapter<GroupieViewHolder>
