package app.requestcodes

/** Facebook's request code offsets. */
typealias ResultCode = com.facebook.internal.CallbackManagerImpl.RequestCodeOffset
