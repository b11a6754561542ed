/*
 * Lets this package reach log.ErrorLogger under the same name.
 */
package logging

typealias ErrorLogger = log.ErrorLogger
