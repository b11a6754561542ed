package s6

/** Gson field name on the wire, like @SerializedName; honoured by utils.ListUtils.gson. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class b_2(val value: String)
