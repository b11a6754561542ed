/*
 * Returns FilterViewModel's simple class name, which FilterViewModel's companion uses lazily as
 * its log tag.
 */
package app.filter

class ClassNameProvider: () -> String {
    override fun invoke(): String {
        return FilterViewModel::class.java.simpleName
    }
}
