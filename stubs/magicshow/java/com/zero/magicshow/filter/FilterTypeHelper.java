package com.zero.magicshow.filter;

/**
 * Stand-in for MagicShow's filter list, names and thumbnails (not served).
 */
public class FilterTypeHelper {
    /**
     * Every filter type, "no filter" first.
     */
    public static final MagicFilterType[] FILTER_TYPES = MagicFilterType.values();

    public static String filterTypeToName(MagicFilterType type) {
        return type.title;
    }

    public static int filterTypeToThumb(MagicFilterType type) {
        return type.thumbnail;
    }
}
