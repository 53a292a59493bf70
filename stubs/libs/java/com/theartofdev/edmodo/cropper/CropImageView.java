package com.theartofdev.edmodo.cropper;

/** Stand-in for the image cropper library's view: only the guideline modes the app names. */
public final class CropImageView {

    private CropImageView() { }

    public enum Guidelines { OFF, ON_TOUCH, ON }
}
