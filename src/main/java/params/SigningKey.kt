package params

import org.bouncycastle.crypto.g_2

open class SigningKey : g_2
