/*
 * Adapts a two-argument API result to a one-argument callback, with the kind fixed at construction
 * choosing how arg1 and arg2 are read. Every kind but 0, 4 and 5 reads arg2 as an ApiError whose
 * message, when present, goes to c_2.D with a kind-specific label. Kind 5 instead receives a
 * Dialog and a list, dismisses the dialog and forwards the list. Kinds differ in what reaches the
 * callback: some forward null results, others only non-null ones, and kinds 6 and 7 first derive
 * one Manufacturer through D7.o_2.l0.
 */
package app.account.callbacks

import android.app.Dialog
import com.bumptech.glide.c_2
import com.zalritia.app.model.api.ApiError
import com.zalritia.app.model.api.categories.Category
import com.zalritia.app.model.api.manufacturers.Manufacturer
import com.zalritia.app.model.api.manufacturers.ManufacturersResponse
import com.zalritia.app.model.api.products.ProductTags
import com.zalritia.app.model.api.products.Reviews
import com.zalritia.app.model.api.search.SearchCriterionsResponse

/**
 * callback is nullable, yet only kinds 1 and 3 check it; the other kinds use !! and throw
 * NullPointerException when it is null and they reach the call.
 */
class ApiResponseCallback(
    val kind: Int,
    val callback: ((Any?) -> Any?)?
) : (Any?, Any?) -> Any {

    /**
     * Always returns Unit; a cast throws when an argument has a type other than the one its kind
     * expects.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any {
        when (kind) {
            0 -> {
                // Kind 0 forwards the map, null included, whatever arg2 holds; kind 4 does the
                // same with a list.
                val reviews = arg1 as Map<*, *>?
                val error = arg2 as ApiError?
                callback!!.invoke(reviews)
            }

            1 -> {
                val cat = arg1 as Category?
                val error = arg2 as ApiError?
                if (error != null) error.message
                    ?.let { c_2.D("Error: $it", "CategoryMenuViewModel") }
                // Kinds 1 and 3 pass the value on even when it is null or an error was given, and
                // skip the call only when no callback exists.
                if (callback != null) callback.invoke(cat)
            }

            2 -> {
                val categoryByDefault = arg1 as Category?
                val error = arg2 as ApiError?
                if (error != null) error.message
                    ?.let { c_2.D("Error (getParentCategory): $it", c_2.o()) }
                callback!!.invoke(categoryByDefault)
            }

            3 -> {
                val stringCategoryHashMap = arg1 as Map<*, *>?
                val error = arg2 as ApiError?
                if (error != null) error.message?.let { c_2.D("Error (getCategories): $it", "j") }
                if (callback != null) callback.invoke(stringCategoryHashMap)
            }

            4 -> {
                val products = arg1 as List<*>?
                val error = arg2 as ApiError?
                callback!!.invoke(products)
            }

            5 -> {
                // Both casts are non-null here, so a null dialog or list throws before dismiss;
                // the dialog is dismissed before the list is handed on.
                val dialog = arg1 as Dialog
                val products = arg2 as List<*>
                dialog.dismiss()
                callback!!.invoke(products)
            }

            6 -> {
                val notMappedManufacturersResponse = arg1 as ManufacturersResponse?
                val error = arg2 as ApiError?
                if (error != null) error.message?.let {
                    c_2.D(
                        "Error (getManufacturer): $it",
                        "ManufacturerProductsViewModel"
                    )
                }
                // manufacturer stays null when the response or its manufacturers field is null,
                // and the callback then receives null.
                var manufacturer: Manufacturer? = null
                if (notMappedManufacturersResponse != null) {
                    if (notMappedManufacturersResponse.manufacturers != null) {
                        manufacturer = notMappedManufacturersResponse.manufacturers
                            ?.let { D7.o_2.l0(it) as Manufacturer? }
                    }
                }
                callback!!.invoke(manufacturer)
            }

            7 -> {
                val notMappedManufacturersResponse = arg1 as ManufacturersResponse?
                val error = arg2 as ApiError?
                if (error != null) error.message?.let { c_2.D("Error: $it", "l") }
                if (notMappedManufacturersResponse != null) {
                    if (notMappedManufacturersResponse.manufacturers != null) {
                        // Unlike kind 6, kind 7 calls back only when a manufacturer is found; a
                        // null response, list or lookup result produces no call.
                        val manufacturerSelected = notMappedManufacturersResponse.manufacturers
                            ?.let { D7.o_2.l0(it) as Manufacturer? }
                        if (manufacturerSelected != null) {
                            callback!!.invoke(manufacturerSelected)
                        }
                    }
                }
            }

            // Kinds 8 to 11 share one body; a null list means no callback call, only the error
            // text if there is one.
            8, 9, 10, 11 -> {
                val products = arg1 as List<*>?
                val error = arg2 as ApiError?
                if (error != null) error.message?.let { c_2.D("Error: $it", "l") }
                if (products != null) {
                    callback!!.invoke(products)
                }
            }

            12 -> {
                val response = arg1 as String?
                val error = arg2 as ApiError?
                if (error != null) error.message?.let { c_2.D("Error: $it", "l") }
                if (response != null) {
                    callback!!.invoke(response)
                }
            }

            13 -> {
                val reviews = arg1 as Reviews?
                val error = arg2 as ApiError?
                if (error != null) error.message?.let { c_2.D("Error: $it", "l") }
                if (reviews != null) {
                    callback!!.invoke(reviews)
                }
            }

            14 -> {
                val productTags = arg1 as ProductTags?
                val error = arg2 as ApiError?
                if (error != null) error.message?.let { c_2.D("Error: $it", "l") }
                if (productTags != null) {
                    callback!!.invoke(productTags)
                }
            }

            else -> {
                // Any kind not matched above, including negative ones, reads arg1 as a
                // SearchCriterionsResponse.
                val searchCriterionsResponse = arg1 as SearchCriterionsResponse?
                val error = arg2 as ApiError?
                if (error != null) error.message?.let { c_2.D("Error: $it", "f") }
                if (searchCriterionsResponse != null) {
                    callback!!.invoke(searchCriterionsResponse)
                }
            }
        }
        return Unit
    }
}
