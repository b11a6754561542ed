/*
 * Root JSON element type; Companion exposes the element serializer.
 */
package app.json;

public abstract class JsonElement {
    public static final JsonElementCompanion Companion = new JsonElementCompanion();
}
