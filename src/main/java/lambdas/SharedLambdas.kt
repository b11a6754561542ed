package lambdas

/** The service's lazy values (kind 21 is the device id): the one-argument-free dispatcher. */
typealias SharedLambdas = app.dispatch.LambdaDispatcher
