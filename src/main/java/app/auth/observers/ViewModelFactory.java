/*
 * Builds ViewModel instances with the platform's NewInstanceFactory, which calls the class's
 * no-argument constructor and fails for classes without one.
 */
package app.auth.observers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory {
    public static <T extends ViewModel> T createViewModel(Class<T> cls){
        return new ViewModelProvider.NewInstanceFactory().create(cls);
    }

    /**
     * Same as createViewModel.
     */
    public static <T extends ViewModel> T create(Class<T> cls){
        return createViewModel(cls);
    }
}
