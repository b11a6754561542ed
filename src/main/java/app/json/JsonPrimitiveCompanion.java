/*
 * Returns the shared primitive serializer instance.
 */
package app.json;

public final class JsonPrimitiveCompanion {
    public JsonPrimitiveCompanion() {
    }

    public final serialization.Serializer serializer() {
        return PrimitiveSerializer.INSTANCE;
    }
}
