/*
 * Tests of the GraphML set-up: reading a document into a GraphWrapper, writing one and
 * reading it back, the reader and writer lists, then the rules these rest on.
 */
package app.graphml.serial;

import static org.junit.Assert.*;

import a.c.a.d.CreationContext;
import a.c.a.d.G;
import a.c.a.d.ReaderSetup;
import a.table.EdgeRealizer;
import a.table.hierarchy.Hierarchy;
import app.table.GraphWrapper;
import app.table.YNode;
import graph.base.Edge;
import graph.base.Node;
import graph.core.LayoutGraph;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;

public class GraphmlIoSetupTest {
	/**
	 * Declares four keys that map d0 to d3 onto x, y, width and height, then opens the graph
	 * element, so any document built on it must close graph and graphml itself.
	 */
	private static final String KEYS = "<graphml><key id='d0' attr.name='x'/><key id='d1' attr.name='y'/>"
			+ "<key id='d2' attr.name='width'/><key id='d3' attr.name='height'/><graph>";
	/**
	 * Node a carries x 10, y 20, width 30, height 40 and a port named p. Node b has no data. The
	 * single edge leaves a through port p and ends at b. assertDocumentRead checks exactly these
	 * values.
	 */
	private static final String DOCUMENT = KEYS + "<node id='a'><data key='d0'>10</data><data key='d1'>20</data>"
			+ "<data key='d2'>30</data><data key='d3'>40</data><port name='p'/></node>"
			+ "<node id='b'/><edge source='a' sourceport='p' target='b'/></graph></graphml>";

	/**
	 * Encodes as UTF-8 bytes so the reader is fed a byte stream, as it would be from a file.
	 */
	private static InputStream xml(String text) {
		return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
	}

	/** Node a from its geometry, node b as a default node, the edge a to b through port p. */
	private static void assertDocumentRead(GraphWrapper graph) {
		// Nodes are taken by index, which relies on getNodes keeping document order: a first, then
		// b.
		Node a = (Node) graph.getNodes().get(0);
		Node b = (Node) graph.getNodes().get(1);
		assertEquals(2, graph.getNodes().size());
		assertArrayEquals(new double[] {10, 20, 30, 40}, new double[] {graph.getX(a), graph.getY(a), graph.getWidth(a), graph.getHeight(a)}, 0);
		// The height is also read from the node's realizer, so the data values reach the realizer
		// and not only the graph's accessors.
		assertEquals(40, graph.getRealizer(a).getHeight(), 0);
		// Node b has no data, so it gets the defaults: location 0,0 and size 30 by 30.
		assertArrayEquals(new double[] {0, 0, 30, 30}, new double[] {graph.getX(b), graph.getY(b), graph.getWidth(b), graph.getHeight(b)}, 0);
		Edge edge = (Edge) graph.getEdges().get(0);
		assertEquals(1, graph.getEdges().size());
		assertSame(a, edge.source());
		assertSame(b, edge.target());
		assertNotNull(graph.getRealizer(edge));
	}

	@Test
	public void readsDocumentIntoGraphWrapper() throws IOException {
		GraphWrapper graph = new GraphWrapper();
		new GraphmlIoSetup().read(graph, xml(DOCUMENT));
		assertDocumentRead(graph);
	}

	@Test
	public void writtenGraphReadsBack() throws IOException {
		GraphWrapper graph = new GraphWrapper();
		// The first node gets location 5,6 and size 70 by 80, and the second keeps the default
		// geometry. The edge runs from the second to the first, so after reading back the source
		// must be node 1 and the target node 0, which checks that the direction survives.
		a.graph.Node first = graph.createNodeAt(5, 6);
		graph.setNodeSize(first, 70, 80);
		a.graph.Node second = graph.createDefaultNode();
		graph.createDefaultEdge(second, first);
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		new GraphmlIoSetup().write(graph, output);
		GraphWrapper copy = new GraphWrapper();
		new GraphmlIoSetup().read(copy, new ByteArrayInputStream(output.toByteArray()));
		assertEquals(2, copy.getNodes().size());
		// Each node is compared with the node at the same index in the copy, which requires write
		// and read to keep node order.
		for (int i = 0; i < 2; i++) {
			Node node = (Node) graph.getNodes().get(i);
			Node read = (Node) copy.getNodes().get(i);
			assertArrayEquals(new double[] {graph.getX(node), graph.getY(node), graph.getWidth(node), graph.getHeight(node)},
					new double[] {copy.getX(read), copy.getY(read), copy.getWidth(read), copy.getHeight(read)}, 0);
		}
		Edge edge = (Edge) copy.getEdges().get(0);
		assertEquals(1, copy.getEdges().size());
		assertSame(copy.getNodes().get(1), edge.source());
		assertSame(copy.getNodes().get(0), edge.target());
	}

	@Test
	public void readerAndWriterListsKeepNewestFirst() {
		GraphmlIoSetup setup = new GraphmlIoSetup();
		// The lists are fetched once and checked again after the adds and removes below, so they
		// must be the setup's own lists rather than snapshots.
		List readers = GraphmlIoSetup.getReaders(setup);
		List writers = GraphmlIoSetup.getWriters(setup);
		// Index 0 holds the built-in reader placed at the front, and index 7 must exist. By
		// default there are six writers.
		assertTrue(readers.get(0) instanceof BezierEdgeReader);
		assertTrue(readers.get(7) instanceof ShapeNodeReader);
		assertTrue(writers.get(0) instanceof ArcEdgeWriter);
		assertEquals(6, writers.size());
		RealizerReader reader = new TableNodeReader();
		setup.addReader(reader);
		setup.addReader(reader);
		setup.removeReader(reader);
		// After two adds and one remove, the reader still heads the list and the count is nine. So
		// the second add made a second entry, and remove takes out only one.
		assertEquals(9, readers.size());
		assertSame(reader, readers.get(0));
		RealizerWriter writer = new GroupNodeWriter();
		setup.addWriter(writer);
		assertSame(writer, writers.get(0));
		setup.removeWriter(writer);
		assertFalse(writers.contains(writer));
		// A null reader or writer is refused with IllegalArgumentException rather than stored.
		assertThrows(IllegalArgumentException.class, () -> setup.addReader(null));
		assertThrows(IllegalArgumentException.class, () -> setup.addWriter(null));
	}

	/** Factory and realizer handler by graph: base, RealizerFactory, or hierarchy variants. */
	@Test
	public void hierarchyAndGraphKindChooseFactoryAndHandlers() throws IOException {
		GraphmlIoSetup setup = new GraphmlIoSetup();
		GraphWrapper graph = new GraphWrapper();
		// A plain LayoutGraph gets a factory other than RealizerFactory. A GraphWrapper gets
		// exactly RealizerFactory, because getClass rules out any subclass.
		assertFalse(setup.createCreationFactory(new ReaderSetup(), new LayoutGraph()) instanceof RealizerFactory);
		assertEquals(RealizerFactory.class, setup.createCreationFactory(new ReaderSetup(), graph).getClass());
		// Without a hierarchy, a GraphWrapper gets no realizer handler.
		assertNull(setup.createRealizerHandler(graph, null));
		// Only a GraphWrapper gets the port handler, so another graph knows no port p.
		assertThrows(IOException.class, () -> setup.read(new LayoutGraph(), xml(DOCUMENT)));
		// The Hierarchy object is discarded, so constructing it on the graph is by itself enough
		// to switch the factory and the handler to the hierarchy variants.
		new Hierarchy(graph);
		assertTrue(setup.createCreationFactory(new ReaderSetup(), graph) instanceof HierarchyElementFactory);
		assertTrue(setup.createRealizerHandler(graph, null) instanceof HierarchyRealizerHandler);
	}

	@Test
	public void givenRealizersAreUsed() {
		GraphWrapper graph = new GraphWrapper();
		G properties = new G();
		// The context returns the test graph and answers a lookup only for G, with the shared
		// property map. Every other type gives null.
		CreationContext context = new CreationContext() {
			public a.graph.Graph getGraph() {
				return graph;
			}

			public Object lookup(Class type) {
				return type == G.class ? properties : null;
			}
		};
		YNode realizer = new YNode();
		realizer.setLocation(7, 8);
		// A realizer stored under this key is used by the factory instead of a new one. That is
		// why the node's y then reads 8, taken from the realizer's location.
		properties.put("y.io.graphml.input.CreationPropertyKeys.REALIZER", realizer);
		Node node = (Node) new RealizerFactory().createNodeRealizer(context);
		assertSame(realizer, graph.getRealizer(node));
		assertEquals(8, graph.getY(node), 0);
		EdgeRealizer edgeRealizer = new EdgeRealizer();
		properties.put("y.io.graphml.input.CreationPropertyKeys.REALIZER", edgeRealizer);
		// The edge runs from the node to itself, with null for both ports.
		Edge edge = (Edge) new RealizerFactory().createEdgeRealizer(context, node, null, node, null);
		assertSame(edgeRealizer, graph.getRealizer(edge));
	}

	@Test
	public void badDocumentsFail() {
		GraphmlIoSetup setup = new GraphmlIoSetup();
		// The document is cut off after the graph element opens, and this must fail with
		// IOException.
		assertThrows(IOException.class, () -> setup.read(new GraphWrapper(), xml("<graphml><graph>")));
		// The edge names target c, which no node declares, so reading fails.
		assertThrows(IOException.class, () -> setup.read(new GraphWrapper(), xml(KEYS + "<node id='a'/><edge source='a' target='c'/></graph></graphml>")));
		// A port without a name is not taken by the port reader.
		assertThrows(IOException.class, () -> setup.read(new GraphWrapper(), xml(KEYS + "<node id='a'><port/></node><edge source='a' sourceport='' target='a'/></graph></graphml>")));
	}
}
