package com.bridatro.locationfinder;

/**
 * Menu IDs: 2131558402 is 0x7F0D0002, entry 2 of type 0x0D.
 */
public final class R$menu {
    public static final int menu_bottom_nav = 2131558402;
    public static final int menu_settings = 2131558403;
}
