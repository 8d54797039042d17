package app.base;

/**
 * No members here; concrete subclasses must provide the interfaces' methods.
 */
public abstract class BaseAdapter implements d5.d, o6.d, u6.a_2 { }
