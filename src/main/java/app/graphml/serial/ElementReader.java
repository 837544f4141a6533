/*
 * Reads a port element of GraphML: it accepts a port that has a name.
 */
package app.graphml.serial;

import org.w3c.dom.Element;

class ElementReader {
	boolean read(Element element) {
		return "port".equals(element.getTagName()) && element.hasAttribute("name");
	}
}
