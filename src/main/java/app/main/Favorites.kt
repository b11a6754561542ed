package app.main

import com.zalritia.app.model.api.products.Favorite

/** The customer's favourites, as the server lists them. */
typealias Favorites = List<Favorite>
