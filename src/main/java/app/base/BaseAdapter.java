/*
 * Abstract, empty class that merges a messaging-service injector with Hilt's service component
 * interfaces, leaving their methods to subclasses.
 */
package app.base;

import com.bridatro.locationfinder.service.MessagingService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseAdapter implements MessagingService_GeneratedInjector, ServiceComponent, GeneratedComponent { }
