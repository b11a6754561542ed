package compat

/** The same ContextCompat.getColor helper as app.util.ColorResolver, under the name the registration screen imports. */
typealias ColorResolver = app.util.ColorResolver
