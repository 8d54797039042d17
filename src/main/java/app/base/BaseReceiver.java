package app.base;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Declares nothing itself; concrete subclasses implement all three interfaces.
 */
public abstract class BaseReceiver implements o6.e_2, HiltViewModelFactory.c, u6.a_2 { }
