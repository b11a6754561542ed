/*
 * Lists message events with fixed integer codes, 0 for an unknown event; a() returns a constant's
 * code.
 */
package push;

public enum MessageEvent implements W5.c_2 {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int code;

    MessageEvent(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
