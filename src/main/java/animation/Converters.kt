package animation

/** Converts values to animation vectors (toVector) and back (fromVector). */
class Converter<T>(@JvmField val toVector: (T) -> AnimVector, @JvmField val fromVector: (AnimVector) -> T)

object Converters {
    @JvmField
    val floatConverter = Converter<Float>({ AnimVector(it) }, { it.value })
}
