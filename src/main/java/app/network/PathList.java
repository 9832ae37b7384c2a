/*
 * Segment list tied to a parent Segment, starting with the one string passed in.
 */
package app.network;

import java.util.ArrayList;

public final class PathList {
    public final ArrayList segments = new ArrayList();
    public final Segment parent;

    public PathList(Segment segment, String str) {
        this.parent = segment;
        segments.add(str);
    }
}
