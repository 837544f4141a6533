/*
 * Stand-in for the graph library's edge list: an ordered list of cells, each holding an edge.
 */
package graph.base;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EdgeList
{
    private final List cells = new ArrayList();

    public boolean add(Edge edge)
    {
        append(edge);
        return true;
    }

    public ListCell append(Edge edge)
    {
        ListCell cell = new ListCell(edge);
        this.cells.add(cell);
        return cell;
    }

    public void removeCell(ListCell cell)
    {
        for (int i = 0; i < this.cells.size(); i++)
        {
            if (this.cells.get(i) == cell)
            {
                this.cells.remove(i);
                return;
            }
        }
    }

    public Edge firstEdge()
    {
        return this.cells.isEmpty() ? null : ((ListCell)this.cells.get(0)).edge;
    }

    public int size()
    {
        return this.cells.size();
    }

    public void sort(final Comparator comparator)
    {
        this.cells.sort(new Comparator()
        {
            public int compare(Object o1, Object o2)
            {
                return comparator.compare(((ListCell)o1).edge, ((ListCell)o2).edge);
            }
        });
    }

    public EdgeCursor edges()
    {
        final Object[] snapshot = this.cells.toArray();
        return new EdgeCursor()
        {
            private int position;

            public boolean ok()
            {
                return this.position < snapshot.length;
            }

            public void next()
            {
                this.position++;
            }

            public Edge edge()
            {
                return ((ListCell)snapshot[this.position]).edge;
            }
        };
    }
}
