/*
 * Packs several unrelated roles into one object whose meaning is chosen by the constructor and
 * recorded in type. The three untyped slots primary, secondary and tertiary, plus the initialized
 * flag, mean something different in each role. The roles are: a block-cipher key wrapper, a signer
 * over a buffered message, a network-callback monitor, a one-shot registry builder, a
 * weak-reference resource table, a disk-cache editor, a cached preference value, and a
 * broadcast-receiving holder. Each method casts the slots to what its own role stored, so it only
 * works on an instance built for that role. For the cipher and signer roles, init must run first:
 * it sets the keys and decides the direction through initialized.
 */
package app.holder

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Trace
import android.util.Log

import com.facebook.login.widget.LoginButton

import broadcast.LocalBroadcasts
import checks.Require
import connectivity.ConnectivityListener
import connectivity.ConnectivityMonitor
import connectivity.DefaultNetworkCallback
import disk.CacheEntry
import disk.DiskCache
import engine.CachedResource
import engine.ReleaseListener
import engine.ResourceEngine
import engine.ResourceReference
import engine.ResourceThreadFactory
import engine.StoredResource
import facebook.FacebookSdk
import helpers.StringHelpers
import keys.CacheKey
import keyvalues.KeysMap
import memo.MemoizedSupplier
import metadata.MetadataStore
import modes.ChainedBlockCipher
import org.bouncycastle.crypto.D_2
import org.bouncycastle.crypto.G_2
import org.bouncycastle.crypto.d_2
import org.bouncycastle.crypto.g_2
import org.bouncycastle.crypto.k_2
import org.bouncycastle.crypto.r_2
import params.IvParameters
import params.RandomParameters
import params.SigningKey
import params.VerifyingKey
import sdkinternal.BroadcastHandler
import sdkinternal.SdkChecks
import signers.SignatureBuffer
import suppliers.ValueSupplier
import tasks.IndexedTask
import util.ByteArrays

import java.io.File
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.security.SecureRandom
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

class ServiceHolder : G_2, D_2, ConnectivityMonitor, ValueSupplier {

    companion object {
        const val TYPE_UNKNOWN: Int = 0
    }

    /**
     * Selects the role. The int constructor switches on it, and init uses it to tell the wrapper
     * (4) from the signer path.
     */
    @JvmField
    var type: Int = 0

    @JvmField
    val primary: Any?

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * Reused per role: wrap versus unwrap direction, sign versus verify, receiver registered,
     * network present at registration, registry already built, preference already loaded, and the
     * large flag.
     */
    @JvmField
    var initialized: Boolean = false

    constructor(type: Int) {
        this.type = type
        when (type) {
            // Registers the broadcast handler for access-token-changed actions on the SDK's local
            // broadcast instance. The flag is set afterwards so the registration is not repeated.
            6 -> {
                SdkChecks.ensureInitialized()
                val compatCallback = BroadcastHandler(3, this)
                primary = compatCallback
                val instance = LocalBroadcasts.getInstance(FacebookSdk.getApplicationContext())
                secondary = instance
                if (!initialized) {
                    val filter = IntentFilter().apply {
                        addAction("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED")
                    }
                    instance.registerReceiver(compatCallback, filter)
                    initialized = true
                }
            }
            8 -> {
                primary = SignatureBuffer(0)
            }
            9 -> {
                // Sets up the reference table and its queue before submitting the background task
                // that receives this holder. initialized stays false and is later handed to every
                // ResourceReference.
                val service = Executors.newSingleThreadExecutor(ResourceThreadFactory())
                primary = HashMap<CacheKey, ResourceReference>()
                secondary = ReferenceQueue<Any>()
                initialized = false
                service.execute(IndexedTask(29, this))
            }
            else -> {
                // The default role uses primary only as a lock object for isActive, with two empty
                // lists in the other slots.
                primary = Any()
                secondary = ArrayList<Any?>()
                tertiary = ArrayList<Any?>()
                initialized = true
            }
        }
    }

    constructor(store: PreferenceStore, key: String?) {
        type = 0
        tertiary = store
        // The key is passed to Require.notEmpty before it becomes the preference key; secondary
        // stays empty until the first read.
        Require.notEmpty(key)
        primary = key
    }

    constructor(metadata: MetadataStore, large: Boolean) {
        type = 2
        tertiary = metadata
        secondary = AtomicReference<Any?>(null)
        initialized = large
        // The large flag picks the KeysMap size (8192 versus 1024) and is also kept in
        // initialized.
        val keys = KeysMap(if (large) 8192 else 1024)
        primary = AtomicMarkableReference(keys, false)
    }

    constructor(supplier: MemoizedSupplier, listener: ConnectivityListener) {
        type = 1
        tertiary = DefaultNetworkCallback(this)
        secondary = supplier
        primary = listener
    }

    constructor(glide: com.bumptech.glide.b_2, modules: List<*>?, module: com.bumptech.glide.e_2?) {
        type = 5
        primary = glide
        secondary = modules
        tertiary = module
    }

    constructor(button: LoginButton) : this(6) {
        tertiary = button
    }

    constructor(engine: d_2) {
        type = 4
        primary = ChainedBlockCipher(engine)
    }

    constructor(cache: DiskCache, entry: CacheEntry) {
        type = 7
        tertiary = cache
        primary = entry
        // A readable entry needs no written-flags. Otherwise one flag per cache value is kept,
        // which getFile sets for index 0.
        secondary = if (entry.readable) null else BooleanArray(cache.valueCount)
    }


    /**
     * Wraps up to 255 bytes, and requires init(true, ...). Layout: a length byte, three check
     * bytes, the data, then random padding up to a whole number of blocks and at least two blocks.
     * The whole buffer is encrypted in place in two full passes.
     */
    override fun a(input: ByteArray?, length: Int): ByteArray {
        if (!initialized) {
            throw IllegalStateException("not set for wrapping")
        } else if (length > 255 || length < 0) {
            throw IllegalArgumentException("input must be from 0 to 255 bytes")
        } else {
            val key = secondary as IvParameters?
            (primary as ChainedBlockCipher).init(true, key)
            val contentLength = length + 4
            val total = (primary as ChainedBlockCipher).engine.d()
            // Example with block size 16: length 10 gives 14 and is raised to 32. Length 28 gives
            // exactly 32 and is kept. Length 40 gives 44 and is rounded up to 48.
            val target = if (contentLength < total * 2) {
                total * 2
            } else if (contentLength % total == 0) {
                contentLength
            } else {
                total * (contentLength / total + 1)
            }

            val out = ByteArray(target)
            out[0] = length.toByte()
            System.arraycopy(input, 0, out, 4, length)
            val len = out.size - contentLength
            val padding = ByteArray(len)
            (tertiary as SecureRandom).nextBytes(padding)
            System.arraycopy(padding, 0, out, contentLength, len)
            // Check bytes hold the bit complements of the first three data bytes; e unwrapping
            // verifies this. For inputs shorter than three bytes they cover padding instead.
            out[1] = out[4].toInt().inv().toByte()
            out[2] = out[5].toInt().inv().toByte()
            out[3] = out[6].toInt().inv().toByte()
            var offset = 0

            while (offset < out.size) {
                (primary as ChainedBlockCipher).processBlock(offset, offset, out, out)
                offset += total
            }

            for (index in out.indices step total) {
                (primary as ChainedBlockCipher).processBlock(index, index, out, out)
            }

            return out
        }
    }

    override fun unregister() {
        ((secondary as ValueSupplier).get() as ConnectivityManager).unregisterNetworkCallback(tertiary as DefaultNetworkCallback)
    }

    override fun register(): Boolean {
        val supplier = secondary as ValueSupplier
        // Records whether any network is active at the moment of registering, before the callback
        // can report changes.
        initialized = (supplier.get() as ConnectivityManager).getActiveNetwork() != null

        return try {
            (supplier.get() as ConnectivityManager).registerDefaultNetworkCallback((tertiary as DefaultNetworkCallback))
            true
        } catch (error: RuntimeException) {
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
                Log.w("ConnectivityMonitor", "Failed to register callback", error)
            }
            // A RuntimeException from registration is logged at warning level when loggable, and
            // reported as false instead of propagating.
            false

        }
    }

    /**
     * Verification needs init(false, ...) with a non-null verifying key. Otherwise it throws
     * IllegalStateException.
     */
    override fun d(message: ByteArray?): Boolean {
        if (!initialized) {
            val key = tertiary as VerifyingKey?
            if (key != null) {
                return (primary as SignatureBuffer).verify(key, message)
            }
        }
        throw IllegalStateException("Ed25519Signer not initialised for verification")
    }

    @Throws(r_2::class)
    override fun e(input: ByteArray?, length: Int): ByteArray {
        if (initialized) {
            throw IllegalStateException("not set for unwrapping")
        }

        val cipher = primary as ChainedBlockCipher
        val blockSize = cipher.engine.d()
        if (length < blockSize * 2) {
            throw r_2("input too short")
        }

        val tempBuf = ByteArray(length)
        val defWrap = ByteArray(blockSize)
        var i = 0
        // Decrypts every block after the first, using the first ciphertext block as the IV.
        run {
            System.arraycopy(input, 0, tempBuf, 0, length)
            System.arraycopy(input, 0, defWrap, 0, blockSize)
            val key = secondary as IvParameters
            cipher.init(false, IvParameters(key.parameters, defWrap, 0, blockSize))
            i = blockSize
        }

        while (i < length) {
            cipher.processBlock(i, i, tempBuf, tempBuf)
            i += blockSize
        }

        // Block 0 is then decrypted with the last block as the IV. Afterwards the whole buffer is
        // decrypted again with the configured IV, undoing the second wrap pass.
        System.arraycopy(tempBuf, length - blockSize, defWrap, 0, blockSize)
        val iv = secondary as IvParameters

        cipher.init(false, IvParameters(iv.parameters, defWrap, 0, blockSize))
        cipher.processBlock(0, 0, tempBuf, tempBuf)
        cipher.init(false, secondary as IvParameters)
        var j = 0

        while (j < length) {
            cipher.processBlock(j, j, tempBuf, tempBuf)
            j += blockSize
        }

        // The length byte is read unsigned (0 to 255). An oversized value still allocates length
        // minus 4 bytes, so the copy cannot overrun before the error is raised.
        val keyLength = tempBuf[0].toInt() and 255
        val maxLength = length - 4
        val tooLong = keyLength > maxLength
        val key: ByteArray = if (tooLong) {
            ByteArray(maxLength)
        } else {
            ByteArray(keyLength)
        }

        System.arraycopy(tempBuf, 4, key, 0, key.size)
        // bytes 1..3 must hold the complements of the first three key bytes
        var check = 0
        var index = 0

        while (index != 3) {
            val complement = tempBuf[index + 1].toInt().inv().toByte()
            // XOR-ing each data byte with the complement from bytes 1 to 3 gives zero only on a
            // match. OR-ing the results keeps any mismatch.
            check = check or (tempBuf[index + 4].toInt() xor complement.toInt())
            ++index
        }

        // The decrypted buffer is cleared before either returning or throwing.
        ByteArrays.clear(tempBuf)
        if ((check != 0) or tooLong) {
            throw r_2("wrapped key corrupted")
        } else {
            return key
        }
    }

    /**
     * Signing needs init(true, ...) with a non-null signing key. The buffered message is signed by
     * SignatureBuffer.sign.
     */
    override fun f(): ByteArray {
        if (initialized) {
            val key = secondary as SigningKey?
            if (key != null) {
                return (primary as SignatureBuffer).sign(key)
            }
        }
        throw IllegalStateException("Ed25519Signer not initialised for signature generation.")
    }

    override fun getAlgorithmName(): String {
        val cipher = primary as ChainedBlockCipher
        val builder = StringBuilder()
        // Reports the engine's name with the wrap suffix appended.
        return StringHelpers.appendAlgorithmName(cipher.engine, builder, "/RFC3211Wrap")
    }

    /**
     * forward picks the direction for both roles: wrap or sign when true, unwrap or verify when
     * false.
     */
    override fun init(forward: Boolean, params: g_2?) {
        initialized = forward
        when (type) {
            4 -> {
                // RandomParameters supplies both the padding randomness and the inner parameters,
                // which must be an IV.
                if (params is RandomParameters) {
                    val param = params
                    tertiary = param.random
                    if (param.parameters !is IvParameters) {
                        throw IllegalArgumentException("RFC3211Wrap requires an IV")
                    } else {
                        secondary = param.parameters
                    }
                } else {
                    // Without RandomParameters, only wrapping fetches a random source, since only
                    // a's padding uses tertiary.
                    if (forward) {
                        tertiary = k_2.a()
                    }
                    if (params !is IvParameters) {
                        throw IllegalArgumentException("RFC3211Wrap requires an IV")
                    }
                    secondary = params
                }
            }
            else -> {
                // Only the key for the chosen direction is kept. The buffer is reset so bytes from
                // an earlier message are not signed or verified.
                if (forward) {
                    secondary = params as SigningKey?
                    tertiary = null
                } else {
                    secondary = null
                    tertiary = params as VerifyingKey?
                }
                (primary as SignatureBuffer).reset()
            }
        }
    }

    override fun get(): Any? {
        // Guards against building the registry from inside its own build. The flag is set before
        // the build call and never cleared here, so any second call also throws.
        if (initialized) {
            throw IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!")
        } else {
            initialized = true
            // The trace section is closed in finally, so it ends even when building throws.
            Trace.beginSection("Glide registry")
            try {
                return android.support.v4.media.session.a_2.f(
                    primary as com.bumptech.glide.b_2,
                    (secondary as List<*>?),
                    (tertiary as com.bumptech.glide.e_2?)
                )
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * Replaces any reference already held for the key. The displaced one loses its resource and is
     * cleared, so it cannot be released a second time.
     */
    @Synchronized
    fun registerReference(key: CacheKey, referent: CachedResource) {
        val reference = ResourceReference(key, referent, (secondary as ReferenceQueue<in Any>?), initialized)
        val removed = (primary as HashMap<CacheKey, ResourceReference>).put(key, reference)
        if (removed != null) {
            removed.resource = null
            removed.clear()
        }
    }

    fun cleanupReference(ref: ResourceReference) {

        var rem: StoredResource? = null
        // Removal and reading the resource happen under the lock. The release callback runs after
        // the lock is dropped.
        synchronized (this) {
            (primary as HashMap<CacheKey, ResourceReference>).remove(ref.key)
            if (ref.isCacheable) {
                rem = ref.resource
            }
        }
        // Non-cacheable references, or ones whose resource is already gone, are just dropped.
        val tempRef = rem ?: return
        val result = CachedResource(tempRef, true, false, ref.key, tertiary as ReleaseListener)
        (tertiary as ResourceEngine).onResourceReleased(ref.key, result)
    }


    @Throws(IOException::class)
    fun commit() {
        // Completes this editor's edit on the cache with a success flag of true.
        DiskCache.completeEdit(tertiary as DiskCache, this, true)
    }

    fun getFile(): File {
        // Holds the cache's lock throughout. Only the entry's current editor may obtain the file;
        // any other caller gets IllegalStateException.
        synchronized(tertiary as DiskCache) {
            val primaryEntry = primary as CacheEntry
            if (primaryEntry.currentEditor !== this) {
                throw IllegalStateException()
            } else {
                // For a new entry, marks value 0 as written so that completing the edit can tell
                // it was produced.
                if (!primaryEntry.readable) {
                    ((secondary as BooleanArray))[0] = true
                }
                val result = primaryEntry.dirtyFiles[0]
                (tertiary as DiskCache).directory.mkdirs()
                return result
            }
        }
    }


    /**
     * Reads the flag under the lock held in primary, which the default constructor created.
     */
    fun isActive(): Boolean {
        return synchronized(primary as Any) {
            initialized
        }
    }

    /**
     * Loads at most once. The flag, not the value, records the load, so a missing preference
     * (null) is not re-read on each call.
     */
    fun getStoredValue(): String? {
        if (!initialized) {
            initialized = true
            secondary = (tertiary as PreferenceStore).getPreferences().getString((primary as String), null)
        }
        return (secondary as String?)
    }

    /**
     * apply persists asynchronously, so the cache is updated right away for getStoredValue.
     */
    fun setStoredValue(value: String?) {
        val prefs = (tertiary as PreferenceStore).getPreferences()
        val editor = prefs.edit()
        editor.putString((primary as String), value)
        editor.apply()
        secondary = value
    }

    /**
     * Bytes are collected into the signature buffer until f or d consumes them.
     */
    override fun update(input: Byte) {
        (primary as SignatureBuffer).write(input.toInt())
    }

    override fun update(input: ByteArray?, offset: Int, length: Int) {
        (primary as SignatureBuffer).write(input, offset, length)
    }
}
