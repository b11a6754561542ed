package app.ui

/** The brand grid's adapter: Groupie's GroupAdapter under its obfuscated name (c span count, g span lookup, c() clear, h update). */
typealias BrandAdapter = x7.h_2
