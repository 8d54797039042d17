/*
 * Injects MessagingService from the service component the first time onCreate runs, before the
 * Firebase messaging base starts. The injected flag stops a second inject on the same instance.
 */
package com.bridatro.locationfinder.service;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * MessagingService's Hilt base: its component comes from the application's, and the service is
 * injected once, when it is created.
 */
public abstract class Hilt_MessagingService extends FirebaseMessagingService
        implements GeneratedComponentManager<Object> {

    /**
     * Creates and holds this service's component from the application's; generatedComponent reads
     * through it.
     */
    private final ServiceComponentManager componentManager = new ServiceComponentManager(this);
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection happens before super.onCreate, so the base and the subclass see their fields
        // filled from the start.
        if (!injected) {
            injected = true;
            ((MessagingService_GeneratedInjector) generatedComponent()).inject((MessagingService) this);
        }
        super.onCreate();
    }
}
