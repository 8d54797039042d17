package app.base;

/**
 * Adds nothing of its own; subclasses supply all inherited abstract methods.
 */
public abstract class BaseFragment implements o6.b_2, s6.a_2.a_3, s6.b_2.d, u6.a_2 { }
