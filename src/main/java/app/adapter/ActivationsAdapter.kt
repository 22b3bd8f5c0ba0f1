/*
 * Paging hands in Activation pages. Each bound row shows the school name, and its click listener
 * carries an ActivationUiState built from that item's name and studentUrl at bind time, which a
 * tap passes to onPick.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.activation.ActivationUiState
import app.ui.clicklistener.DispatchClickListener
import id.cyverel.parent.R
import id.cyverel.parent.ui.activation.Activation

/** The schools found by the bottom sheet's search, one row each; a tapped row is handed to [onPick]. */
class ActivationsAdapter : PagingDataAdapter<Activation, ActivationsAdapter.ViewHolder>(DIFF) {
    var onRetry: (() -> Unit)? = null
    var onPick: ((ActivationUiState) -> Unit)? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvSchoolName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_activation, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Placeholder positions have no item yet, so their rows are left unbound.
        val activation = getItem(position) ?: return
        holder.name.text = activation.name
        // The listener hands the state back as Any?, so it is cast back to ActivationUiState; with
        // onPick unset a tap does nothing.
        holder.itemView.setOnClickListener(
            DispatchClickListener(ActivationUiState(activation.name, activation.studentUrl)) { state: Any? ->
                onPick?.invoke(state as ActivationUiState)
            }
        )
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Activation>() {
            // Rows are matched by npsn, so a school whose other fields change is updated in place
            // rather than removed and re-inserted.
            override fun areItemsTheSame(oldItem: Activation, newItem: Activation) = oldItem.npsn == newItem.npsn
            override fun areContentsTheSame(oldItem: Activation, newItem: Activation) = oldItem == newItem
        }
    }
}
