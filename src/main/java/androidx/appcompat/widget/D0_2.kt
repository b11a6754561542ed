package androidx.appcompat.widget

import android.view.View
import android.widget.AdapterView
import com.zalritia.app.model.api.parameters.Country
import com.zalritia.app.ui.account.AddressEditorFragment

/**
 * A spinner's selection listener. Kind 2 is the address editor's country spinner: the country at
 * the picked position (the spinner lists the view model's countries in order) becomes the edited
 * address's country. Other kinds do nothing.
 */
class D0_2(private val kind: Int, private val target: Any?) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            2 -> with(target as AddressEditorFragment) {
                val country = (viewModel.countries.value as List<*>?)?.getOrNull(position) as Country?
                if (country != null) viewModel.addressView.value?.countryId = country.id
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
