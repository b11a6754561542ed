/*
 * Callback contract for long arrays that are sent and received.
 */
package app.render;

public interface LongArrayListener {
    void onLongsSent(long[] data);
    void onLongsReceived(long[] data);
}
