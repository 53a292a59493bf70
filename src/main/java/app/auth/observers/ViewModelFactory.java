package app.auth.observers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory {
    /**
     * NewInstanceFactory instantiates cls through its public no-argument constructor, so cls needs
     * one.
     */
    public static ViewModel createViewModel(Class cls){
        return new ViewModelProvider.NewInstanceFactory().create(cls);
    }
}
