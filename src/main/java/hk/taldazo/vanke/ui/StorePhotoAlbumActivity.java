package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.store.PictureVO;
import hk.taldazo.vanke.network.vo.store.StoreInfoVO;
import hk.taldazo.vanke.ui.adapter.PhotoAlbumAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商家相册：商家图片的小图网格，点击后全屏查看
 */
public class StorePhotoAlbumActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	List<PictureVO> pictures = new ArrayList<PictureVO>();
	PhotoAlbumAdapter photoAdapter;
	Handler handler = new StorePhotoAlbumHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_store_photo_album);
		findViewById(R.id.back_but).setOnClickListener(new StorePhotoAlbumBackListener(this));

		GridView gridView = (GridView) findViewById(R.id.media_grid);
		photoAdapter = new PhotoAlbumAdapter(this, pictures);
		gridView.setAdapter(photoAdapter);
		gridView.setOnItemClickListener(this);

		// The store's pictures come with the store; message 1 appends them to the grid.
		StoreInfoVO store = (StoreInfoVO) getIntent().getSerializableExtra("storeInfo");
		handler.obtainMessage(1, store.getImgs()).sendToTarget();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, StoreImageSelectActivity.class);
		intent.putExtra("position", position);
		intent.putExtra("storeImgList", (Serializable) pictures);
		startActivity(intent);
	}
}
