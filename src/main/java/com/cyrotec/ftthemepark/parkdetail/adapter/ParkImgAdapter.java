/*
 * Shows a list of image URLs as a carousel that seems endless. The adapter reports
 * Integer.MAX_VALUE items and maps each adapter position back into the URL list with a modulo.
 * Every image view gets the same pixel size, worked out once in the constructor from the screen
 * width. An optional click listener can be set at any time; it is read when a click happens, not
 * when a row is bound. The URL list must not be empty.
 */
package com.cyrotec.ftthemepark.parkdetail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;

import java.util.List;

public class ParkImgAdapter  extends RecyclerView.Adapter<ParkImgAdapter.ParkImgViewHolder>{

    List<String> imageUrls;
    View.OnClickListener onItemClickListener;
    int itemWidth;
    int itemHeight;

    public ParkImgAdapter(Context context,List<String>imageUrls){
         this.imageUrls = imageUrls;
         // The width is the screen width in pixels minus dp2px(context, 38). For example, with a
         // 1080 px screen and dp2px returning 114, the width is 966.
         itemWidth = context.getResources().getDisplayMetrics().widthPixels-DensityUtils.dp2px(context,38);
         // This keeps a 338:192 width-to-height ratio. With a width of 966: 966*192 = 185472, and
         // 185472/338f ≈ 548.7, which the cast truncates to 548.
         itemHeight = (int) (itemWidth*192/338f);
    }

    @Override
    public void onBindViewHolder(ParkImgViewHolder holder, int position) {

        // the list is shown as an endless loop, so wrap the position
        int realPosition = position%imageUrls.size();
        String url = imageUrls.get(realPosition);
        if(onItemClickListener!=null){
            // The wrapper reads the field at click time, so replacing the listener later also
            // affects rows already bound. If the field is null at bind time, this holder keeps
            // whatever click listener it had before. The argument passed on is the item view; no
            // position is passed.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClick(v);
                }
            });
        }
        ImageLoader.loadImage(holder.itemView.getContext(), DensityUtils.getImageUrl(url),holder.imageView);
    }

    @Override
    public int getItemCount() {
        // An effectively unbounded count lets the user keep scrolling in either direction while
        // onBindViewHolder wraps the index.
        return Integer.MAX_VALUE;
    }

    @Override
    public ParkImgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the root element's layout_ attributes from XML are not
        // applied against the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parkdetial_img_list, null);
        return new ParkImgViewHolder(view,itemWidth,itemHeight);
    }

    public void setOnItemClickListener(View.OnClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    static class ParkImgViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;

        public ParkImgViewHolder(View itemView,int itemWidth,int itemHeight) {
            super(itemView);
            // The holder changes the ImageView's existing layout params in place. This runs once
            // per holder because the sizes never change after the adapter is built.
            imageView = (ImageView) itemView.findViewById(R.id.iv);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemHeight;
        }
    }
}
