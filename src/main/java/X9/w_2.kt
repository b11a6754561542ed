package X9

import java.io.InputStream
import java.io.ObjectInputStream

/** An object stream for the given class. */
class w_2(@JvmField val clazz: Class<*>, input: InputStream) : ObjectInputStream(input)
