/*
 * Lists client platforms with fixed integer codes, 0 for an unknown OS; a() returns the code.
 */
package push;

public enum PlatformType implements W5.c_2 {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int code;

    PlatformType(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
