package com.bridatro.locationfinder.ui.main;

/**
 * The fragment component (AppComponent.FragmentComponentImpl) injects AddNewContactFragment through this.
 */
public interface AddNewContactFragment_GeneratedInjector {
    void inject(AddNewContactFragment fragment);
}
