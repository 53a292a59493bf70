/*
 * Observable wrapper that exposes one Crop to a crop row's data binding.
 */
package app.crops

import android.content.Context
import androidx.databinding.BaseObservable
import lansavel.polambadi.data.Crop

class CropObservable(context: Context, val crop: Crop) :
    BaseObservable() {

}
