/*
 * Configures GraphML reading and writing for the application's graphs by extending a base I/O
 * class and overriding its registration hooks. The constructor fills the realizer reader and
 * writer lists and the handler lists once. Each protected hook receives a graph and a setup
 * object, calls super first, and then adds providers, serializers, lookups or properties.
 * Graph-specific providers are added only when the graph is a GraphWrapper, and hierarchy-aware
 * variants only when that wrapper also has a Hierarchy. The readers and writers lists are
 * prepended to, so the newest entry sits at index 0, and they are exposed as live lists through
 * package-level static accessors.
 */
package app.graphml.serial;

import app.table.BitKey;
import app.table.GraphWrapper;
import a.table.RealizerHandler;
import a.table.ResourceHandler;
import a.table.StyleHandler;

import java.util.LinkedList;
import java.util.List;

public class GraphmlIoSetup extends a.c.a.GraphmlIoBase {
	/**
	 * Realizer readers, newest first; initialized here so the list exists before the constructor's
	 * registerDefaultSerializers call fills it.
	 */
	private List readers = new LinkedList();
	private List writers = new LinkedList();
	/**
	 * Lookup key classes, loaded by name on first use and cached so later calls skip
	 * Class.forName; edgeRealizerClass is shared by two hooks.
	 */
	static Class realizerHandlerClass;
	static Class nodeRealizerClass;
	static Class edgeRealizerClass;
	static Class miscClassA;
	static Class miscClassB;
	static Class graphElementClass;
	static Class nodeHandlerClass;
	static Class edgeHandlerClass;
	static Class groupHandlerClass;
	static Class labelHandlerClass;
	static Class portHandlerClass;
	static Class graphClass;
	static Class miscClassC;
	// Key seed; each method derives an unused local value from it.
	private static final long KEY = BitKey.create(-334416889450404678L, -7572899267609447169L, null).derive(230369947337553L);

	/**
	 * Calls super first, registers the optional realizer handler only when createRealizerHandler
	 * returns one, then always maps the node and edge realizer key classes to fresh providers.
	 */
	protected void registerRealizerHandlers(a.graph.Graph graph, a.c.a.c.WriterSetup setup) {
		long key = KEY ^ 0x22632ebc10e1L;
		super.registerRealizerHandlers(graph, setup);
		a.c.a.c.h handler = this.createRealizerHandler(graph, setup);
		if(handler != null) {
			setup.setLookup(realizerHandlerClass == null?(realizerHandlerClass = loadClass("a.c.a.c.h")):realizerHandlerClass, handler);
		}

		setup.setLookup(nodeRealizerClass == null?(nodeRealizerClass = loadClass("a.c.a.a.Z")):nodeRealizerClass, new NodeRealizerProvider(null));
		setup.setLookup(edgeRealizerClass == null?(edgeRealizerClass = loadClass("a.c.a.U")):edgeRealizerClass, new EdgeRealizerProvider(null));
	}

	/**
	 * Returns a handler only for a GraphWrapper whose Hierarchy.forGraph lookup is non-null; for
	 * any other graph, or a wrapper without a hierarchy, it returns null and nothing is
	 * registered.
	 */
	protected a.c.a.c.h createRealizerHandler(a.graph.Graph graph, a.c.a.c.WriterSetup setup) {
		if(graph instanceof GraphWrapper) {
			a.table.hierarchy.Hierarchy hierarchy = a.table.hierarchy.Hierarchy.forGraph(graph);
			if(hierarchy != null) {
				return new HierarchyRealizerHandler(hierarchy, graph);
			}
		}
		return null;
	}

	/**
	 * Order matters: the realizer reader and writer lists are filled first, then output handlers
	 * via registerOutputHandlers, then input handlers via registerInputHandlers.
	 * registerDefaultSerializers is overridable, so a subclass override runs before that
	 * subclass's own field initializers.
	 */
	public GraphmlIoSetup() {
		this.registerDefaultSerializers();
		this.registerOutputHandlers();
		this.registerInputHandlers();
	}

	/**
	 * Writers for nodes, edges, ports and groups are added only for a GraphWrapper; the label
	 * writer is added for every graph, after the others.
	 */
	protected void addWriteHandlers(a.graph.Graph graph, a.c.a.d.ReaderSetup setup) {
		super.addWriteHandlers(graph, setup);
		if(graph instanceof GraphWrapper) {
			setup.addProvider(this.createNodeWriter());
			setup.addProvider(this.createEdgeWriter());
			setup.addProvider(this.createPortWriter());
			setup.addProvider(this.createGroupWriter());
		}

		setup.addProvider(this.createLabelWriter());
	}

	protected a.c.a.d.ElementHandler createGroupWriter() {
		return new GroupWriter(this);
	}

	protected a.c.a.d.ElementHandler createNodeWriter() {
		return new NodeWriter(this);
	}

	protected a.c.a.d.ElementHandler createEdgeWriter() {
		return new EdgeWriter(this);
	}

	protected a.c.a.d.ElementHandler createPortWriter() {
		return new ElementWriter(this);
	}

	protected a.c.a.d.ElementHandler createLabelWriter() {
		return new LabelWriter(this);
	}

	/**
	 * Same pattern as addWriteHandlers: wrapper-specific readers only for a GraphWrapper, and the
	 * default reader always, added last.
	 */
	protected void registerReaders(a.graph.Graph graph, a.c.a.c.WriterSetup setup) {
		super.registerReaders(graph, setup);
		if(graph instanceof GraphWrapper) {
			setup.addProvider(this.createNodeReader());
			setup.addProvider(this.createEdgeReader());
			setup.addProvider(this.createGroupReader());
		}

		setup.addProvider(this.createDefaultReader());
	}

	protected a.c.a.c.OutputProvider createDefaultReader() {
		return new DefaultReader(this);
	}

	protected a.c.a.c.OutputProvider createGroupReader() {
		return new GroupReader(this);
	}

	protected a.c.a.c.OutputProvider createEdgeReader() {
		return new EdgeReader(this);
	}

	protected a.c.a.c.OutputProvider createNodeReader() {
		return new NodeReader(this);
	}

	/**
	 * Adds fresh instances of the same eleven value serializers that registerWriteSerializers adds
	 * to its setup, so both setups cover the same value types; keep the two lists in step.
	 */
	protected void registerTypeSerializers(a.graph.Graph graph, a.c.a.c.WriterSetup setup) {
		super.registerTypeSerializers(graph, setup);
		setup.addSerializer(new ColorSerializer());
		setup.addSerializer(new FontSerializer());
		setup.addSerializer(new InsetsSerializer());
		setup.addSerializer(new PointSerializer());
		setup.addSerializer(new RectangleSerializer());
		setup.addSerializer(new LineTypeSerializer());
		setup.addSerializer(new ArrowSerializer());
		setup.addSerializer(new ShapeSerializer());
		setup.addSerializer(new ImageSerializer());
		setup.addSerializer(new IconSerializer());
		setup.addSerializer(new StringListSerializer());
	}

	protected void registerWriteSerializers(a.graph.Graph graph, a.c.a.d.ReaderSetup setup) {
		super.registerWriteSerializers(graph, setup);
		setup.addSerializer(new ColorSerializer());
		setup.addSerializer(new FontSerializer());
		setup.addSerializer(new InsetsSerializer());
		setup.addSerializer(new PointSerializer());
		setup.addSerializer(new RectangleSerializer());
		setup.addSerializer(new LineTypeSerializer());
		setup.addSerializer(new ArrowSerializer());
		setup.addSerializer(new ShapeSerializer());
		setup.addSerializer(new ImageSerializer());
		setup.addSerializer(new IconSerializer());
		setup.addSerializer(new StringListSerializer());
	}

	/**
	 * Adds the input handlers in this order; RealizerHandler, StyleHandler and ResourceHandler are
	 * input and output handlers alike, registered here and in registerOutputHandlers, each
	 * registration using a fresh instance.
	 */
	private void registerInputHandlers() {
		super.addInputHandler(new RealizerHandler());
		super.addInputHandler(new NodeStyleInputHandler());
		super.addInputHandler(new EdgeStyleInputHandler());
		super.addInputHandler(new NodeLabelInputHandler());
		super.addInputHandler(new EdgeLabelInputHandler());
		super.addInputHandler(new GeometryInputHandler());
		super.addInputHandler(new DescriptionInputHandler());
		super.addInputHandler(new UrlInputHandler());
		super.addInputHandler(new a.table.handlers.TableInputHandler());
		super.addInputHandler(new StyleHandler());
		super.addInputHandler(new ResourceHandler());
		// Handlers from here on are given this setup object.
		super.addInputHandler(new GroupInputHandler(this));
		super.addInputHandler(new HierarchyInputHandler(this));
		super.addInputHandler(new FolderInputHandler(this));
		super.addInputHandler(new PortInputHandler(this));
	}

	/**
	 * Adds the output handlers, mirroring the input list entry for entry in the same order.
	 */
	private void registerOutputHandlers() {
		super.addOutputHandler(new RealizerHandler());
		super.addOutputHandler(new NodeStyleOutputHandler());
		super.addOutputHandler(new EdgeStyleOutputHandler());
		super.addOutputHandler(new NodeLabelOutputHandler());
		super.addOutputHandler(new EdgeLabelOutputHandler());
		super.addOutputHandler(new GeometryOutputHandler());
		super.addOutputHandler(new DescriptionOutputHandler());
		super.addOutputHandler(new UrlOutputHandler());
		super.addOutputHandler(new a.table.handlers.TableOutputHandler());
		super.addOutputHandler(new StyleHandler());
		super.addOutputHandler(new ResourceHandler());
		super.addOutputHandler(new GroupOutputHandler(this));
		super.addOutputHandler(new HierarchyOutputHandler(this));
		super.addOutputHandler(new FolderOutputHandler(this));
		super.addOutputHandler(new PortOutputHandler(this));
	}

	/**
	 * Calls super, then maps each element key class to its provider; all but the graph element and
	 * edge realizer providers are given this setup object. The edge realizer mapping repeats the
	 * one in registerRealizerHandlers, here on the other setup type.
	 */
	protected void registerGraphWriters(a.graph.Graph graph, a.c.a.d.ReaderSetup setup) {
		long key = KEY ^ 0x6bf5dc3b5ffcL;
		super.registerGraphWriters(graph, setup);
		setup.setLookup(graphElementClass == null?(graphElementClass = loadClass("a.c.a.a.X")):graphElementClass, new GraphElementProvider(null));
		setup.setLookup(nodeHandlerClass == null?(nodeHandlerClass = loadClass("a.c.a.a.z")):nodeHandlerClass, new NodeHandlerProvider(this));
		setup.setLookup(edgeHandlerClass == null?(edgeHandlerClass = loadClass("a.c.a.a.au")):edgeHandlerClass, new EdgeHandlerProvider(this));
		setup.setLookup(groupHandlerClass == null?(groupHandlerClass = loadClass("a.c.a.a.h")):groupHandlerClass, new GroupHandlerProvider(this));
		setup.setLookup(labelHandlerClass == null?(labelHandlerClass = loadClass("a.c.a.a.G")):labelHandlerClass, new LabelHandlerProvider(this));
		setup.setLookup(portHandlerClass == null?(portHandlerClass = loadClass("a.c.a.a.s")):portHandlerClass, new PortHandlerProvider(this));
		setup.setLookup(edgeRealizerClass == null?(edgeRealizerClass = loadClass("a.c.a.U")):edgeRealizerClass, new EdgeRealizerProvider(null));
	}

	/**
	 * Adds a WriteListener bound to this setup, then maps the graph key class to a new
	 * GraphProvider.
	 */
	protected void registerGraphReaders(a.graph.Graph graph, a.c.a.c.WriterSetup setup) {
		long key = KEY ^ 0x24088860add0L;
		super.registerGraphReaders(graph, setup);
		setup.listeners().add(new WriteListener(this));
		setup.setLookup(graphClass == null?(graphClass = loadClass("a.c.a.c.f")):graphClass, new GraphProvider());
	}

	/**
	 * Adds a ReadListener bound to this setup after the base configuration.
	 */
	protected void configureWriteSerializers(a.graph.Graph graph, a.c.a.d.ReaderSetup setup) {
		super.configureWriteSerializers(graph, setup);
		setup.listeners().add(new ReadListener(this));
	}

	/**
	 * Chooses the element factory: a non-GraphWrapper graph gets the base factory, a wrapper with
	 * a Hierarchy gets HierarchyElementFactory, and any other wrapper gets RealizerFactory.
	 */
	protected a.c.a.d.ElementFactory createCreationFactory(a.c.a.d.ReaderSetup setup, a.graph.Graph graph) {
		return !(graph instanceof GraphWrapper)?super.createCreationFactory(setup, graph):(a.table.hierarchy.Hierarchy.forGraph(graph) != null?new HierarchyElementFactory():new RealizerFactory());
	}

	/**
	 * Because addReader and addWriter prepend, the resulting reader order is BezierEdge, ArcEdge,
	 * PolyLineEdge, TableNode, GroupNode, GenericNode, ImageNode, ShapeNode, and the writer order
	 * is ArcEdge, PolyLineEdge, GroupNode, GenericNode, ImageNode, ShapeNode.
	 */
	protected void registerDefaultSerializers() {
		this.addReader(new ShapeNodeReader());
		this.addReader(new ImageNodeReader());
		this.addReader(new GenericNodeReader());
		this.addReader(new GroupNodeReader());
		this.addReader(new TableNodeReader());
		this.addReader(new PolyLineEdgeReader());
		this.addReader(new ArcEdgeReader());
		this.addReader(new BezierEdgeReader());
		this.addWriter(new ShapeNodeWriter());
		this.addWriter(new ImageNodeWriter());
		this.addWriter(new GenericNodeWriter());
		this.addWriter(new GroupNodeWriter());
		this.addWriter(new PolyLineEdgeWriter());
		this.addWriter(new ArcEdgeWriter());
	}

	protected void configureWriteProperties(a.graph.Graph graph, a.c.a.c.WriterSetup setup) {
		long key = KEY ^ 0x70a5de1fc269L;
		super.configureWriteProperties(graph, setup);
		setup.setProperty("y.io.graphml.output.SerializationProperties.IGNORE_UNKNOWN_REALIZERS", Boolean.TRUE);
	}

	/**
	 * All three flags are set after super and always to TRUE, whatever the graph.
	 */
	protected void configureReadProperties(a.graph.Graph graph, a.c.a.d.ReaderSetup setup) {
		long key = KEY ^ 0x51933b2f698L;
		super.configureReadProperties(graph, setup);
		setup.setProperty("y.io.graphml.input.DeserializationProperties.IGNORE_UNKNOWN_REALIZERS", Boolean.TRUE);
		setup.setProperty("y.io.graphml.input.DeserializationProperties.IGNORE_RESOURCE_ERRORS", Boolean.TRUE);
		setup.setProperty("y.io.graphml.graph2d.PostprocessorInputHandler.IGNORE_POSTPROCESSOR_ERRORS", Boolean.TRUE);
	}

	/**
	 * Rejects null with IllegalArgumentException; duplicates are not checked, so adding the same
	 * reader twice stores it twice. Inserting at index 0 puts the newest reader first.
	 */
	public void addReader(RealizerReader reader) {
		long key = KEY ^ 0x15c60090a7fbL;
		if(reader == null) {
			throw new IllegalArgumentException("serializer may not be null");
		} else {
			this.readers.add(0, reader);
		}
	}

	public void addWriter(RealizerWriter writer) {
		long key = KEY ^ 0x6bd9adfdeac3L;
		if(writer == null) {
			throw new IllegalArgumentException("serializer may not be null");
		} else {
			this.writers.add(0, writer);
		}
	}

	/**
	 * Removes only the first equal entry and does nothing if the reader is absent, so a reader
	 * added twice needs two removals.
	 */
	public void removeReader(RealizerReader reader) {
		this.readers.remove(reader);
	}

	public void removeWriter(RealizerWriter writer) {
		this.writers.remove(writer);
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the lazy
	 * lookups above need no throws clause.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}

	/**
	 * Returns the live list, not a copy; changes made through it affect this setup.
	 */
	static List getReaders(GraphmlIoSetup setup) {
		return setup.readers;
	}

	static List getWriters(GraphmlIoSetup setup) {
		return setup.writers;
	}
}
