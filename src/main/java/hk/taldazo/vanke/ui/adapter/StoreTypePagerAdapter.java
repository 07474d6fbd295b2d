/*
 * Drives a ViewPager of store-type icon grids. getCount rounds the list size up to whole pages.
 * instantiateItem fills up to four icon and label slots from consecutive list entries and gives
 * each filled icon a StoreTypeClickListener. destroyItem only detaches a page. Because
 * getItemPosition returns POSITION_NONE, every notifyDataSetChanged makes the pager destroy and
 * re-instantiate the pages it holds.
 */
package hk.taldazo.vanke.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.store.StoreTypeVO;
import hk.taldazo.vanke.util.ImageLoaderUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages store types four per page. Each page is inflated once and kept in itemViews by position,
 * then reused whenever the pager asks for that position again, until setStoreTypes drops them.
 */
public final class StoreTypePagerAdapter extends PagerAdapter {
    List<StoreTypeVO> storeTypes;

    /**
     * Keyed by page index. It holds pages whether or not they are attached, and only setStoreTypes
     * clears it.
     */
    Map<Integer, View> itemViews;

    public StoreTypePagerAdapter(List<StoreTypeVO> storeTypes) {
        this.storeTypes = storeTypes;
        itemViews = new HashMap<Integer, View>();
    }

    public final void setStoreTypes(List<StoreTypeVO> storeTypes) {
        this.storeTypes = storeTypes;
        // Pages built from the old list are dropped, and getItemPosition makes the pager rebuild
        // every page it shows.
        itemViews.clear();
        notifyDataSetChanged();
    }

    @Override
    public final int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Detaches the page but keeps it in itemViews, so instantiateItem can add the same view back.
     */
    @Override
    public final void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    /**
     * 每页摆放4个
     */
    @Override
    public final int getCount() {
        // Rounds up to whole pages: 0 types give 0 pages, 4 give 1, 5 give 2 and 9 give 3.
        return storeTypes == null ? 0 : (storeTypes.size() + 3) / 4;
    }

    @Override
    public final Object instantiateItem(View container, int position) {
        // A page is built only on first request after setStoreTypes.
        if (itemViews.get(position) == null) {
            View item = LayoutInflater.from(container.getContext()).inflate(
                    R.layout.store_type_list_item, null);
            ImageView imageone = (ImageView) item
                    .findViewById(R.id.img_store_list_type_1);
            ImageView imagetwo = (ImageView) item
                    .findViewById(R.id.img_store_list_type_2);
            ImageView imagethree = (ImageView) item
                    .findViewById(R.id.img_store_list_type_3);
            ImageView imagefour = (ImageView) item
                    .findViewById(R.id.img_store_list_type_4);

            TextView nameone = (TextView) item
                    .findViewById(R.id.tv_store_list_type_1);
            TextView nametwo = (TextView) item
                    .findViewById(R.id.tv_store_list_type_2);
            TextView namethree = (TextView) item
                    .findViewById(R.id.tv_store_list_type_3);
            TextView namefour = (TextView) item
                    .findViewById(R.id.tv_store_list_type_4);

            // All slots start hidden, so slots past the end of the list stay hidden on the last
            // page.
            imageone.setVisibility(View.GONE);
            imagetwo.setVisibility(View.GONE);
            imagethree.setVisibility(View.GONE);
            imagefour.setVisibility(View.GONE);

            nameone.setVisibility(View.GONE);
            nametwo.setVisibility(View.GONE);
            namethree.setVisibility(View.GONE);
            namefour.setVisibility(View.GONE);

            // Number of entries on this page. Example: 10 types, page 2: end is 12, less is 2,
            // itemCount is 2, so entries 8 and 9 fill the first two slots. For any page below
            // getCount this is at least 1.
            int end = (position + 1) * 4;
            int itemCount = 4;
            if (storeTypes.size() >= end) {
                itemCount = 4;
            } else {
                int less = end - storeTypes.size();
                itemCount = itemCount - less;
            }
            // Slot k is filled only when itemCount is at least k, which keeps position*4+k-1
            // inside the list. A null entry leaves its slot hidden.
            if (itemCount > 0) {
                StoreTypeVO typeone = storeTypes.get(position * 4 + 0);
                if (typeone != null) {
                    imageone.setVisibility(View.VISIBLE);
                    nameone.setVisibility(View.VISIBLE);
                    nameone.setText(typeone.getName());
                    ImageLoaderUtils.displayImage(typeone.getAndroid_icon(),
                            imageone, R.drawable.chat_image_default);
                    imageone.setOnClickListener(new StoreTypeClickListener(
                            this, container.getContext(), typeone));
                }
            }
            if (itemCount >= 2) {
                StoreTypeVO typetwo = storeTypes.get(position * 4 + 1);
                if (typetwo != null) {
                    imagetwo.setVisibility(View.VISIBLE);
                    nametwo.setVisibility(View.VISIBLE);
                    nametwo.setText(typetwo.getName());
                    ImageLoaderUtils.displayImage(typetwo.getAndroid_icon(),
                            imagetwo, R.drawable.chat_image_default);
                    imagetwo.setOnClickListener(new StoreTypeClickListener(
                            this, container.getContext(), typetwo));
                }
            }
            if (itemCount >= 3) {
                StoreTypeVO typethree = storeTypes.get(position * 4 + 2);
                if (typethree != null) {
                    imagethree.setVisibility(View.VISIBLE);
                    namethree.setVisibility(View.VISIBLE);
                    namethree.setText(typethree.getName());
                    ImageLoaderUtils.displayImage(typethree.getAndroid_icon(),
                            imagethree, R.drawable.chat_image_default);
                    imagethree.setOnClickListener(new StoreTypeClickListener(
                            this, container.getContext(), typethree));
                }
            }
            if (itemCount >= 4) {
                StoreTypeVO typefour = storeTypes.get(position * 4 + 3);
                if (typefour != null) {
                    imagefour.setVisibility(View.VISIBLE);
                    namefour.setVisibility(View.VISIBLE);
                    namefour.setText(typefour.getName());
                    ImageLoaderUtils.displayImage(typefour.getAndroid_icon(),
                            imagefour, R.drawable.chat_image_default);
                    imagefour.setOnClickListener(new StoreTypeClickListener(
                            this, container.getContext(), typefour));
                }
            }
            itemViews.put(position, item);
        }
        // Reused pages are added back as they are. addView fails if the view still has a parent,
        // so this depends on destroyItem having detached it first.
        View view = itemViews.get(position);
        ((ViewPager) container).addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity is enough.
        return view == object;
    }

}
