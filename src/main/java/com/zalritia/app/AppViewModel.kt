package com.zalritia.app

/** The app's view model that reaches the application's API client (app.dispatch.LambdaDispatcher 17). */
typealias AppViewModel = LazyHolderBase
