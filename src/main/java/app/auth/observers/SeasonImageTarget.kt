package app.auth.observers

import android.content.Context
import androidx.databinding.BaseObservable
import lansavel.polambadi.data.response.SeasonItem

/**
 * What a season card binds: the season and a context for its label text.
 */
class SeasonImageTarget(@JvmField val context: Context, @JvmField val season: SeasonItem) : BaseObservable()
