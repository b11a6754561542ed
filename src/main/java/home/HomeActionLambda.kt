/*
 * Maps a kind code to one no-argument HomeFragment action: open the manufacturer list, switch the
 * bottom navigation to the cart item, or show the loader and load a fixed category whose result
 * opens its product list. Any other kind returns a new LocalStore instead of Unit.
 */
package home

import android.view.View

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalritia.app.MainActivity
import com.zalritia.app.R
import com.zalritia.app.ui.home.HomeFragment

import data.LocalStore
import nav.NavHelper

// No-argument actions of HomeFragment, selected by kind.
class HomeActionLambda(val fragment: HomeFragment, val kind: Int) : () -> Any {
	override fun invoke(): Any {
		when (kind) {
			0 -> {
				NavHelper.findNavController(fragment).navigate(
					R.id.manufacturers_fragment,
					null,
					null
				)
				return Unit
			}
			1 -> {
				((fragment.activity as MainActivity).binding.q as BottomNavigationView).setSelectedItemId(R.id.cartLink)
				return Unit
			}
			2 -> {
				HomeFragment.bindingOf(fragment).loader.visibility = View.VISIBLE
				fragment.viewModel().loadCategory(986L, HomeClickLambda(fragment, 4))
				return Unit
            }
			else -> return LocalStore(fragment.context, 16)
		}
	}
}
