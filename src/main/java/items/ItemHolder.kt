package items

import androidx.viewbinding.ViewBinding

/** A bound row's holder: Groupie's viewbinding GroupieViewHolder under another name. */
typealias ItemHolder = com.xwray.groupie.viewbinding.GroupieViewHolder<ViewBinding>
