/*
 * Bridges a ClickCallback into a lifecycle Observer and ties the adapter's identity to the wrapped
 * callback. onChanged forwards each emitted value straight to the callback. equals, hashCode and
 * getFunctionDelegate all resolve to that same callback, so the integer kind never changes
 * behaviour or identity. Two adapters built around one callback therefore compare equal and hash
 * alike even when their kinds differ. Only the two constructor fields are stored, and no call
 * order is required.
 */
package app.lifecycle

import androidx.lifecycle.Observer
import app.functions.ClickCallback
import kotlin.jvm.internal.FunctionAdapter

// Observer wrapping a callback; every kind behaves the same and forwards to the callback.
class ObserverAdapter(@JvmField val kind: Int, @JvmField val callback: ClickCallback) : Observer<Any?>, FunctionAdapter {
    /**
     * Called with each new observed value, which may be null since the type is Any?; the value is
     * passed on unchanged with no filtering or conversion.
     */
    override fun onChanged(value: Any?) {
        // Every branch, including else, makes the same call, so a kind outside 0..28 such as -1 or
        // 99 still reaches the callback rather than being dropped.
        when (kind) {
            // Whatever the callback returns is discarded, because the when is used as a statement
            // inside a function returning Unit.
            0 -> callback.invoke(value);
            1 -> callback.invoke(value);
            2 -> callback.invoke(value);
            3 -> callback.invoke(value);
            4 -> callback.invoke(value);
            5 -> callback.invoke(value);
            6 -> callback.invoke(value);
            7 -> callback.invoke(value);
            8 -> callback.invoke(value);
            9 -> callback.invoke(value);
            10 -> callback.invoke(value);
            11 -> callback.invoke(value);
            12 -> callback.invoke(value);
            13 -> callback.invoke(value);
            14 -> callback.invoke(value);
            15 -> callback.invoke(value);
            16 -> callback.invoke(value);
            17 -> callback.invoke(value);
            18 -> callback.invoke(value);
            19 -> callback.invoke(value);
            20 -> callback.invoke(value);
            21 -> callback.invoke(value);
            22 -> callback.invoke(value);
            23 -> callback.invoke(value);
            24 -> callback.invoke(value);
            25 -> callback.invoke(value);
            26 -> callback.invoke(value);
            27 -> callback.invoke(value);
            28 -> callback.invoke(value);
            else -> callback.invoke(value);
        }
    }

    /**
     * Equality looks only at the callback: other must be both an Observer and a FunctionAdapter,
     * and its functionDelegate must equal this callback under the callback's own equals.
     */
    override fun equals(other: Any?): Boolean {
        // kind is read but ignored by every branch, so an adapter of kind 3 and one of kind 17
        // wrapping the same callback compare equal.
        return when (kind) {
            // A null or any object that is not a FunctionAdapter fails the type checks and yields
            // false before functionDelegate is read; the is check smart-casts other so that
            // functionDelegate can be read at all.
            0 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            1 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            2 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            3 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            4 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            5 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            6 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            7 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            8 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            9 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            10 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            11 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            12 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            13 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            14 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            15 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            16 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            17 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            18 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            19 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            20 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            21 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            22 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            23 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            24 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            25 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            26 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            27 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            28 -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
            else -> other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate;
        }
    }

    /**
     * Exposes the wrapped callback as the Function that equals on another adapter reads back
     * through functionDelegate and compares against its own callback.
     */
    override fun getFunctionDelegate(): Function<*>
        {
            // Each branch returns the same callback object, so the delegate does not depend on
            // kind.
            return when (kind) {
                0 -> callback;
                1 -> callback;
                2 -> callback;
                3 -> callback;
                4 -> callback;
                5 -> callback;
                6 -> callback;
                7 -> callback;
                8 -> callback;
                9 -> callback;
                10 -> callback;
                11 -> callback;
                12 -> callback;
                13 -> callback;
                14 -> callback;
                15 -> callback;
                16 -> callback;
                17 -> callback;
                18 -> callback;
                19 -> callback;
                20 -> callback;
                21 -> callback;
                22 -> callback;
                23 -> callback;
                24 -> callback;
                25 -> callback;
                26 -> callback;
                27 -> callback;
                28 -> callback;
                else -> callback;
            }
        }

    /**
     * The hash comes from the callback alone, so two adapters that equals treats as equal because
     * they wrap the same callback also produce the same hash.
     */
    override fun hashCode(): Int {
        // As in the other methods, the kind switch cannot change the result: for any kind,
        // including negatives or values above 28, the value is callback.hashCode().
        return when (kind) {
            0 -> callback.hashCode();
            1 -> callback.hashCode();
            2 -> callback.hashCode();
            3 -> callback.hashCode();
            4 -> callback.hashCode();
            5 -> callback.hashCode();
            6 -> callback.hashCode();
            7 -> callback.hashCode();
            8 -> callback.hashCode();
            9 -> callback.hashCode();
            10 -> callback.hashCode();
            11 -> callback.hashCode();
            12 -> callback.hashCode();
            13 -> callback.hashCode();
            14 -> callback.hashCode();
            15 -> callback.hashCode();
            16 -> callback.hashCode();
            17 -> callback.hashCode();
            18 -> callback.hashCode();
            19 -> callback.hashCode();
            20 -> callback.hashCode();
            21 -> callback.hashCode();
            22 -> callback.hashCode();
            23 -> callback.hashCode();
            24 -> callback.hashCode();
            25 -> callback.hashCode();
            26 -> callback.hashCode();
            27 -> callback.hashCode();
            28 -> callback.hashCode();
            else -> callback.hashCode();
        }
    }
}
