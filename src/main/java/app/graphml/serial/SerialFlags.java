/*
 * Guard flags of the GraphML set-up.
 */
package app.graphml.serial;

class SerialFlags {
	/** Creation mode of RealizerFactory; stays 0. */
	static int mode;
}
