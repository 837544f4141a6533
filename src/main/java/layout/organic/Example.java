/*
 * Example host of the organic edge router: shows the router's options in the editor that
 * DefaultEditorFactory builds (in a window when a display is there; the program ends when it is
 * closed), routes the edges of a small graph and prints each edge's path, then reads a small
 * GraphML document through GraphmlIoSetup and prints its nodes and edges.
 */
package layout.organic;

import app.editor.DefaultEditorFactory;
import app.editor.Editor;
import app.editor.OptionItem;
import app.graphml.serial.GraphmlIoSetup;
import app.table.GraphWrapper;
import graph.base.Edge;
import graph.base.Node;
import graph.core.LayoutGraph;

import java.awt.GraphicsEnvironment;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import javax.swing.JFrame;

public class Example {
	private static final String GRAPHML = "<graphml><key id='x' attr.name='x'/><key id='y' attr.name='y'/>"
			+ "<key id='w' attr.name='width'/><key id='h' attr.name='height'/><graph>"
			+ "<node id='a'><data key='x'>0</data><data key='y'>0</data><data key='w'>40</data><data key='h'>20</data></node>"
			+ "<node id='b'><data key='x'>200</data><data key='y'>50</data><data key='w'>40</data><data key='h'>20</data></node>"
			+ "<edge source='a' target='b'/></graph></graphml>";

	public static void main(String[] args) throws IOException {
		OrganicEdgeRouter router = new OrganicEdgeRouter();
		Editor editor = new DefaultEditorFactory().createEditor(router.getOptions());
		for (Iterator it = router.getOptions().getItems().iterator(); it.hasNext();) {
			OptionItem item = (OptionItem) it.next();
			System.out.println("option " + item.getLabel() + " = " + item.getValue());
		}
		if (!GraphicsEnvironment.isHeadless()) {
			JFrame frame = new JFrame(router.getId());
			frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			frame.getContentPane().add(editor.getComponent());
			frame.pack();
			frame.setVisible(true);
		}

		// Node c lies across the line from a to b, d is out of the way.
		GraphWrapper graph = new GraphWrapper();
		a.graph.Node a = graph.createNodeAt(0, 0);
		a.graph.Node b = graph.createNodeAt(300, 0);
		a.graph.Node c = graph.createNodeAt(140, -10);
		a.graph.Node d = graph.createNodeAt(150, 150);
		graph.createDefaultEdge(a, b);
		graph.createDefaultEdge(a, d);
		graph.createDefaultEdge(d, c);
		router.run(graph);
		for (Iterator it = graph.getEdges().iterator(); it.hasNext();) {
			Edge edge = (Edge) it.next();
			LayoutGraph.EdgeLayout layout = graph.getEdgeLayout(edge);
			StringBuffer path = new StringBuffer(edge + ": " + graph.getEndPoint(edge.source(), layout.sourcePoint));
			for (Iterator bends = layout.bends.iterator(); bends.hasNext();) {
				path.append(" -> ").append(bends.next());
			}
			System.out.println(path.append(" -> ").append(graph.getEndPoint(edge.target(), layout.targetPoint)));
		}

		GraphWrapper read = new GraphWrapper();
		new GraphmlIoSetup().read(read, new ByteArrayInputStream(GRAPHML.getBytes(StandardCharsets.UTF_8)));
		for (Iterator it = read.getNodes().iterator(); it.hasNext();) {
			Node node = (Node) it.next();
			System.out.println("node " + node + " at (" + read.getX(node) + ", " + read.getY(node) + ") size " + read.getWidth(node) + " x " + read.getHeight(node));
		}
		for (Iterator it = read.getEdges().iterator(); it.hasNext();) {
			System.out.println("edge " + it.next());
		}
	}
}
