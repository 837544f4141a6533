/*
 * Maps nodes to one shared NodeMapper: each lookup with a Node points the mapper at that node and
 * returns it, while other keys yield null.
 */
package app.table;

import app.graph.DataProvider;
import app.graph.Node;
import app.util.ProviderAdapter;

public class DelegatingProvider extends ProviderAdapter implements DataProvider {
  private NodeMapper delegate;

  public DelegatingProvider(GraphWrapper engine, boolean iceSilent) {
    // Passes true for drawSelectionList.
    this(engine, true, iceSilent);
  }

  public DelegatingProvider(GraphWrapper engine, boolean drawSelectionList, boolean iceSilent) {
    if(engine == null)
      throw new NullPointerException();
    delegate = new NodeMapper(engine, drawSelectionList, iceSilent);
  }

  /**
   *  Returns the shared <code>NodeMapper</code> bound to the given node,
   *  or <code>null</code> if the key is not a node.
   */
  public Object get(Object key) {
    if(!(key instanceof Node)) {
      return null;
    }
    Node node = (Node) key;
    // Because one mapper is reused, a result returned earlier now refers to this node as well;
    // callers must finish with one result before asking for the next.
    delegate.current = node;
    return delegate;
  }

}
