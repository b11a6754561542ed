/*
 * Wraps a java.util.Locale and declares listing locales and resolving language tags.
 */
package locale

import java.util.Locale

interface LocaleDelegate {
    fun getLocales(): List<Any?>

    fun toLocaleWrapper(languageTag: String): LocaleWrapper
}

class LocaleWrapper(val locale: Locale)
