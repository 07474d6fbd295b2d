/*
 * Shows a swipeable gallery of the image paths passed in the intent extra "imgList", starting at
 * the index in "position", with a counter text of the form current/total. The delete button
 * removes the selected entry from the list and sends message 0 to the GalleryHandler. Pressing
 * back returns the edited list to the caller as "selectFileList" with RESULT_OK.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.ui.adapter.GalleryAdapter;
import hk.taldazo.vanke.view.AnrGallery;

import java.util.ArrayList;

public class GalleryActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemSelectedListener {

	private AnrGallery gallery;
	TextView vernier;
	GalleryAdapter adapter;
	ArrayList<String> imageList;
	/**
	 * This is the zero-based index of the selected image; onItemSelected keeps it current and the
	 * delete button uses it.
	 */
	int currentPosition = 0;
	Handler handler = new GalleryHandler(this);
	
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.gallery_delete_but) {
			if(imageList != null && imageList.size() > 0) {
				// Only the list changes here; nothing on screen is refreshed in this method.
				imageList.remove(currentPosition);
			}
			handler.sendEmptyMessage(0);
		} 
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallery);
		findViewById(R.id.gallery_delete_but).setOnClickListener(this);
		vernier = (TextView) findViewById(R.id.gallery_vernier);
		gallery = (AnrGallery) findViewById(R.id.gallery_view);
		Intent intent = getIntent();
		imageList = intent.getStringArrayListExtra("imgList");
		currentPosition = intent.getIntExtra("position", 0);

		if (gallery != null) {
			// The counter is one-based: position 2 in a list of 5 shows "3/5".
			vernier.setText(String.valueOf(currentPosition + 1) + "/"
					+ imageList.size());
		}
		adapter = new GalleryAdapter(this, imageList);
		gallery.setAdapter(adapter);
		gallery.setSelection(currentPosition);
		gallery.setOnItemSelectedListener(this);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		currentPosition = position;
		vernier.setText(String.valueOf(position + 1) + "/" + imageList.size());
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			Intent intent = new Intent();
			intent.putStringArrayListExtra("selectFileList", imageList);
			setResult(RESULT_OK, intent);
			finish();
			// Default back handling isn't reached, because super.onKeyDown isn't called for this
			// key.
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
}
