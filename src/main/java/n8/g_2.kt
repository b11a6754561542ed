package n8

/** A serial descriptor. */
typealias g_2 = app.descriptors.Descriptor
