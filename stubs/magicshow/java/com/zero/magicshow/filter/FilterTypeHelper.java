package com.zero.magicshow.a.b;

/**
 * Stand-in for MagicShow's filter names and thumbnails (not served).
 */
public class b {
    public static String b(com.zero.magicshow.b.b.c.b type) {
        return type.title;
    }

    public static int c(com.zero.magicshow.b.b.c.b type) {
        return type.thumbnail;
    }
}
