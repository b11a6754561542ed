package catalog

/** The screens' list adapter (Groupie's GroupAdapter). */
typealias BrandAdapter = com.zalritia.app.adapter.BrandAdapter
