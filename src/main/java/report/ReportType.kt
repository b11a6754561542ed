/*
 * The kinds of report; reporting.NoOpCallback carries one of them.
 */
package report

enum class ReportType { CrashReport, FensaTix }
