package params

import org.bouncycastle.crypto.g_2

open class VerifyingKey : g_2
