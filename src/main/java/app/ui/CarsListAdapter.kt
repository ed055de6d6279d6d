/*
 * Adapts a list of car rows for an AdapterView. Count, items, ids and views all come from
 * carsList. getView inflates a row layout only when no recycled view is given, and keeps the two
 * TextViews in a ViewHolder on the row's tag. Each call then fills the holder with the formatted
 * title and general mark of the row at that position.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import valvadex.ai_timothee_jouve1.Note_Voitures.CarsListActivity
import valvadex.ai_timothee_jouve1.Note_Voitures.R

import java.util.ArrayList

// -- Adaptateur de liste ------------------------------------------------------

class CarsListAdapter(
    context: CarsListActivity,
    val carsList: ArrayList<CarsListRowData>
) : BaseAdapter() {

    /**
     * getView casts this back to Activity to reach its layoutInflater.
     */
    val context: Context = context
    /**
     * The three lists below are separate shallow copies of carsList taken at construction, so
     * later adds or removals on carsList do not reach them.
     */
    val filteredCars: ArrayList<CarsListRowData> = ArrayList(carsList)
    val sortedCars: ArrayList<CarsListRowData> = ArrayList(carsList)
    val originalCars: ArrayList<CarsListRowData> = ArrayList(carsList)
    val pendingCars: ArrayList<CarsListRowData> = arrayListOf()
    val checkedCars: ArrayList<CarsListRowData> = arrayListOf()
    val checkedPositions: SparseBooleanArray = SparseBooleanArray()
    var filterQuery: String = ""

    override fun getCount(): Int = carsList.size

    override fun getItem(position: Int): Any = carsList[position]

    override fun getItemId(position: Int): Long = carsList[position].id.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val row: View
        val holder: ViewHolder

        // A null convertView means no recycled row, so a new one is inflated and its holder
        // attached. Otherwise the holder is read back from the tag, which avoids repeated
        // findViewById calls.
        if (convertView == null) {
            val inflater: LayoutInflater = (context as Activity).layoutInflater
            row = inflater.inflate(R.layout.layout_cars_list_row, parent, false)
            holder = ViewHolder().apply {
                nameView = row.findViewById(R.id.tv_cars_list_row_name)
                markView = row.findViewById(R.id.tv_cars_list_row_mark)
            }
            row.tag = holder
        } else {
            row = convertView
            holder = convertView.tag as ViewHolder
        }

        val data = carsList[position]
        // Both holder fields are always set when the holder is created above, so the !! checks
        // hold for rows built by this adapter.
        holder.nameView!!.text = formatCarTitle(context, data.make, data.model)
        holder.markView!!.text = formatGeneralMark(context, data.globalMark)
        return row
    }

    class ViewHolder {
        var nameView: TextView? = null
        var markView: TextView? = null
    }
}
