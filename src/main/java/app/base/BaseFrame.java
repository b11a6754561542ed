/*
 * Abstract Frame subclass whose constructor passes null, null, 0 and three nulls to Frame.
 */
package app.base;

import frame.Frame;

public abstract class BaseFrame extends Frame {

    protected BaseFrame() {
        super(null, null, 0, null, null, null);
    }
}
