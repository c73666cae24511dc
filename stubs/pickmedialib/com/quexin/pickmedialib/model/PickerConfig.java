package com.quexin.pickmedialib.model;

/**
 * Stand-in for pickmedialib (not served): what to pick. The app asks with the defaults, a picture.
 */
public class PickerConfig {
}
