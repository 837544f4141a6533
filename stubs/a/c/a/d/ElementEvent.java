/*
 * Stand-in for the GraphML library's element event: one element read, handled once a
 * handler sets a result.
 */
package a.c.a.d;

import org.w3c.dom.Element;

public class ElementEvent {
    private final Element element;
    private Object result;

    public ElementEvent(Element element) {
        this.element = element;
    }

    public Element getElement() {
        return element;
    }

    public boolean isHandled() {
        return result != null;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
