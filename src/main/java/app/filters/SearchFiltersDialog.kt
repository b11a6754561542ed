package app.filters

/** The sort and filter dialog under the name the product list uses. */
typealias SearchFiltersDialog = app.filter.FilterDialogFragment
