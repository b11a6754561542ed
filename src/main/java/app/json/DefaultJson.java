/*
 * Concrete Json built from a configuration and a serializers module.
 */
package app.json;

import androidx.lifecycle.s0_2;

public final class DefaultJson extends Json {
    public DefaultJson(JsonConfiguration configuration, s0_2 serializersModule) {
        super(configuration, serializersModule);
    }
}
