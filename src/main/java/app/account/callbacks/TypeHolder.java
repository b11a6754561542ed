package app.account.callbacks;

/**
 * Gson's TypeToken is meant to be subclassed to carry a type.
 */
final public class TypeHolder extends com.google.gson.reflect.TypeToken {
}
