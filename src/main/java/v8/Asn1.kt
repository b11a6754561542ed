package v8

import app.account.callbacks.SharedHelper
import java.io.OutputStream

/** An ASN.1 value that gives its primitive form (d). */
interface e_2 {
    fun d(): q_2
}

/** An ASN.1 primitive: m writes it to the stream, with its tag when asked. */
abstract class q_2 : e_2 {
    override fun d(): q_2 = this

    abstract fun m(out: SharedHelper, withTag: Boolean)
}

/** The DER (kind 0) or DL (kind 1) output stream. */
open class X_2(stream: OutputStream, @JvmField val kind: Int) : SharedHelper(13, stream)
