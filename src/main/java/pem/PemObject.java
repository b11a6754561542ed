/*
 * Holds a PEM block's type label, headers and raw content; EMPTY_HEADERS is a shared unmodifiable
 * empty list.
 */
package pem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PemObject {
    public static final List EMPTY_HEADERS = Collections.unmodifiableList(new ArrayList());

    public byte[] content;
    public List headers;
    public String type;
}
