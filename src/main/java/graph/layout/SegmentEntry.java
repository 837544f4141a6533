/*
 * A segment of a routed edge together with the Candidate that owns it.
 */
package graph.layout;

import graph.geom.LineSegment;

class SegmentEntry
{
    private final LineSegment segment;
    private final Candidate owner;

    SegmentEntry(LineSegment segment, Candidate owner)
    {
        this.segment = segment;
        this.owner = owner;
    }

    LineSegment getSegment()
    {
        return this.segment;
    }

    static Candidate getOwner(SegmentEntry entry)
    {
        return entry.owner;
    }
}
