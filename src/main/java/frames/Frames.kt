package frames

/** A frame of the SDK's own code: crashes through it are the SDK's to report. */
fun StackTraceElement.isReportableFrame(): Boolean = className.startsWith("com.facebook")
