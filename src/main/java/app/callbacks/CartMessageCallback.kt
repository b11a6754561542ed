package app.callbacks

import app.main.SessionViewModel

/** The cart message was sent: logged (app.shoppingbasket.CartMessageCallback). */
class CartMessageCallback(val viewModel: SessionViewModel) : (Any?) -> Unit by app.shoppingbasket.CartMessageCallback.instance
