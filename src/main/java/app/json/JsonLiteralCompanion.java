/*
 * Returns the shared literal serializer instance.
 */
package app.json;

public final class JsonLiteralCompanion {
    public JsonLiteralCompanion() {
    }

    public final serialization.Serializer serializer() {
        return LiteralSerializer.INSTANCE;
    }

}
