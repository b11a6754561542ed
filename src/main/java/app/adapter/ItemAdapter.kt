package app.adapter

/** Groupie's adapter under another name (clear, add). */
typealias ItemAdapter = GroupAdapter
