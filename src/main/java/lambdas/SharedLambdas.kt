package lambdas

/** The service's lazy values (kind 21 is the device id) come from the Function0 dispatcher. */
typealias SharedLambdas = app.dispatch.LambdaDispatcher
