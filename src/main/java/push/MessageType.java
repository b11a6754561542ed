/*
 * Lists message types with fixed integer codes from 0 for unknown up to 3; a() returns each
 * constant's code.
 */
package push;

public enum MessageType implements W5.c_2 {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int code;

    MessageType(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
