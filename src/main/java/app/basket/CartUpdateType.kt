package app.basket

/** What a cart line update does with its quantity. */
enum class CartUpdateType { ADD, REMOVE }
