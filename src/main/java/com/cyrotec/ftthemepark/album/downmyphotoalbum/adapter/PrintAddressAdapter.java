/*
 * Lists print locations, one numbered text line per address.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.printalbum.mvp.PhotoDetailBean;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class PrintAddressAdapter extends BaseTipAdapter<PhotoDetailBean.PrintAddressListEntity> {


    public PrintAddressAdapter(Context context, int layoutId , List<PhotoDetailBean.PrintAddressListEntity> addressListEntities) {
        // The base constructor takes the list before the layout id, the reverse of this
        // constructor's parameter order.
        super(context , addressListEntities , layoutId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder spaViewHolder, PhotoDetailBean.PrintAddressListEntity printAddressListEntity,int pos) {
        TextView textView = (TextView) spaViewHolder.getView(R.id.tv_address);
        // pos + 1 is added as numbers before the string concatenation because it is evaluated left
        // to right, so position 0 reads "1、" followed by its address.
        textView.setText(pos +1 +"、"+ printAddressListEntity.getAddress());
    }
}
