package app.dialog

/** A shown dialog, which ClickDispatcher 3 cancels. */
typealias DialogHolder = android.content.DialogInterface
