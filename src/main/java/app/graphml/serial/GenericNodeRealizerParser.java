/*
 * Contract for filling a GenericNodeRealizer from a DOM node during reading.
 */
package app.graphml.serial;

import app.table.GenericNodeRealizer;

import org.w3c.dom.Node;

public interface GenericNodeRealizerParser {
	void parseNode(Node node, GenericNodeRealizer realizer, a.c.a.d.CreationContext context);
}
