package app.base;

import e5.j_2;

/**
 * Empty body, so each concrete subclass implements every listed interface.
 */
public abstract class BaseService implements e5.a_2, e5.f, j_2, f5.e_2, g5.c, g5.h, h5.j_2, i5.b_2, i5.f, j5.d, k5.c, l5.b_2,
        w5.c, x5.d, y5.c, a6.j_2, o6.c, r6.a_2.b_2, u6.a_2 { }
