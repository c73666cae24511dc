package com.quexin.pickmedialib.model;

/**
 * Stand-in for pickmedialib (not served): one picked item.
 */
public class MediaModel {
    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    /**
     * A file path, or the item's content uri where it has no file path; Glide loads either.
     */
    public String getPath() {
        return path;
    }
}
