package dialogs

/** An AlertDialog builder; params sets title and message. */
typealias MessageDialogBuilder = dialog.AlertBuilder
