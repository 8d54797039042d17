package com.bridatro.locationfinder;

/**
 * XML resources of type 0x15; 2132082691 is 0x7F150003, entry 3.
 */
public final class R$xml {
    public static final int standalone_badge = 2132082691;
    public static final int standalone_badge_gravity_bottom_end = 2132082692;
    public static final int standalone_badge_gravity_bottom_start = 2132082693;
    public static final int standalone_badge_gravity_top_start = 2132082694;
    public static final int standalone_badge_offset = 2132082695;
}
