/*
 * Holds a locale together with a char sequence.
 */
package text

import java.util.Locale

class LocaleText(val locale: Locale, val text: CharSequence)
