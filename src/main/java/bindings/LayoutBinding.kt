package bindings

/** A row's view binding: androidx ViewBinding under another name. */
typealias LayoutBinding = androidx.viewbinding.ViewBinding
