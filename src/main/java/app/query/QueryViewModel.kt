package app.query

import android.content.Context
import app.main.SessionViewModel

/** The search screen's view model for a query. */
class QueryViewModel(context: Context, val query: String) : SessionViewModel(context)
