/*
 * Builds the app's shared Gson. A field or enum constant that carries an annotation from the
 * serialization or json package uses that annotation's value as its JSON name. wireName finds the
 * annotation by its package and reads its value method through reflection. The field naming
 * strategy falls back to the Java field name, and the enum adapter factory maps constants to and
 * from their names.
 */
package utils

import com.google.gson.FieldNamingStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Field

object ListUtils {
    /** The wire name given by one of the code's @SerializedName look-alikes (json.JsonName…). */
    private fun wireName(field: Field): String? = field.annotations.firstNotNullOfOrNull { a ->
        if (a.annotationClass.java.name.substringBeforeLast(".") in ALIASES) a.annotationClass.java.getMethod("value").invoke(a) as? String else null
    }

    /**
     * Compared with the annotation's exact package, so serialization.JsonKey counts but an
     * annotation in a subpackage such as serialization.extra does not.
     */
    private val ALIASES = setOf("serialization", "json")

    private val aliasedEnums = object : TypeAdapterFactory {
        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            val constants = type.rawType.enumConstants ?: return null
            // If any constant has no alias annotation, the non-local return makes create return
            // null, and Gson keeps its default handling for that whole enum type.
            val names = constants.associateWith { c -> wireName(type.rawType.getField((c as Enum<*>).name)) ?: return null }
            val byName = names.entries.associate { (c, n) -> n to c }
            @Suppress("UNCHECKED_CAST")
            return object : TypeAdapter<T>() {
                override fun write(out: JsonWriter, value: T?) {
                    out.value(value?.let { names[it] })
                }

                /**
                 * Both JSON null and an unrecognised name read as null.
                 */
                override fun read(reader: JsonReader): T? =
                    if (reader.peek() == JsonToken.NULL) reader.nextNull().let { null } else byName[reader.nextString()] as T?
            }
        }
    }

    @JvmStatic
    fun isNotNullOrEmpty(items: Collection<*>?) = !items.isNullOrEmpty()

    /** The one Gson of the app (ApiClient too): honours the annotation look-alikes on fields and enum constants. */
    @JvmField
    val gson: Gson = GsonBuilder()
        .setFieldNamingStrategy(FieldNamingStrategy { wireName(it) ?: it.name })
        .registerTypeAdapterFactory(aliasedEnums)
        .create()
}

fun Collection<*>?.hasItems() = !isNullOrEmpty()

/** True when the list has at least one element. */
fun list2Notempty(items: Collection<*>?) = ListUtils.isNotNullOrEmpty(items)
