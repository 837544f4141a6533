/*
 * The interval a segment covers along its line, from start.position to end.position. At each end
 * the path turns away from the line towards lower or higher coordinates; the two turns, seen in a
 * sort direction, give the span's orientation (0 to 3) that SegmentComparator groups by.
 */
package graph.layout;

class SegmentSpan
{
    final End start;
    final End end;

    SegmentSpan(double start, boolean startTurnsHigher, double end, boolean endTurnsHigher)
    {
        this.start = new End(start, startTurnsHigher);
        this.end = new End(end, endTurnsHigher);
    }

    // Bit 1 is set when the start turns towards the side that sorts last (higher coordinates,
    // lower when reversed), bit 0 when the end does.
    byte getOrientation(boolean reversed)
    {
        int orientation = (this.start.turnsHigher ? 2 : 0) | (this.end.turnsHigher ? 1 : 0);
        return (byte)(reversed ? 3 - orientation : orientation);
    }

    static class End
    {
        final double position;
        final boolean turnsHigher;

        End(double position, boolean turnsHigher)
        {
            this.position = position;
            this.turnsHigher = turnsHigher;
        }
    }
}
