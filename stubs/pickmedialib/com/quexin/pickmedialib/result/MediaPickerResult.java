package com.quexin.pickmedialib.result;

import com.quexin.pickmedialib.model.MediaModel;

import java.util.List;

/**
 * Stand-in for pickmedialib (not served): what the picker returned.
 */
public class MediaPickerResult {
    private final List<MediaModel> data;

    public MediaPickerResult(List<MediaModel> data) {
        this.data = data;
    }

    public boolean isPicked() {
        return !data.isEmpty();
    }

    public List<MediaModel> getData() {
        return data;
    }
}
