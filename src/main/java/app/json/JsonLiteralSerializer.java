/*
 * Abstract serializer whose shared descriptor is set once in the static initializer by passing the
 * string "kotlinx.serialization.json.JsonLiteral" to c_2.a.
 */
package app.json;

import descriptors.Descriptor;

public abstract class JsonLiteralSerializer implements serialization.Serializer {
    public static final Descriptor descriptor;

    public JsonLiteralSerializer() {
    }

    static {
        descriptor = com.bumptech.glide.c_2.a("kotlinx.serialization.json.JsonLiteral");
    }
}
