/*
 * Abstract, empty class merging two activity injector interfaces with Hilt's activity component
 * and the entry points for default view-model factories, the view-model activity creator and
 * building fragment components.
 */
package app.base;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import v4.ActivityInjector;

public abstract class BaseViewModel implements ActivityInjector, MainActivityInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentBuilderEntryPoint, GeneratedComponent { }
