/*
 * Turns a list of repair orders into list rows: order number, community and unit, status text,
 * emoji-rendered content, name, creation time, up to three thumbnails and an unread marker. A
 * row's views are looked up once and kept in a RepairOrderViewHolder tag, and every call to
 * getView resets visibility and attaches new listeners for the order now in that row. Thumbnail
 * listeners call back into openImages, and a tap on the row opens the order's detail screen
 * through RepairOrderClickListener.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.network.vo.PostAccessoryVO;
import hk.taldazo.vanke.network.vo.repair.RepairOrderVO;
import hk.taldazo.vanke.ui.ImageSelectActivity;
import hk.taldazo.vanke.util.DateUtil;
import hk.taldazo.vanke.util.EmojiUtils;
import hk.taldazo.vanke.util.ImageLoaderUtils;
import hk.taldazo.vanke.util.RepairOrderUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RepairOrderAdapter extends BaseAdapter {
    List<RepairOrderVO> orders;
    Context context;
    VankeClubApplication app;

    public RepairOrderAdapter(Context context, VankeClubApplication app, List<RepairOrderVO> orders) {
        super();
        this.context = context;
        this.app = app;
        this.orders = orders;
    }

    /**
     * Opens ImageSelectActivity on the picture at startIndex; both URL lists are passed whole, so
     * the viewer can page through every picture of the order, not only the thumbnailed ones.
     */
    public final void openImages(int startIndex, ArrayList<String> fileUrls, ArrayList<String> originalFileUrls) {
    	Intent intent = new Intent(this.context, ImageSelectActivity.class);
    	intent.putExtra("position", startIndex);
    	intent.putStringArrayListExtra("file_url", fileUrls);
		intent.putStringArrayListExtra("originalfile_url", originalFileUrls);
		this.context.startActivity(intent);   	
    }
    
    /**
     * Replaces the list and notifies the ListView so rows are rebuilt from the new orders.
     */
    public void setOrders(List<RepairOrderVO> orders) {
        this.orders = orders;
        this.notifyDataSetChanged();
    }

    /**
     * A null list is treated as empty, so no row is requested until orders are set.
     */
    public int getCount() {
        return this.orders != null ? this.orders.size() : 0;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0L;
    }

    public View getView(int position, View view, ViewGroup parent) {        
        RepairOrderViewHolder holder = null;
        // Only a freshly inflated row needs the findViewById lookups; a recycled row gets its
        // holder back from the tag.
        if (view == null) {
            holder = new RepairOrderViewHolder(this);
            view = LayoutInflater.from(this.context).inflate(R.layout.repair_order_list_item, null);
            holder.repairNoView = (TextView) view.findViewById(R.id.tv_repair_no);
            holder.houseNumberView = (TextView) view.findViewById(R.id.tv_house_number);
            holder.statusView = (TextView) view.findViewById(R.id.tv_status);
            holder.contentView = (TextView) view.findViewById(R.id.tv_content);
            holder.nameView = (TextView) view.findViewById(R.id.tv_name);            
            holder.timeView = (TextView) view.findViewById(R.id.tv_time);
            holder.thumbnailView1 = (ImageView) view.findViewById(R.id.img_thumbnail_1);
            holder.thumbnailView2 = (ImageView) view.findViewById(R.id.img_thumbnail_2);
            holder.thumbnailView3 = (ImageView) view.findViewById(R.id.img_thumbnail_3);
            holder.sendBackButton = (Button) view.findViewById(R.id.bt_send_back);
            holder.acceptButton = (Button) view.findViewById(R.id.bt_accept);
            holder.revocationButton = (Button) view.findViewById(R.id.bt_revocation);
            holder.unreadIcon = (ImageView) view.findViewById(R.id.msg_postnote_unread);
            view.setTag(holder);
        }
        else {
            holder = (RepairOrderViewHolder) view.getTag();
        }
        RepairOrderVO order = this.orders.get(position);

        holder.repairNoView.setText(order.getRepair_no());
        // Builds community name, a space, building, a slash and unit number; String.valueOf turns
        // a null community name into the text "null".
        String houseNumber = new StringBuilder(String.valueOf(order.getCommuntiyName())).append(" ").append(order.getBuilding()).append("/").append(order.getNumber()).toString();
        holder.houseNumberView.setText(houseNumber);
        holder.statusView.setText(RepairOrderUtil.getStatusText(order.getStatus()));
        SpannableString str = EmojiUtils.toSpannable(context, order.getContent());
        holder.contentView.setText(str);
        holder.nameView.setText(order.getName());
        // The creation time is read as milliseconds since the epoch and shown to the minute.
        holder.timeView.setText(DateUtil.format(new Timestamp(order.getCreatetime()), "yyyy-MM-dd HH:mm"));
        // Thumbnails and the unread marker are hidden first because a recycled row may still show
        // them from an earlier order; the checks below switch on only what this order needs.
        holder.thumbnailView1.setVisibility(View.GONE);
        holder.thumbnailView2.setVisibility(View.GONE);
        holder.thumbnailView3.setVisibility(View.GONE);
        holder.unreadIcon.setVisibility(View.GONE);
        // Both buttons get new listeners bound to this order, so a recycled row never acts on the
        // order it showed before.
        holder.sendBackButton.setOnClickListener(new RepairButtonClickListener(this, order));
        holder.acceptButton.setOnClickListener(new RepairButtonClickListener(this, order));
        // Whether and how the revocation button is shown for this order is left to
        // RepairOrderUtil.
        RepairOrderUtil.bindActionButtons(this.context, this.app, order, holder.revocationButton, null);
        int newCount = order.getNewReplyCount();
        // Any positive count of new replies shows the unread marker; zero or less leaves it
        // hidden.
        if(newCount > 0) {
            holder.unreadIcon.setVisibility(View.VISIBLE);
        }
        // A null file list gives a count of 0, so the thumbnail block below is skipped entirely.
        int pictureCount = order.getFile() != null ? order.getFile().size() : 0;
        List pictureUrls = order.getFile();
        
        if(pictureUrls != null && pictureCount > 0) {
            // Both lists are built from every attached file in order, keeping entry i of each for
            // the same picture; for example, five files give five entries in each list.
            ArrayList fileUrls = new ArrayList();
            ArrayList originalFileUrls = new ArrayList();
    		Iterator iterator = pictureUrls.iterator();
    		while(iterator.hasNext()) {
    			PostAccessoryVO file = (PostAccessoryVO) iterator.next();
    			fileUrls.add(file.getFile_url());  
    			originalFileUrls.add(file.getOriginalfile_url());
    		}
    		
            // Each further thumbnail needs one more picture: with two files, thumbnails 1 and 2
            // are shown and the third stays hidden.
            if(pictureCount > 0) {
                holder.thumbnailView1.setVisibility(View.VISIBLE);
                ImageLoaderUtils.displayImage(((PostAccessoryVO) pictureUrls.get(0)).getFile_url(), holder.thumbnailView1, R.drawable.chat_image_default_1_1);
                holder.thumbnailView1.setOnClickListener(new FirstImageClickListener(this, fileUrls, originalFileUrls));
            }
            if(pictureCount > 1) {
                holder.thumbnailView2.setVisibility(View.VISIBLE);
                ImageLoaderUtils.displayImage(((PostAccessoryVO) pictureUrls.get(1)).getFile_url(), holder.thumbnailView2, R.drawable.chat_image_default_1_1);
                holder.thumbnailView2.setOnClickListener(new SecondImageClickListener(this, fileUrls,originalFileUrls));
            }
            if(pictureCount > 2) {
                holder.thumbnailView3.setVisibility(View.VISIBLE);
                ImageLoaderUtils.displayImage(((PostAccessoryVO) pictureUrls.get(2)).getFile_url(), holder.thumbnailView3, R.drawable.chat_image_default_1_1);
                holder.thumbnailView3.setOnClickListener(new ThirdImageClickListener(this, fileUrls,originalFileUrls));
            }
        }
        // A tap elsewhere on the row opens the order's detail screen.
        view.setOnClickListener(new RepairOrderClickListener(this, order));
        return view;
    }

}
