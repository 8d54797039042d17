package app.base;

/**
 * Inherits AppInitializer, so concrete subclasses must implement initialize(App).
 */
public abstract class BaseWorker implements AppInitializer, s6.b_2.b_3, s6.g.a_2, u6.a_2 { }
