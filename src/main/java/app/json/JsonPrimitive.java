/*
 * Base for primitive JSON values; toString returns content(), so each subclass defines its printed
 * form there.
 */
package app.json;

public abstract class JsonPrimitive extends JsonElement {
    public static final JsonPrimitiveCompanion Companion = new JsonPrimitiveCompanion();

    public abstract String content();

    @Override
    public String toString() {
        return content();
    }
}
