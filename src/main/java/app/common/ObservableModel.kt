/*
 * An empty BaseObservable subclass that adds no fields or notifications.
 */
package app.common

import androidx.databinding.BaseObservable

class ObservableModel : BaseObservable()
