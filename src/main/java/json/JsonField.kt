package json

/** Gson field name on the wire, like @SerializedName; honoured by utils.ListUtils.gson. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class JsonField(val value: String)
