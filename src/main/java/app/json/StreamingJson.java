/*
 * Json subclass built from a configuration and a serializers module.
 */
package app.json;

import androidx.lifecycle.s0_2;

public final class StreamingJson extends Json {
    public StreamingJson(JsonConfiguration configuration, s0_2 serializersModule) {
        super(configuration, serializersModule);
    }
}
