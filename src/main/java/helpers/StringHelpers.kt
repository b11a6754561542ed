package helpers

import org.bouncycastle.crypto.d_2

object StringHelpers {
    /** The engine's algorithm name followed by [suffix]. */
    @JvmStatic
    fun appendAlgorithmName(engine: d_2, builder: StringBuilder, suffix: String): String =
        builder.append(engine.engine.algorithmName).append(suffix).toString()
}
