package app.viewbinding

/** Another spelling of androidx.viewbinding.ViewBinding. */
typealias ViewBinding = androidx.viewbinding.ViewBinding
