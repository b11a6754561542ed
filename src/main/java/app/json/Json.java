/*
 * Base JSON format that holds a configuration, a serializers module and a ContentBuffer for each
 * instance; decodeFromString parses a string that must hold exactly one value. DEFAULT is a
 * DefaultJson built from a fixed twelve-value configuration and SerializersModules.DEFAULT.
 */
package app.json;

import androidx.lifecycle.s0_2;

import buffer.ContentBuffer;

import lexer.JsonLexer;

import modules.SerializersModules;

public abstract class Json {
    /**
     * Values are positional: ten booleans plus a four-space string and the string "type", in the
     * order JsonConfiguration's constructor expects.
     */
    public static final DefaultJson DEFAULT = new DefaultJson(
            new JsonConfiguration(
                    false,
                    false,
                    false,
                    false,
                    false,
                    true,
                    "    ",
                    false,
                    false,
                    "type",
                    false,
                    true
            ),
            SerializersModules.DEFAULT
    );

    public final JsonConfiguration configuration;
    public final s0_2 serializersModule;
    public final ContentBuffer contentBuffer;

    public Json(JsonConfiguration configuration, s0_2 serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;

        // Each Json instance gets its own buffer; it isn't shared through DEFAULT's subclasses.
        this.contentBuffer = new ContentBuffer(1);
    }

    public final Object decodeFromString(serialization.Serializer deserializer, String string) {
        JsonLexer reader = new JsonLexer(string);
        // The decoder reads from the same lexer, so the end check below sees exactly where
        // decoding stopped.
        Object result = app.network.Decoding.decodeSerializableValue(
                new app.network.StreamingDecoder(this, 1, reader, deserializer.getDescriptor()), deserializer);
        // Token 10 marks the end of the input
        if (reader.consumeNextToken() == 10) {
            return result;
        }

        // Trailing content after a complete value lands here; the message shows the character at
        // currentPosition - 1, and fail receives the position itself.
        String message = "Expected EOF after parsing an object, but had " + string.charAt(reader.currentPosition - 1) + " instead";
        reader.fail(reader.currentPosition, message);
        throw null;
    }
}
