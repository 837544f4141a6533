/*
 * Lays out edges by groups, in the plainest way: the deviants of each group are fanned out side
 * by side, spacing apart, each as its straight line between the end node centres bent once at the
 * middle to its offset across the line (the middle one of an odd group stays straight). With
 * smart set (non-zero) a group's edges are ordered by where their middles lie across the first
 * one's line, so neighbours keep their order; with conserve set, edges that have bends keep them.
 */
package app.table;

import app.table.graph.TableGraph;
import graph.base.Edge;
import graph.geom.Point;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

class GroupLayouter {
    private final TableGraph graph;
    private final byte spacing;
    private final int smart;
    private final boolean conserve;

    GroupLayouter(TableGraph graph, byte spacing, int smart, boolean conserve) {
        this.graph = graph;
        this.spacing = spacing;
        this.smart = smart;
        this.conserve = conserve;
    }

    void apply(Collection deviants, EdgeGrouping grouping) {
        for (Iterator it = grouping.groups().iterator(); it.hasNext();) {
            List group = new ArrayList((List) it.next());
            group.retainAll(deviants);
            if (conserve) {
                for (Iterator e = group.iterator(); e.hasNext();) {
                    if (!graph.getEdgeLayout((Edge) e.next()).bends.isEmpty()) {
                        e.remove();
                    }
                }
            }
            if (group.isEmpty()) {
                continue;
            }
            if (smart != 0) {
                final double[] line = line((Edge) group.get(0));
                Collections.sort(group, new Comparator() {
                    public int compare(Object a, Object b) {
                        return Double.compare(across(line, line((Edge) a)), across(line, line((Edge) b)));
                    }
                });
            }
            for (int i = 0; i < group.size(); i++) {
                Edge edge = (Edge) group.get(i);
                double[] line = line(edge);
                double offset = (i - (group.size() - 1) / 2.0) * spacing;
                double length = Math.hypot(line[2], line[3]);
                List bends = graph.getEdgeLayout(edge).bends;
                bends.clear();
                if (offset != 0 && length > 0) {
                    bends.add(new Point(line[0] - line[3] / length * offset, line[1] + line[2] / length * offset));
                }
            }
        }
    }

    /** An edge's middle point and direction: x, y, dx, dy. */
    private double[] line(Edge edge) {
        Point source = graph.getCenter(edge.source());
        Point target = graph.getCenter(edge.target());
        return new double[] {(source.x + target.x) / 2, (source.y + target.y) / 2, target.x - source.x,
                target.y - source.y};
    }

    /** Where a middle point lies across a line, along its left-hand normal. */
    private static double across(double[] line, double[] other) {
        return (other[0] - line[0]) * -line[3] + (other[1] - line[1]) * line[2];
    }
}
