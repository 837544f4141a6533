/*
 * One segment of a path (a PathIterator segment type with its coordinates), linked to the next.
 */
package app.table;

class PathSource {
    PathSource next;
    private final int type;
    private final double[] coords;

    PathSource(int type, double[] coords) {
        this.type = type;
        this.coords = coords;
    }

    int getSegment(double[] point) {
        System.arraycopy(coords, 0, point, 0, coords.length);
        return type;
    }

    int getSegment(float[] point) {
        for (int i = 0; i < coords.length; i++) {
            point[i] = (float) coords[i];
        }
        return type;
    }
}
