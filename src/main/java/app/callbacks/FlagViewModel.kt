/*
 * exposedFlag shares the instance held in mutableFlag, so values set there reach its observers;
 * primaryFlag is a separate, empty LiveData.
 */
package app.callbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FlagViewModel:ViewModel(){
    val mutableFlag = MutableLiveData<Boolean>()
    var primaryFlag: LiveData<Boolean> = MutableLiveData<Boolean>()
    var exposedFlag : LiveData<Boolean> = mutableFlag
}
