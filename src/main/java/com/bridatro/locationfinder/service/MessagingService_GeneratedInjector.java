package com.bridatro.locationfinder.service;

/**
 * The service component (AppComponent.ServiceComponentImpl) injects MessagingService through this.
 */
public interface MessagingService_GeneratedInjector {
    void inject(MessagingService messagingService);
}
