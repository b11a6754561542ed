package search

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** navigate under the shrunk name the search handlers call. */
fun NavController.k(id: Int, args: Bundle?, options: NavOptions?) = navigate(id, args, options)
