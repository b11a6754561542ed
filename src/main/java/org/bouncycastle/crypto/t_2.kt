package org.bouncycastle.crypto

import app.style.KeyParameter
import java.io.ByteArrayInputStream

/** A key parser (KeyParser over a byte stream). */
interface t_2 {
    fun D(byteArrayInputStream: ByteArrayInputStream): KeyParameter
}
