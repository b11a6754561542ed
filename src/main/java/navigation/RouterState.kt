package navigation

/** Inflates navigation graphs. */
typealias RouterState = androidx.navigation.NavInflater
