/*
 * Lets the user pick up to 3 images: a folder list comes first, choosing a folder scans it into a
 * grid, and tapping grid items toggles their selection. Folders come from VankeFileCache and are
 * reloaded by MediaListLoader only when the cache is empty or older than 5 minutes. Picked paths
 * live in the static MediaSelectAdapter.selectedPaths list, which the grid, the
 * SelectedImageAdapter strip and the result intent all use. OK returns that list as
 * "selectFileList"; cancel and back step from the grid to the folder list before closing.
 */
package hk.taldazo.vanke.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.data.model.FolderInfo;
import hk.taldazo.vanke.data.model.MediaFile;
import hk.taldazo.vanke.ui.adapter.CatalogueViewHolder;
import hk.taldazo.vanke.ui.adapter.MediaCatalogueAdapter;
import hk.taldazo.vanke.ui.adapter.MediaSelectAdapter;
import hk.taldazo.vanke.ui.adapter.MediaViewHolder;
import hk.taldazo.vanke.ui.adapter.SelectedImageAdapter;
import hk.taldazo.vanke.util.Stamped;
import hk.taldazo.vanke.util.VankeFileCache;
import hk.taldazo.vanke.view.HorizontalListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择媒体文件
 */
public class MediaSelectActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, View.OnClickListener {

	// 文件夹列表
	List<FolderInfo> mediaFolders;
	// 文件列表
	private List<MediaFile> catalogItems = null;

	// Views
	private GridView mediaGrid;
	private ListView catalogList;
	private TextView catalogNameText;
	private HorizontalListView selectedFileList;

	ProgressDialog progressDialog;
	// Adapters
	MediaCatalogueAdapter catalogAdapter;
	MediaSelectAdapter mediaAdapter;
	SelectedImageAdapter selectedAdapter;

	Handler handler = new MediaSelectHandler(this);

	// 文件加载时刻
	long lastLoadTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_media_select);

		findViewById(R.id.cancel_select_img_but).setOnClickListener(this);
		findViewById(R.id.select_Ok_but).setOnClickListener(this);
		progressDialog = app.createProgressDialog(this, "图片加载中...");
		mediaGrid = (GridView) findViewById(R.id.media_grid);
		catalogList = (ListView) findViewById(R.id.media_catalog_List);
		catalogNameText = (TextView) findViewById(R.id.catalog_name_text);
		selectedFileList = (HorizontalListView) findViewById(R.id.selected_file_list);
		mediaGrid.setOnItemClickListener(this);
		catalogList.setOnItemClickListener(this);

		// With pauseOnScroll false and pauseOnFling true, image loading pauses only during flings.
		mediaGrid.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true));
		catalogList.setOnScrollListener(new PauseOnScrollListener(ImageLoader
				.getInstance(), false, true));

		Stamped cachedCatalogue = VankeFileCache
				.loadMediaCatalogue();
		if (cachedCatalogue != null && cachedCatalogue.value != null) {
			// Unchecked cast: the cached value is taken to be a list of FolderInfo.
			mediaFolders = (List<FolderInfo>) cachedCatalogue.value;
		}
		if (mediaFolders == null) {
			mediaFolders = new ArrayList<FolderInfo>();
		}

		catalogAdapter = new MediaCatalogueAdapter(MediaSelectActivity.this,
				mediaFolders, app.getTaskLoader());

		catalogList.setAdapter(catalogAdapter);

		mediaAdapter = new MediaSelectAdapter(MediaSelectActivity.this,
				catalogItems);

		mediaGrid.setAdapter(mediaAdapter);

		ArrayList<String> selectedPaths = getIntent()
				.getStringArrayListExtra("selectFileList");
		// Without this extra, the static list keeps whatever paths an earlier use left in it.
		if (selectedPaths != null) {
			MediaSelectAdapter.selectedPaths = selectedPaths;
		}
		selectedAdapter = new SelectedImageAdapter(MediaSelectActivity.this,
				MediaSelectAdapter.selectedPaths, app.getTaskLoader());
		selectedFileList.setAdapter(selectedAdapter);

		// mediaFolders is non-empty only when it came from the cache, so cachedCatalogue is
		// non-null whenever its time is read. 300000 ms is 5 minutes: a cache stamped 4 minutes
		// ago is used as it is, and nothing is reloaded.
		if (mediaFolders.size() > 0 && cachedCatalogue.time > 0
				&& System.currentTimeMillis() - cachedCatalogue.time <= 300000l) {

		} else {
			MediaListLoader loader = new MediaListLoader(
					MediaSelectActivity.this);
			app.getTaskLoader().execute(loader);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.cancel_select_img_but) {
			// From the grid, cancel only returns to the folder list; from the list it closes
			// without setting a result.
			if (mediaGrid.getVisibility() == View.VISIBLE) {
				mediaGrid.setVisibility(View.GONE);
				catalogList.setVisibility(View.VISIBLE);
			} else {
				this.finish();
			}
		} else if (v.getId() == R.id.select_Ok_but) {
			Intent intent = new Intent();
			intent.putStringArrayListExtra("selectFileList",
					MediaSelectAdapter.selectedPaths);
			this.setResult(RESULT_OK, intent);
			this.finish();
			
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (catalogList.getVisibility() == View.VISIBLE) { // 从目录中选择
			CatalogueViewHolder catalogueViewHolder = (CatalogueViewHolder) view
					.getTag();
			String path = catalogueViewHolder.filePath;
			// The folder name is the text after the last slash, e.g. "/sdcard/DCIM/Camera" gives
			// "Camera"; with no slash lastIndexOf is -1, so the whole path is used.
			String catalogName = path.substring(path.lastIndexOf("/") + 1,
					path.length());
			catalogNameText.setText(catalogName);
			catalogList.setVisibility(View.GONE);
			// The grid is cleared, and the load time and progress dialog are set, before
			// FileScanTask is queued for the chosen folder.
			mediaAdapter.clear();
			mediaGrid.setVisibility(View.VISIBLE);
			lastLoadTime = System.currentTimeMillis();
			progressDialog.show();
			FileScanTask scanTask = new FileScanTask(MediaSelectActivity.this,
					path);
			app.getTaskLoader().execute(scanTask);
		} else { // 从图片中选择
			MediaViewHolder viewHolder = (MediaViewHolder) view.getTag();
			if (MediaSelectAdapter.selectedPaths.contains(viewHolder.path)) {
				viewHolder.selectedView.setVisibility(View.GONE);
				MediaSelectAdapter.selectedPaths.remove(viewHolder.path);
			} else {
				// An add is refused with a toast once 3 paths are held; removal has no limit.
				if (MediaSelectAdapter.selectedPaths.size() >= 3) {
					MediaSelectActivity.this.app.showToast("最多可选择3张图片");
					return;
				}
				viewHolder.selectedView.setVisibility(View.VISIBLE);
				MediaSelectAdapter.selectedPaths.add(viewHolder.path);
			}
			// Message 3 goes to MediaSelectHandler after every add or remove.
			handler.sendEmptyMessage(3);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back mirrors the cancel button: from the grid it returns to the folder list and consumes
		// the key.
		if (keyCode == KeyEvent.KEYCODE_BACK && mediaGrid.getVisibility() == View.VISIBLE) {
			mediaGrid.setVisibility(View.GONE);
			catalogList.setVisibility(View.VISIBLE);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
