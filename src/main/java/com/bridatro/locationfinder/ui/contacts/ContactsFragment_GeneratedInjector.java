package com.bridatro.locationfinder.ui.contacts;

/**
 * The fragment component (AppComponent.FragmentComponentImpl) injects ContactsFragment through this.
 */
public interface ContactsFragment_GeneratedInjector {
    void inject(ContactsFragment fragment);
}
