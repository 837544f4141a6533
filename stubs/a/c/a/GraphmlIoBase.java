/*
 * Stand-in for the GraphML library's I/O base. read(graph, input) and write(graph, output) build
 * their setup through the protected hooks that subclasses override, then read or write plain
 * GraphML with the JDK's DOM: nodes with ids and geometry (x, y, width, height data) and edges;
 * reading also takes the nodes' ports. Reading creates every element through the setup's element factory (a node's layout
 * goes to it only when the node carries all four values) and hands port elements to the setup's
 * element handlers; a port becomes known only when a handler takes it.
 */
package a.c.a;

import a.c.a.c.OutputHandler;
import a.c.a.c.WriterSetup;
import a.c.a.d.CreationContext;
import a.c.a.d.ElementEvent;
import a.c.a.d.ElementFactory;
import a.c.a.d.ElementHandler;
import a.c.a.d.G;
import a.c.a.d.InputHandler;
import a.c.a.d.ReaderSetup;
import a.geom.NodeLayout;
import a.graph.Graph;
import a.table.DefaultPort;
import graph.base.Edge;
import graph.base.Node;
import graph.core.LayoutGraph;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class GraphmlIoBase {
    static final String NODE_LAYOUT = "y.io.graphml.input.CreationPropertyKeys.NODE_LAYOUT";
    static final List GEOMETRY = Arrays.asList(new String[] {"x", "y", "width", "height"});
    private final List inputHandlers = new ArrayList();
    private final List outputHandlers = new ArrayList();

    protected void registerRealizerHandlers(Graph graph, WriterSetup setup) {
    }

    protected void registerReaders(Graph graph, WriterSetup setup) {
    }

    protected void registerTypeSerializers(Graph graph, WriterSetup setup) {
    }

    protected void registerGraphReaders(Graph graph, WriterSetup setup) {
    }

    protected void configureWriteProperties(Graph graph, WriterSetup setup) {
    }

    protected void addWriteHandlers(Graph graph, ReaderSetup setup) {
    }

    protected void registerWriteSerializers(Graph graph, ReaderSetup setup) {
    }

    protected void registerGraphWriters(Graph graph, ReaderSetup setup) {
    }

    protected void configureWriteSerializers(Graph graph, ReaderSetup setup) {
    }

    protected void configureReadProperties(Graph graph, ReaderSetup setup) {
    }

    protected void addInputHandler(InputHandler handler) {
        inputHandlers.add(handler);
    }

    protected void addOutputHandler(OutputHandler handler) {
        outputHandlers.add(handler);
    }

    /** The base factory: plain nodes placed by their layout, plain edges, default ports. */
    protected ElementFactory createCreationFactory(ReaderSetup setup, Graph graph) {
        return new ElementFactory() {
            public a.graph.Node createNodeRealizer(CreationContext context) {
                LayoutGraph target = (LayoutGraph) context.getGraph();
                Node node = target.createNode();
                NodeLayout layout = (NodeLayout) ((G) context.lookup(G.class)).get(NODE_LAYOUT);
                if (layout != null) {
                    target.setLocation(node, layout.getX(), layout.getY());
                    target.setSize(node, layout.getWidth(), layout.getHeight());
                }
                return node;
            }

            public a.graph.Edge createEdgeRealizer(CreationContext context, a.graph.Node source, GraphmlPort sourcePort, a.graph.Node target, GraphmlPort targetPort) {
                return ((LayoutGraph) context.getGraph()).createEdge((Node) source, (Node) target);
            }

            public GraphmlPort createPlaceholder(CreationContext context, a.graph.Node node) {
                return new DefaultPort();
            }
        };
    }

    /** Reads a GraphML document into the graph; a malformed document or an unknown edge end fails. */
    public void read(final Graph graph, InputStream input) throws IOException {
        final ReaderSetup setup = new ReaderSetup();
        addWriteHandlers(graph, setup);
        registerWriteSerializers(graph, setup);
        registerGraphWriters(graph, setup);
        configureWriteSerializers(graph, setup);
        configureReadProperties(graph, setup);
        ElementFactory factory = createCreationFactory(setup, graph);
        CreationContext context = new CreationContext() {
            public Graph getGraph() {
                return graph;
            }

            public Object lookup(Class type) {
                return setup.getLookup(type);
            }
        };
        Element root;
        try {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(input).getDocumentElement();
        } catch (ParserConfigurationException | SAXException exception) {
            throw new IOException(exception.getMessage(), exception);
        }
        Map keyNames = new HashMap();
        for (Object key : elements(root, "key", false)) {
            keyNames.put(((Element) key).getAttribute("id"), ((Element) key).getAttribute("attr.name"));
        }
        Map nodes = new HashMap();
        Map ports = new HashMap();
        for (Object item : elements(root, "node", false)) {
            Element element = (Element) item;
            Map geometry = new HashMap();
            for (Object data : elements(element, "data", true)) {
                Object name = keyNames.get(((Element) data).getAttribute("key"));
                if (GEOMETRY.contains(name)) {
                    geometry.put(name, Double.valueOf(((Element) data).getTextContent().trim()));
                }
            }
            G properties = new G();
            if (geometry.size() == GEOMETRY.size()) {
                properties.put(NODE_LAYOUT, new NodeLayout((Double) geometry.get("x"), (Double) geometry.get("y"), (Double) geometry.get("width"), (Double) geometry.get("height")));
            }
            setup.setLookup(G.class, properties);
            a.graph.Node node = factory.createNodeRealizer(context);
            nodes.put(element.getAttribute("id"), node);
            for (Object port : elements(element, "port", true)) {
                ElementEvent event = new ElementEvent((Element) port);
                for (Object handler : setup.getProviders()) {
                    ((ElementHandler) handler).writeElement(event);
                }
                if (event.isHandled()) {
                    ports.put(element.getAttribute("id") + "/" + ((Element) port).getAttribute("name"), factory.createPlaceholder(context, node));
                }
            }
        }
        for (Object item : elements(root, "edge", false)) {
            Element element = (Element) item;
            String source = element.getAttribute("source");
            String target = element.getAttribute("target");
            setup.setLookup(G.class, new G());
            factory.createEdgeRealizer(context, (a.graph.Node) known(nodes, source),
                    element.hasAttribute("sourceport") ? (GraphmlPort) known(ports, source + "/" + element.getAttribute("sourceport")) : null,
                    (a.graph.Node) known(nodes, target),
                    element.hasAttribute("targetport") ? (GraphmlPort) known(ports, target + "/" + element.getAttribute("targetport")) : null);
        }
    }

    /** A node by its id or a port by "node id/port name"; one the document did not make known fails. */
    private static Object known(Map map, String name) throws IOException {
        Object value = map.get(name);
        if (value == null) {
            throw new IOException("unknown node or port " + name);
        }
        return value;
    }

    /** The elements of a tag below the parent: all of them, or only its children. */
    private static List elements(Element parent, String tag, boolean childrenOnly) {
        List result = new ArrayList();
        NodeList list = parent.getElementsByTagName(tag);
        for (int i = 0; i < list.getLength(); i++) {
            if (!childrenOnly || list.item(i).getParentNode() == parent) {
                result.add(list.item(i));
            }
        }
        return result;
    }

    /** Writes the graph's nodes with ids and geometry, and its edges, as GraphML. */
    public void write(Graph graph, OutputStream output) throws IOException {
        WriterSetup setup = new WriterSetup();
        registerRealizerHandlers(graph, setup);
        registerReaders(graph, setup);
        registerTypeSerializers(graph, setup);
        registerGraphReaders(graph, setup);
        configureWriteProperties(graph, setup);
        LayoutGraph source = (LayoutGraph) graph;
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = append(document, document, "graphml");
            root.setAttribute("xmlns", "http://graphml.graphdrawing.org/xmlns");
            for (Object name : GEOMETRY) {
                Element key = append(document, root, "key");
                key.setAttribute("id", (String) name);
                key.setAttribute("for", "node");
                key.setAttribute("attr.name", (String) name);
                key.setAttribute("attr.type", "double");
            }
            Element graphElement = append(document, root, "graph");
            graphElement.setAttribute("edgedefault", "directed");
            Map ids = new HashMap();
            for (Object item : source.getNodes()) {
                Node node = (Node) item;
                ids.put(node, "n" + ids.size());
                Element element = append(document, graphElement, "node");
                element.setAttribute("id", (String) ids.get(node));
                double[] values = {source.getX(node), source.getY(node), source.getWidth(node), source.getHeight(node)};
                for (int i = 0; i < values.length; i++) {
                    Element data = append(document, element, "data");
                    data.setAttribute("key", (String) GEOMETRY.get(i));
                    data.setTextContent(String.valueOf(values[i]));
                }
            }
            for (Object item : source.getEdges()) {
                Element element = append(document, graphElement, "edge");
                element.setAttribute("source", (String) ids.get(((Edge) item).source()));
                element.setAttribute("target", (String) ids.get(((Edge) item).target()));
            }
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(new DOMSource(document), new StreamResult(output));
        } catch (ParserConfigurationException | TransformerException exception) {
            throw new IOException(exception.getMessage(), exception);
        }
    }

    private static Element append(Document document, org.w3c.dom.Node parent, String tag) {
        return (Element) parent.appendChild(document.createElement(tag));
    }
}
