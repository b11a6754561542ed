/*
 * Opens the page destination on click, passing the page's id and link and the given title as the
 * id, url and title arguments.
 */
package app.account.callbacks

import android.os.Bundle
import android.view.View
import com.zalritia.app.R
import com.zalritia.app.model.api.cms.Page
import com.zalritia.app.ui.account.AccountFragment
import navigation.ItemMatcher

class PageClickListener(val page: Page, val title: String, val fragment: AccountFragment) : View.OnClickListener {
    
    override fun onClick(v: View) {
        val bundle = Bundle()
        bundle.putInt("id", page.getId())
        bundle.putString("title", title)
        bundle.putString("url", page.getLink())
        ItemMatcher.findNavController(fragment).navigate(R.id.page, bundle, null)
    }

}
