/*
 * Returns the shared array serializer instance.
 */
package app.json;

public final class JsonArrayCompanion {
    public JsonArrayCompanion() {
    }

    public final serialization.Serializer serializer() {
        return ArraySerializer.INSTANCE;
    }

}
