/*
 * Writes one result into a single MutableLiveData, with kind choosing how the argument is cast and
 * whether null is published. Instances are used as one-argument callbacks, and because setValue is
 * used, invoke must run on the main thread.
 */
package app.main

import androidx.lifecycle.MutableLiveData
import com.zalritia.app.model.api.categories.Category
import com.zalritia.app.model.api.manufacturers.Manufacturer
import com.zalritia.app.model.api.products.Product
import com.zalritia.app.model.api.products.ProductPrice
import com.zalritia.app.model.api.products.ProductTags
import com.zalritia.app.model.api.products.ProductsResponse
import com.zalritia.app.model.api.products.Reviews
import kotlin.jvm.internal.Lambda

class LiveDataSetter(val kind: Int, liveData: MutableLiveData<*>) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * The generic casts below are unchecked, so a value with the wrong element type is only
     * noticed later, by an observer.
     */
    @Suppress("UNCHECKED_CAST")
    val liveData = liveData as MutableLiveData<Any?>

    override fun invoke(p1: Any?) = Unit.also {
        when (this.kind) {
            // Kinds that cast straight into setValue publish null too, which clears the value;
            // kinds using ?.let skip null and keep the previous value.
            0 -> this.liveData.setValue(p1 as List<String>?)
            1 -> this.liveData.setValue(p1 as Map<String, List<String>>?)
            2 -> (p1 as List<Product>?)?.let { this.liveData.setValue(it) }
            3 -> (p1 as List<*>?)?.let { this.liveData.setValue(it) }
            4 -> this.liveData.setValue(p1 as List<Category>?)
            5 -> (p1 as List<Manufacturer>?)?.let { this.liveData.setValue(it) }
            6 -> this.liveData.setValue(p1 as Map<String, List<Product>>?)
            7 -> (p1 as List<Manufacturer>?)?.let { this.liveData.setValue(it) }
            8 -> (p1 as List<Category>?)?.let { this.liveData.setValue(it) }
            // Unlike the others, this kind casts to a non-null list, so a null argument throws
            // instead of being skipped.
            9 -> (p1 as List<String>).let { this.liveData.setValue(it) }
            10 -> {
                // Flattens a map of maps into one list, e.g. {a: {x: P1, y: P2}, b: {z: P3}} gives
                // [P1, P2, P3]; a null map publishes an empty list.
                val products = mutableListOf<Product>()
                (p1 as Map<String, Map<String, Product>>?)?.values?.forEach {
                    products.addAll(it.values)
                }
                this.liveData.setValue(products)
            }
            11 -> this.liveData.setValue(p1 as Category?)
            // Only the products list of the response is published, or null when the response
            // itself is null.
            12 -> this.liveData.setValue((p1 as ProductsResponse?)?.products)
            13 -> (p1 as List<String>?)?.let { this.liveData.setValue(it) }
            14 -> this.liveData.setValue(p1 as List<String>?)
            15 -> this.liveData.setValue(p1 as Manufacturer?)
            16 -> this.liveData.setValue(p1 as ProductsResponse?)
            17 -> this.liveData.setValue(p1 as List<String>?)
            18 -> this.liveData.setValue(p1 as List<Product>?)
            19 -> this.liveData.setValue(p1 as Int?)
            20 -> (p1 as List<String>?)?.let { this.liveData.setValue(it) }
            21 -> (p1 as List<*>?)?.let { this.liveData.setValue(it) }
            22 -> (p1 as List<String>?)?.let { this.liveData.setValue(it) }
            23 -> (p1 as Manufacturer?)?.let { this.liveData.setValue(it) }
            24 -> this.liveData.setValue(p1 as List<String>?)
            25 -> (p1 as String?)?.let { this.liveData.setValue(it) }
            26 -> this.liveData.setValue(p1 as ProductPrice?)
            27 -> this.liveData.setValue(p1 as Product?)
            28 -> (p1 as Reviews?)?.let { this.liveData.setValue(it) }
            else -> (p1 as ProductTags?)?.let { this.liveData.setValue(it) }
        }
    }
}
