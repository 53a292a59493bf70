package app.obrelix.callbacks;

import android.content.SharedPreferences;

import app.common.ImageUploadViewModel;

import java.util.ArrayList;

public final class PreferenceUtils {
    // Uploads the images under the id stored in the given preference
    public static void uploadImages(SharedPreferences sharedPreferences, String str, int i, ImageUploadViewModel imageUploadViewModel, ArrayList arrayList) {
        // The stored int is sent as a string. i is used when str holds no value.
        imageUploadViewModel.uploadImage(String.valueOf(sharedPreferences.getInt(str, i)), arrayList);
    }
}
