package com.zero.magicshow.filter;

import com.zero.magicshow.R;

/**
 * Stand-in for MagicShow's filter type (MagicShow, a filter renderer, is not served and not
 * rebuilt): a few filters, each with its name and a placeholder thumbnail.
 */
public enum MagicFilterType {
    /**
     * This stub has only four types, far fewer than MagicShow's own list, so FILTER_TYPES.length
     * is 4 in tests.
     */
    NONE("原图", R.drawable.magicshow_filter_none),
    GRAY("黑白", R.drawable.magicshow_filter_gray),
    WARM("暖色", R.drawable.magicshow_filter_warm),
    COOL("冷色", R.drawable.magicshow_filter_cool);

    public final String title;
    public final int thumbnail;

    MagicFilterType(String title, int thumbnail) {
        this.title = title;
        this.thumbnail = thumbnail;
    }
}
