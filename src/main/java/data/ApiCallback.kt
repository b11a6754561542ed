package data

import app.main.ResponseCallback
import app.main.SessionViewModel

/** ResponseCallback for a callback of any result type. */
fun ApiCallback(viewModel: SessionViewModel, callback: (Any?) -> Any?, kind: Int) = ResponseCallback(viewModel, { callback(it) }, kind)
