/*
 * Wraps an androidx DataStore built from a file-producing function and a serializer, and exposes
 * it through the app's own DataStore, Flow and continuation types. The suspending operations run
 * by casting a suspend lambda to a plain function of the caller's continuation. readFile and
 * writeFile bypass the DataStore and read or write the file directly with the same serializer.
 */
package app.datastore

import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import coroutines.Continuation
import functions.Action2
import flow.Flow
import kotlinx.coroutines.flow.first
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation as KContinuation

typealias F_2 = FileDataStore

/** A data store kept in the file [a] gives; it hands on to androidx DataStore. */
class FileDataStore(@JvmField val a: () -> File, private val serializer: Serializer<Any?>) : DataStore {
    private val store = DataStoreFactory.create(serializer, produceFile = a)
    private val flow = object : Flow, kotlinx.coroutines.flow.Flow<Any?> by store.data {}

    @Suppress("UNCHECKED_CAST")
    private fun <R> suspended(c: KContinuation<*>, block: suspend () -> R): Any? =
        (block as (KContinuation<R>) -> Any?).invoke(c as KContinuation<R>)

    override fun getData(): Flow = flow

    @Suppress("UNCHECKED_CAST")
    override fun updateData(transform: Action2, completion: Continuation): Any? =
        suspended(completion) { store.updateData(transform as suspend (Any?) -> Any?) }

    fun read(c: KContinuation<*>): Any? = suspended(c) { store.data.first() }

    fun readFile(c: KContinuation<*>): Any? = suspended(c) {
        val file = a()
        // A missing file yields the serializer's default value instead of failing.
        if (file.exists()) file.inputStream().use { serializer.readFrom(it) } else serializer.defaultValue
    }

    fun writeFile(c: KContinuation<*>, value: Any?): Any? = suspended(c) {
        FileOutputStream(a()).use { serializer.writeTo(value, it) }
    }

    /**
     * scan and writeData ignore their extra arguments and just read the current value.
     */
    fun scan(c: KContinuation<*>, first: Any?, second: Any?): Any? = read(c)

    fun writeData(c: KContinuation<*>): Any? = read(c)

    fun flush(c: KContinuation<*>): Any? = Unit

    /**
     * clear replaces the stored value with the serializer's default through DataStore rather than
     * deleting the file.
     */
    fun clear(c: KContinuation<*>): Any? = suspended(c) { store.updateData { serializer.defaultValue } }

    companion object {
        /** Paths of the files an active store holds, guarded by [k]. */
        @JvmField
        val j: MutableSet<String> = LinkedHashSet()

        @JvmField
        val k = Any()

        @JvmStatic
        fun readDataInternal(store: FileDataStore, unused: Any?, c: KContinuation<*>): Any? = store.read(c)
    }
}
