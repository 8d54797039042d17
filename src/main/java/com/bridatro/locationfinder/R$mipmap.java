package com.bridatro.locationfinder;

/**
 * Mipmap type 0x0E: ic_launcher is 0x7F0E0000, ic_launcher_round is 0x7F0E0003.
 */
public final class R$mipmap {
    public static final int ic_launcher = 2131623936;
    public static final int ic_launcher_round = 2131623939;
}
