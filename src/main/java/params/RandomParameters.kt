package params

import org.bouncycastle.crypto.g_2
import java.security.SecureRandom

/** Parameters with a source of randomness. */
class RandomParameters(@JvmField val parameters: g_2?, @JvmField val random: SecureRandom) : g_2
