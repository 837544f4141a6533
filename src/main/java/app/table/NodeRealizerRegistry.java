/*
 * Keeps named sets of node realizer implementations and attaches them to GenericNodeRealizer
 * nodes. A configuration is built from a map keyed by realizer class, whose entries are copied
 * into the fields of a RealizerConfig and stored under its name in a HashMap. Nodes hold a direct
 * reference to a RealizerConfig. setConfiguration looks one up by name and, when it differs from
 * the node's current one, assigns it and refreshes the node. applyConfiguration gives a node an
 * unregistered configuration built on the spot, while getRealizer and getConfigNames read the same
 * map that addConfiguration and removeConfiguration change.
 */
package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class NodeRealizerRegistry {
    private static final
    long SEED = BitKey.createPair(
            8739928232883004893l, 5251340812681669066l,
            null).scramble(64418736642069l);
    /**
     * Maps each configuration name to its RealizerConfig; a later add under the same name replaces
     * the earlier entry.
     */
    Map configs;
    /**
     * Read-only live view of the keys of configs, so it follows every add and remove without being
     * rebuilt.
     */
    Set configNames;
    /**
     * Created with the name DEFAULT but never put into configs, so it is neither listed among the
     * names nor found by name lookups.
     */
    private final RealizerConfig defaultConfig;

    private NodeRealizerRegistry() {
        final long seedMix = SEED ^ 0x6e91ddce6c48l;
        defaultConfig = new RealizerConfig("DEFAULT");
        configs = new HashMap();
        // The view is tied to this map instance; if configs were later assigned a new map,
        // configNames would still show the old keys.
        configNames = Collections.unmodifiableSet(configs.keySet());
    }

    /**
     * Returns a fresh empty map for callers to fill with class-to-realizer entries before passing
     * it to addConfiguration; the registry never keeps this map.
     */
    public Map newConfigMap() {
        return new HashMap();
    }
    /**
     * Registers a configuration under the given name, built from a map of
     * implementations keyed by their class.
     * @see #setConfiguration(GenericNodeRealizer, String)
     */
    public void addConfiguration(String name, Map realizers) {
        // The map's entries are copied into a new RealizerConfig here, so changing the map after
        // this call does not alter the stored configuration; a null map fails inside
        // buildConfiguration with a NullPointerException.
        final RealizerConfig config = buildConfiguration(
                name, realizers);
        configs.put(name, config);
    }
    /**
     * Returns the realizer of exactly the given class from the named configuration, or null when
     * the name is not registered, the class is not one of the seventeen listed, or that
     * configuration has no entry for it. Classes are compared by identity, so a subclass of a
     * listed class yields null.
     */
    public Object getRealizer(final String name, final Class realizerClass) {
        final long seedMix = SEED ^ 0x6897a7aa5adbl;
        final RealizerConfig config = (RealizerConfig) configs.get(name);
        if (config == null) return null;

        try {
            if (realizerClass == ShapeNodeRealizer.class) return config.shapeRealizer;
            if (realizerClass == ImageNodeRealizer.class) return config.imageRealizer;
            if (realizerClass == GroupNodeRealizer.class) return config.groupRealizer;
            if (realizerClass == TableNodeRealizer.class) return config.tableRealizer;
            if (realizerClass == ProxyNodeRealizer.class) return config.proxyRealizer;
            if (realizerClass == BendNodeRealizer.class) return config.bendRealizer;
            if (realizerClass == LabelNodeRealizer.class) return config.labelRealizer;
            if (realizerClass == RectNodeRealizer.class) return config.rectRealizer;
            if (realizerClass == EllipseNodeRealizer.class) return config.ellipseRealizer;
            if (realizerClass == TriangleNodeRealizer.class) return config.triangleRealizer;
            if (realizerClass == DiamondNodeRealizer.class) return config.diamondRealizer;
            if (realizerClass == app.table.shapes.StarNodeRealizer.class) return config.starRealizer;
            if (realizerClass == ShadowNodeRealizer.class) return config.shadowRealizer;
            if (realizerClass == PanelNodeRealizer.class) return config.panelRealizer;
            if (realizerClass == SvgNodeRealizer.class) return config.svgRealizer;
            if (realizerClass == ColorNodeRealizer.class) return config.colorRealizer;
            if (realizerClass == UmlNodeRealizer.class) return config.umlRealizer;
        }
        catch(IllegalArgumentException ex) {
            throw ex;
        }
        return null;
    }

    /**
     * The default configuration is not stored in configs, so this accessor is the only way to
     * reach it.
     */
    RealizerConfig getDefaultConfig() {
        return defaultConfig;
    }

    /**
     * Unlike getRealizer, an unknown name is an error here: for an unregistered name x this throws
     * IllegalArgumentException whose message ends with the name in quotes.
     */
    RealizerConfig getConfiguration(final String name) {
        final long seedMix = SEED ^ 0x5f1d3ac109bfl;
        final RealizerConfig config = (RealizerConfig) configs.get(name);
        try {
            if (config == null)
            throw new IllegalArgumentException(
                "Given configuration for GenericNodeRealizer does not exist: \"" +
                name + "\"");

        return config;
        }
        catch(IllegalArgumentException ex) {
            throw ex;
        }
    }
    /**
     * Sets the given node realizer to use a registered configuration and
     * refreshes it if the configuration changed.
     * @param configurationName the name of the registered configuration to be
     * used by the node realizer.
     * @throws java.lang.IllegalArgumentException if a configuration with the
     * given name has not been registered.
     * @see #addConfiguration(String,java.util.Map)
     */
    public void setConfiguration(GenericNodeRealizer node, String configurationName) {
        final RealizerConfig config = getConfiguration(
                configurationName);
        try {
            // Compared by reference, so naming the configuration the node already uses skips the
            // refresh; re-registering a name with addConfiguration creates a new object, so the
            // next call refreshes the node.
            if (node.config != config) {
        node.config = config;
        refreshNode(node);
    }

        }
        catch(IllegalArgumentException ex) {
            throw ex;
        }
    }
    /**
     * Unmodifiable Set of Strings representing the names of all registered
     * configurations.
     * The retrieved Set will be updated, whenever a new configuration is
     * registered or an existing is removed. It will be empty in case no
     * more configurations are stored.
     * Configuration names can be passed to
     * {@link #setConfiguration(GenericNodeRealizer, String)}.
     */
    public Set getConfigNames() {
        return configNames;
    }
    /**
     * This method is used to unregister an existing configuration.
     * @param name the name of the configuration to be removed.
     */
    public void removeConfiguration(String name) {
        // Nodes that already hold this configuration keep their reference and are not refreshed;
        // only later lookups by this name fail.
        configs.remove(name);
    }

    /**
     * Applies the configuration's panel realizer to the node when one is set, then resets and
     * invalidates the node in that order; node.config must be non-null before this is called.
     */
    static void refreshNode(GenericNodeRealizer node) {
        PanelNodeRealizer panelRealizer = node.config.panelRealizer;
        try {
            if (panelRealizer != null)
            panelRealizer.apply(node);

        }
        catch(IllegalArgumentException ex) {
            throw ex;
        }
        node.reset();
        node.invalidate();
    }

    static void applyConfiguration(
            final GenericNodeRealizer node,
            final String name, final Map realizers) {
        // The built configuration is not put into configs, so its name does not appear in
        // getConfigNames, and the node is always refreshed.
        node.config = buildConfiguration(name, realizers);
        refreshNode(node);
    }

    /**
     * Each field is looked up under its exact class key; a missing key leaves that field null, and
     * a value of another type under a key fails with ClassCastException at its cast.
     */
    private static RealizerConfig buildConfiguration(
            final String name, final Map realizers) {
        final long seedMix = SEED ^ 0x79a73f66172fl;
        final RealizerConfig config = new RealizerConfig(name);
        config.shapeRealizer = (ShapeNodeRealizer) realizers.get(ShapeNodeRealizer.class);
        config.imageRealizer = (ImageNodeRealizer) realizers.get(ImageNodeRealizer.class);
        config.groupRealizer = (GroupNodeRealizer) realizers.get(GroupNodeRealizer.class);
        config.tableRealizer = (TableNodeRealizer) realizers.get(TableNodeRealizer.class);
        config.proxyRealizer = (ProxyNodeRealizer) realizers.get(ProxyNodeRealizer.class);
        config.bendRealizer = (BendNodeRealizer) realizers.get(BendNodeRealizer.class);
        config.labelRealizer = (LabelNodeRealizer) realizers.get(LabelNodeRealizer.class);
        config.rectRealizer = (RectNodeRealizer) realizers.get(RectNodeRealizer.class);
        config.ellipseRealizer = (EllipseNodeRealizer) realizers.get(EllipseNodeRealizer.class);
        config.triangleRealizer = (TriangleNodeRealizer) realizers.get(TriangleNodeRealizer.class);
        config.diamondRealizer = (DiamondNodeRealizer) realizers.get(DiamondNodeRealizer.class);
        config.starRealizer = (app.table.shapes.StarNodeRealizer) realizers.get(app.table.shapes.StarNodeRealizer.class);
        config.shadowRealizer = (ShadowNodeRealizer) realizers.get(ShadowNodeRealizer.class);
        config.panelRealizer = (PanelNodeRealizer) realizers.get(PanelNodeRealizer.class);
        config.svgRealizer = (SvgNodeRealizer) realizers.get(SvgNodeRealizer.class);
        config.colorRealizer = (ColorNodeRealizer) realizers.get(ColorNodeRealizer.class);
        config.umlRealizer = (UmlNodeRealizer) realizers.get(UmlNodeRealizer.class);
        return config;
    }

    /**
     * The access argument is not used; this constructor lets code in the package create a registry
     * with an empty map.
     */
    NodeRealizerRegistry(RegistryAccess access) {
        this();
    }
}
