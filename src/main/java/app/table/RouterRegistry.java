/*
 * Stores routing configurations by name, each a RouteConfig filled from a map of handler objects
 * keyed by their interface class, plus one fixed default configuration. register copies the known
 * handler types out of the map, requires a path calculator and a bend handler, and stores the
 * result. lookup and bind read configurations back by name. getNames returns a read-only view over
 * the live key set, so it reflects later register and unregister calls. The constructor is
 * package-private: PropertyHolder creates the shared instance.
 */
package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
* Holds named routing configurations, each made of handler instances keyed by
* their type, and a default configuration.
*/
public final class RouterRegistry {
  /**
   * Built in the constructor with only a bend handler and a path calculator. It is never placed in
   * configs, so no name reaches it.
   */
  private final RouteConfig defaultConfig;
  /**
   * Raw map from configuration name to RouteConfig.
   */
  Map configs;

  /**
   * View of the configs key set, created once; later changes to configs show through it.
   */
  Set names;

  /**
   * Creates an empty registry with a default configuration. Clients can populate it
   * with {@link #register(String,java.util.Map)}.
   */
  RouterRegistry() {
    this.defaultConfig = new RouteConfig("DEFAULT");
    defaultConfig.bendHandler = new DefaultBendHandler();
    defaultConfig.pathCalculator = new DefaultPathCalculator();

    this.configs = new HashMap();
    this.names = Collections.unmodifiableSet(configs.keySet());
  }

  /**
   * Returns a map associating handler types with new default handler instances.
   * This map can be used as input to {@link #register(String, java.util.Map)}.
   * @return a map containing new default handler instances.
   */
  public Map defaultHandlers() {
    // Each call creates new handler objects, so the returned map and its instances are not shared
    // with any existing configuration.
    Map result = new HashMap();
    result.put(BendHandler.class, new DefaultBendHandler());
    result.put(PathCalculator.class, new DefaultPathCalculator());
    return result;
  }

  /**
   * Installs a new router configuration.
   * This method does not check for existing name clashes.
   * @param name a unique identifier for the given set of handlers.
   * @param handlers a map containing handler instances associated with their (unique)
   * types.
   * @throws IllegalArgumentException if no path calculator or bend handler is given.
   * @see #defaultHandlers()
   */
  public void register(String name, Map handlers) {
    // Map entries whose key is not one of the classes listed below are ignored, and a missing
    // entry leaves its field null. A value stored under a class it does not implement fails with a
    // ClassCastException at its cast.
    RouteConfig config = new RouteConfig(name);

    config.routingStrategy = (RoutingStrategy) handlers.get(RoutingStrategy.class);
    config.bufferZone = (BufferZone) handlers.get(BufferZone.class);
    config.edgeDelegate = (EdgeDelegate) handlers.get(EdgeDelegate.class);
    config.layoutOrientation = (LayoutOrientation) handlers.get(LayoutOrientation.class);
    config.fallback = (Fallback) handlers.get(Fallback.class);
    config.pathCalculator = (PathCalculator) handlers.get(PathCalculator.class);
    config.layouter = (Layouter) handlers.get(Layouter.class);
    config.portAssignment = (PortAssignment) handlers.get(PortAssignment.class);
    config.portCandidateSetup = (PortCandidateSetup) handlers.get(PortCandidateSetup.class);
    config.compactor = (Compactor) handlers.get(Compactor.class);
    config.bendHandler = (BendHandler) handlers.get(BendHandler.class);
    config.disjoint = (Disjoint) handlers.get(Disjoint.class);
    config.postProcessor = (BendHandlerPostProcessor) handlers.get(BendHandlerPostProcessor.class);
    config.edgeLayout = (EdgeLayout) handlers.get(EdgeLayout.class);
    config.bendHandlerFactory = (BendHandlerFactory) handlers.get(BendHandlerFactory.class);

    config.pathSearch = (PathSearch) handlers.get(PathSearch.class);

    // Both checks run after every field is copied but before storing, so a failing call leaves
    // configs unchanged.
    if (config.pathCalculator == null) {
      throw new IllegalArgumentException("Need PathCalculator instance!");
    }
    if (config.bendHandler == null) {
      throw new IllegalArgumentException("Need BendHandler instance!");
    }

    // An existing configuration with the same name is replaced, because HashMap.put overwrites the
    // entry.
    configs.put(name, config);
  }

  /**
   * Returns the registered instance of a specific type managed by the spec. router instance.
   * @param routerName name of the router.
   * @param handlerType the type of the handler.
   * @return null if the router is unknown or no handler is associated with given type.
   */
  public Object lookup(String routerName, Class handlerType) {
    // An unknown name returns null before the type is examined. The type is compared by identity
    // with each interface class, so passing an implementing class instead of the interface gives
    // null.
    RouteConfig r = (RouteConfig) configs.get(routerName);
    if (r == null) {
      return null;
    }
    if (handlerType == RoutingStrategy.class) {
      return r.routingStrategy;
    }
    if (handlerType == BufferZone.class) {
      return r.bufferZone;
    }
    if (handlerType == EdgeDelegate.class) {
      return r.edgeDelegate;
    }
    if (handlerType == LayoutOrientation.class) {
      return r.layoutOrientation;
    }
    if (handlerType == Fallback.class) {
      return r.fallback;
    }
    if (handlerType == PathCalculator.class) {
      return r.pathCalculator;
    }
    if (handlerType == Layouter.class) {
      return r.layouter;
    }
    if (handlerType == PortAssignment.class) {
      return r.portAssignment;
    }
    if (handlerType == PortCandidateSetup.class) {
      return r.portCandidateSetup;
    }
    if (handlerType == Compactor.class) {
      return r.compactor;
    }
    if (handlerType == BendHandler.class) {
      return r.bendHandler;
    }
    if (handlerType == Disjoint.class) {
      return r.disjoint;
    }
    if (handlerType == BendHandlerPostProcessor.class) {
      return r.postProcessor;
    }
    if (handlerType == EdgeLayout.class) {
      return r.edgeLayout;
    }
    if (handlerType == BendHandlerFactory.class) {
      return r.bendHandlerFactory;
    }
    if (handlerType == PathSearch.class) {
      return r.pathSearch;
    }
    return null;
  }

  RouteConfig getDefaultConfig() {
    return defaultConfig;
  }

  /**
   * Assigns the configuration registered under the given name to the given holder.
   * @param h the holder to configure.
   * @param name the name of the router configuration.
   * @throws IllegalArgumentException if no configuration is registered under the name.
   */
  public void bind(PropertyHolder h, String name) {
    RouteConfig config = (RouteConfig) configs.get(name);
    if (config == null) {
      throw new IllegalArgumentException();
    }
    // Binding the config the holder already has does nothing, so edgeLayout.apply and update run
    // only when the holder's config actually changes.
    if (PropertyHolder.getConfig(h) != config) {
      PropertyHolder.setConfig(h, config);
      // The config is read back through the holder rather than taken from the local variable.
      // edgeLayout is optional and skipped when null.
      if (PropertyHolder.getConfig(h).edgeLayout != null) {
        PropertyHolder.getConfig(h).edgeLayout.apply(h);
      }
      h.update();
    }
  }

  /**
   * Returns an unmodifiable view of the registered configuration names.
   */
  public Set getNames() {
    return names;
  }

  /**
   * Removing an unknown name does nothing. The default configuration is never in configs, so this
   * call cannot remove it.
   */
  public void unregister(String name) {
    configs.remove(name);
  }
  }
