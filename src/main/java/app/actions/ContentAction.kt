package app.actions

/** What a text row does when tapped. */
typealias ContentAction = () -> Unit
