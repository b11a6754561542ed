package serialization

/** Gson field name on the wire, like @SerializedName; honoured by utils.ListUtils.gson. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class FieldName(val value: String)
