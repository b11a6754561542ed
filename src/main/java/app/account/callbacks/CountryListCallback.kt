/*
 * Serves the address editor with three actions. Action 0 fills the country spinner from a List of
 * Country. Action 1 and any other value take the Boolean from AddressSaveCallback and navigate
 * back only when it is true; AddressEditorClickListener uses 1 after an update and 2 after adding
 * an address.
 */
package app.account.callbacks

import android.widget.ArrayAdapter
import com.zalritia.app.model.api.parameters.Country
import com.zalritia.app.ui.account.AddressEditorFragment

class CountryListCallback(private val fragment: AddressEditorFragment, private val action: Int): (Any?) -> Unit {
    override fun invoke(param: Any?) {
        with(fragment) {
            when (action) {
                0 -> {
                    // The spinner is filled only while the fragment has a context.
                    context?.let { countries ->
                        val countryNumbers = param as List<Country>

                        // Country Spinner
                        val countryItems: ArrayList<String> = arrayListOf()
                        for (c in countryNumbers) {
                            // A missing isoCode, or one shorter than two characters, leaves the
                            // label as a space followed by the name.
                            var countryStr = ""
                            c.isoCode?.let {
                                if (it.isNotBlank() && it.length >= 2) {
                                    // Turn the two ISO letters into regional indicator symbols (flag emoji)
                                    val firstLetter = Character.codePointAt(it, 0) - 0x41 + 0x1F1E6
                                    val secondLetter = Character.codePointAt(it, 1) - 0x41 + 0x1F1E6
                                    countryStr = (String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter)))
                                }
                            }
                            countryItems.add("$countryStr ${c.name}")
                        }
                        binding.countrySpinner.adapter = ArrayAdapter(countries, android.R.layout.simple_spinner_item, countryItems)
                        with(countryNumbers) { // Preselect France
                            var position = indexOfFirst { it.isoCode == "FR" }
                            ((viewModel.addressView.value?.countryId) ?: -1).let {
                                // A countryId above -1 overrides the FR default. If no country
                                // matches, indexOfFirst gives -1, and that value is passed to
                                // setSelection.
                                if (it > -1) position = indexOfFirst { c -> c.id == it }
                            }
                            binding.countrySpinner.setSelection(position)
                        }
                    }
                }
                1 -> {
                    val b = param as Boolean
                    if (b) {
                        navigateBack()
                    }
                }
                else -> {
                    val b = param as Boolean
                    if (b) navigateBack()
                }
            }
        }
    }
}
