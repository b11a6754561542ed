/*
 * Gives FensaTix a second name, CrashShields, within this package.
 */
package fensatix

typealias CrashShields = FensaTix
