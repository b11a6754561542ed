package j9

/** KGCMMultiplier (256 bits): H takes the value to multiply by, G multiplies in place. */
interface a_2 {
    fun H(prime: LongArray)
    fun G(entropyInput: LongArray)
}
