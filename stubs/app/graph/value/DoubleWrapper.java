/*
 * Stand-in for the layout library's boxed double value.
 */
package app.graph.value;

public class DoubleWrapper {
	private final double value;

	public DoubleWrapper(double value) {
		this.value = value;
	}

	public double doubleValue() {
		return value;
	}
}
