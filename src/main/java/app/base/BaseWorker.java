/*
 * Abstract, empty class joining this package's AppInitializer with Hilt's entry points for
 * building activity-retained and service components, so a concrete subclass must also implement
 * initialize(App).
 */
package app.base;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseWorker implements AppInitializer, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentBuilderEntryPoint, GeneratedComponent { }
