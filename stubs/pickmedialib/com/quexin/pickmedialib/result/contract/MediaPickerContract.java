package com.quexin.pickmedialib.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.quexin.pickmedialib.model.MediaModel;
import com.quexin.pickmedialib.model.PickerConfig;
import com.quexin.pickmedialib.result.MediaPickerResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for pickmedialib (not served): asks the system to pick an image and returns the picked
 * one.
 */
public class MediaPickerContract extends ActivityResultContract<PickerConfig, MediaPickerResult> {
    @Override
    public Intent createIntent(Context context, PickerConfig config) {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, Intent intent) {
        List<MediaModel> data = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
            Uri uri = intent.getData();
            data.add(new MediaModel("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString()));
        }
        return new MediaPickerResult(data);
    }
}
