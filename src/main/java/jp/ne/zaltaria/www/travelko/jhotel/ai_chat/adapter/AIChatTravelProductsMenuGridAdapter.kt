/*
 * Backs a grid of travel product links from a list of product items. Each cell's background is
 * picked from its position and the item count so that edge and corner cells get their own
 * drawables. The label, icon and label margin come from Const.AI_CHAT_MENU_MAP, looked up through
 * the menu that Menu.getPathMenu returns for the item's type. Cells whose type resolves to no menu
 * or no map entry show neither label nor icon. Tapping the label passes the item's URI to the
 * click handler.
 */
package jp.ne.zaltaria.www.travelko.jhotel.ai_chat.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.res.ResourcesCompat
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.data.AIChatAssistantProductItem
import jp.ne.zaltaria.www.travelko.jhotel.databinding.AiChatMenuLinkBinding
import jp.ne.zaltaria.www.travelko.jhotel.menu.Menu
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils

class AIChatTravelProductsMenuGridAdapter(val list: List<AIChatAssistantProductItem>,
                                          private val gridClickHandler: (Uri) -> Unit) : BaseAdapter() {

    override fun getCount() = list.size

    override fun getItem(position: Int) = list[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val binding: AiChatMenuLinkBinding
        // A cell is inflated only when the grid offers no recycled view; otherwise the recycled
        // view is rebound so its child views can be reached.
        if (convertView == null) {
            binding = AiChatMenuLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            view = binding.root
        } else {
            view = convertView
            binding = AiChatMenuLinkBinding.bind(view)
        }
        // With two items the grid is a single row: position 0 gets the left background and
        // position 1 gets the right one.
        if (count == 2) {
            if (position == 0) {
                binding.menuLayout.background = ResourcesCompat.getDrawable(TravelkoApp.application.resources,
                    R.drawable.ai_chat_menu_grid_item_one_line_left_background,null)
            } else {
                binding.menuLayout.background = ResourcesCompat.getDrawable(TravelkoApp.application.resources,
                    R.drawable.ai_chat_menu_grid_item_one_line_right_background,null)
            }
        } else {
            // The checks run in order, so the top-row cases win over the bottom-row ones. With 6
            // items, 0 is left-top, 1 right-top, 4 left-bottom, 5 right-bottom, and 2 and 3 are
            // plain. With 3 items, position 1 equals both 1 and size-2 but gets right-top, and
            // position 2 gets right-bottom. A single item gets left-top.
            if (position == 0) {
                binding.menuLayout.background = ResourcesCompat.getDrawable(TravelkoApp.application.resources,
                    R.drawable.ai_chat_menu_grid_item_left_top_background,null)
            } else if (position == 1) {
                binding.menuLayout.background = ResourcesCompat.getDrawable(TravelkoApp.application.resources,
                    R.drawable.ai_chat_menu_grid_item_right_top_background,null)
            } else if (position == list.size - 2) {
                binding.menuLayout.background = ResourcesCompat.getDrawable(TravelkoApp.application.resources,
                    R.drawable.ai_chat_menu_grid_item_left_bottom_background,null)
            } else if (position == list.size - 1) {
                binding.menuLayout.background = ResourcesCompat.getDrawable(TravelkoApp.application.resources,
                    R.drawable.ai_chat_menu_grid_item_right_bottom_background,null)
            } else {
                binding.menuLayout.background = ResourcesCompat.getDrawable(TravelkoApp.application.resources,
                    R.drawable.ai_chat_menu_grid_item_background,null)
            }
        }
        // A null path menu hides both label and icon, the same outcome as a missing or empty map
        // entry below.
        val pathMenu = Menu.getPathMenu(getItem(position).type)
        if (pathMenu != null) {
            // entries: [label string res, icon drawable res, label start margin dimen res]
            val menuResIds = Const.AI_CHAT_MENU_MAP[pathMenu]
            // The entry is read by index: 0 is the label string, 1 the icon, and 2 the label's
            // start margin.
            if(!menuResIds.isNullOrEmpty()){
                binding.menuName.visibility = View.VISIBLE
                binding.menuImage.visibility = View.VISIBLE
                binding.menuName.text = Utils.string(menuResIds[0])
                binding.menuImage.setImageResource(menuResIds[1])
                // Only the left margin is replaced; top, right and bottom keep the values already
                // in the layout params.
                val textViewLayoutParams = binding.menuName.layoutParams as ViewGroup.MarginLayoutParams
                textViewLayoutParams.setMargins(Utils.dimen(menuResIds[2]),textViewLayoutParams.topMargin,
                    textViewLayoutParams.rightMargin,textViewLayoutParams.bottomMargin)
                // The click target is the label view, not the whole cell. The URI is read when the
                // tap happens, through getItem on the captured position.
                binding.menuName.setOnClickListener { gridClickHandler(getItem(position).uri) }
            }else{
                binding.menuName.visibility = View.GONE
                binding.menuImage.visibility = View.GONE
            }
        }else{
            binding.menuName.visibility = View.GONE
            binding.menuImage.visibility = View.GONE
        }
        return view
    }

}
