/*
 * Returns the shared element serializer instance.
 */
package app.json;

public final class JsonElementCompanion {
    public JsonElementCompanion() {
    }

    public final serialization.Serializer serializer() {
        return ElementSerializer.INSTANCE;
    }
}
