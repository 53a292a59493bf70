/*
 * Shows a list of season cards. Each card loads its image with authentication and is dimmed,
 * disabled and unhighlighted unless its isWeekLocked flag is set. Row clicks go through
 * DispatchClickListener, which forwards the holder's current adapter position to the
 * OnSeasonClickListener given at construction.
 */
package app.auth.observers

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import lansavel.polambadi.data.response.SeasonItem

import app.binding.SeasonItemBinding
import app.ui.loadImageWithAuth

import com.ns.rbkassetmanagement.R

import java.util.ArrayList

class SeasonAdapter(
    val clickListener: OnSeasonClickListener,
) : RecyclerView.Adapter<SeasonAdapter.SeasonViewHolder>() {
    /**
     * Callers replace or change this list directly; the adapter never refreshes itself, so they
     * must call a notify method afterwards.
     */
    var seasons: ArrayList<SeasonItem> = arrayListOf()

    override fun getItemCount(): Int = seasons.size

    override fun onBindViewHolder(
        holder: SeasonViewHolder,
        position: Int,
    ) {
        if (seasons.isEmpty() || seasons.size <= 0) {
            return
        }
        val season = seasons[position] ?: return
        with(holder) {
            mItemView.seasonImage.loadImageWithAuth(season.imageUrl)
            // Apply alpha and enable/disable based on lock status
            mItemView.card.alpha = if (season.isWeekLocked) 1f else 0.5f
            // For example, isWeekLocked true gives alpha 1f, an enabled card and highlighting,
            // while false gives 0.5f, a disabled card and no highlight.
            mItemView.card.isEnabled = season.isWeekLocked
            mItemView.setHighlighted(season.isWeekLocked)
            mItemView.setItem(SeasonImageTarget(itemView.context, season))
            // The holder itself is passed, so the position is read when the row is clicked rather
            // than captured here, where it could go stale.
            itemView.setOnClickListener(
                DispatchClickListener(
                    target = clickListener,
                    arg = this,
                ),
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SeasonViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding: SeasonItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.pb_item_season_selection,
                parent,
                false,
            )
        return SeasonViewHolder(binding)
    }

    inner class SeasonViewHolder(
        val mItemView: SeasonItemBinding,
    ) : RecyclerView.ViewHolder(mItemView.root)

    interface OnSeasonClickListener {
        /**
         * This receives the clicked row's adapter position.
         */
        fun onPositionClicked(position: Int)
    }
}
