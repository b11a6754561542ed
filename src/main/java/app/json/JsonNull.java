/*
 * Singleton primitive whose content, and so its toString, is "null". Its serializer comes from a
 * LazyValue built with PUBLICATION mode from SerializerSuppliers.JSON_NULL and read through
 * getValue.
 */
package app.json;

import app.singleton.LogSetup;

import lazy.LazyMode;
import lazy.LazyValue;

public final class JsonNull extends JsonPrimitive {
    public static final JsonNull INSTANCE = new JsonNull();

    public static final LazyValue serializerLazy = LogSetup.lazyWithMode(LazyMode.PUBLICATION, SerializerSuppliers.JSON_NULL);

    public JsonNull() {
    }

    public final serialization.Serializer serializer() {
        return (serialization.Serializer) JsonNull.serializerLazy.getValue();
    }

    @Override
    public final String content() {
        return "null";
    }
}
