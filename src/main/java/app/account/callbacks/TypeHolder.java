package app.account.callbacks;

/**
 * Gson's TypeToken is meant to be subclassed to carry a type: here the Apple sign-in's `name` map.
 */
final public class TypeHolder extends com.google.gson.reflect.TypeToken<java.util.Map<String, String>> {
}
