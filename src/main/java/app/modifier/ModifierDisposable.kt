/*
 * Empty type with no members, carrying no state or behaviour.
 */
package app.modifier

class ModifierDisposable
