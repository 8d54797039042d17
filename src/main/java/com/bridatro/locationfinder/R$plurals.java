package com.bridatro.locationfinder;

/**
 * Plurals resource 0x7F100000: read with getQuantityString, not getString.
 */
public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131755008;
}
