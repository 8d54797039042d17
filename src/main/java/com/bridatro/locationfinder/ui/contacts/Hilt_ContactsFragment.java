package com.bridatro.locationfinder.ui.contacts;

import app.base.HiltFragment;

/**
 * ContactsFragment's Hilt base: the fragment component injects it on first attach.
 */
public abstract class Hilt_ContactsFragment extends HiltFragment {

    @Override
    protected void inject(Object component) {
        ((ContactsFragment_GeneratedInjector) component).inject((ContactsFragment) this);
    }
}
