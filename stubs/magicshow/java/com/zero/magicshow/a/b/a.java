package com.zero.magicshow.a.b;

import com.zero.magicshow.b.b.c.b;

/**
 * Stand-in for MagicShow's filter list (not served): every filter type, "no filter" first.
 */
public class a {
    public static final b[] a = b.values();
}
