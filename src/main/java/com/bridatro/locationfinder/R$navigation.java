package com.bridatro.locationfinder;

/**
 * Navigation graph IDs 0x7F0F0000 and 0x7F0F0001, entries 0 and 1.
 */
public final class R$navigation {
    public static final int lf_nav_graph = 2131689472;
    public static final int lf_nav_graph_main = 2131689473;
}
