/*
 * Singleton two-argument function that casts its arguments to a numeric id and a SegmentNode and
 * returns a new SegmentNode built from them with 0 as third argument.
 */
package app.async.internal;

import t6.p_2;

public final class OpenStateFactory extends u6.h_2 implements p_2 {
    public static final OpenStateFactory INSTANCE = new OpenStateFactory();

    @Override
    public final Object f(Object v, Object v1) {
        var id = ((Number) v).longValue();
        var prevNode = (SegmentNode) v1;
        int segmentSize = Segments.SEGMENT_SIZE;
        return new SegmentNode(id, prevNode, 0);
    }
}
