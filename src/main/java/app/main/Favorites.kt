package app.main

/** The favourite product ids, as the server lists them. */
typealias Favorites = List<String>
