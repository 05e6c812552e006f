/*
 * Renders a fixed list of landing pages as cards, each with a remote image, a name and an icon
 * chosen by the page type. A tap reports the page's URI and type to the handler given to the
 * constructor. One Glide request builder is built per adapter, with full disk caching and a
 * noimage error drawable, and every ViewHolder shares it. Each bind loads the page image through
 * that builder with its own listener. The listener switches the scale type and foreground
 * depending on whether the load failed or succeeded.
 */
package jp.ne.zaltaria.www.travelko.jhotel.ai_chat.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.data.AIChatAssistantLandingPage
import jp.ne.zaltaria.www.travelko.jhotel.databinding.AiChatHotelSpotItemLayoutBinding

class AIChatHotelSpotAdapter(private val landingPageList: List<AIChatAssistantLandingPage>,context: Context,private val listItemClickHandler: (Uri, String) -> Unit) :
    RecyclerView.Adapter<AIChatHotelSpotAdapter.ViewHolder>(){

    /**
     * Built once from the constructor's context and passed into every ViewHolder, so all rows
     * share the same cache and error settings.
     */
    private val requestBuilder: RequestBuilder<Drawable> = Glide.with(context)
        .asDrawable()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .error(R.drawable.noimage)

    class ViewHolder(val binding:AiChatHotelSpotItemLayoutBinding,
                     val requestBuilder: RequestBuilder<Drawable>,
                     val listItemClickHandler: (Uri, String) -> Unit) :
        RecyclerView.ViewHolder(binding.root){
        fun bind(landingPage: AIChatAssistantLandingPage){
            requestBuilder
                .load(landingPage.image)
                .listener(object : RequestListener<Drawable>{
                    // On failure the row shows the noimage drawable, fitted whole, with an error
                    // overlay on top. Returning false lets Glide continue its own failure
                    // handling, including the builder's error drawable.
                    override fun onLoadFailed(e: GlideException?,model: Any?,target: Target<Drawable>?,isFirstResource: Boolean ): Boolean {
                        binding.hotelSpotImageView.setImageResource(R.drawable.noimage)
                        binding.hotelSpotImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                        binding.hotelSpotImageView.foreground = androidx.core.content.res.ResourcesCompat.getDrawable(
                            TravelkoApp.application.resources, R.drawable.ai_chat_hotel_spot_item_error_foreground, null)
                        return false
                    }

                    // Recycled views may still carry FIT_CENTER and the error overlay from an
                    // earlier failed row. Both are reset here so a successful image fills the
                    // frame with no overlay.
                    override fun onResourceReady(resource: Drawable?,
                                                 model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean
                    ): Boolean {
                        binding.hotelSpotImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        binding.hotelSpotImageView.foreground = null
                        return false
                    }
                })
                .into(binding.hotelSpotImageView)
            binding.menuName.text = landingPage.name

            // Only the exact string "hotel" gets the hotel icon. Any other type, including a
            // different letter case, shows the map pin.
            if (landingPage.type == "hotel") {
                binding.menuImage.setImageResource(R.drawable.hotel)
            } else {
                binding.menuImage.setImageResource(R.drawable.mappin)
            }
            // The listener is re-attached on every bind, so a recycled row always reports the page
            // it currently shows.
            binding.root.setOnClickListener {
                listItemClickHandler(landingPage.uri,landingPage.type)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(landingPageList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AiChatHotelSpotItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            requestBuilder, listItemClickHandler)
    }

    override fun getItemCount(): Int =landingPageList.size

}
