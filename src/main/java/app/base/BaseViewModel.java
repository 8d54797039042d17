package app.base;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import v4.ActivityInjector;

/**
 * Declares no members; concrete subclasses must implement every interface listed.
 */
public abstract class BaseViewModel implements ActivityInjector, MainActivityInjector, o6.a_2, r6.a_2.a_3, HiltViewModelFactory.b_2, s6.f.a_2, u6.a_2 { }
