package app.util

import java.util.Locale

object ListUtils {
    /** The ISO code of a country given by its name (French or English), else the name as given. */
    @JvmStatic
    fun countryName(country: String?): String? = country?.let { name ->
        Locale.getISOCountries().firstOrNull { code ->
            listOf(Locale.FRENCH, Locale.ENGLISH).any { Locale("", code).getDisplayCountry(it).equals(name, true) }
        } ?: name
    }

    @JvmStatic
    fun hasItems(list: Collection<*>?) = !list.isNullOrEmpty()
}
