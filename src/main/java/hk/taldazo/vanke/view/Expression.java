package hk.taldazo.vanke.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.ui.adapter.ExpressionAdapter;
import hk.taldazo.vanke.util.EmojiUtils;

/**
 * 表情面板（layout_expression）：按页显示表情，点击表情插入到关联的输入框
 * 
 */
public class Expression extends LinearLayout implements View.OnClickListener {

	/**
	 * 每页的表情数（含删除键）
	 */
	private static final int PAGE_SIZE = 21;

	/**
	 * 关联的输入框
	 */
	EditText editText;

	/**
	 * 表情类型：0 小表情，1 大表情
	 */
	int expressionType;

	/**
	 * 页码指示
	 */
	View pageIndicator;

	private ViewPager viewPager;

	public Expression(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.layout_expression, this, true);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setOnPageChangeListener(new ExpressionPageChangeListener(this));
		pageIndicator = findViewById(R.id.page_select);
		findViewById(R.id.btn_default_expression).setOnClickListener(this);
		findViewById(R.id.btn_taldazo_expression).setOnClickListener(this);
		showPages(0);
	}

	/**
	 * 设置表情插入的输入框
	 */
	public void setEditText(EditText editText) {
		this.editText = editText;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_default_expression) {
			showPages(0);
		} else if (v.getId() == R.id.btn_taldazo_expression) {
			showPages(1);
		}
	}

	/**
	 * 按类型建立表情页
	 */
	private void showPages(int type) {
		expressionType = type;
		List<GridView> pages = new ArrayList<GridView>();
		for (int i = 0; i < pageCount(type); i++) {
			GridView grid = (GridView) LayoutInflater.from(getContext()).inflate(
					R.layout.chat_grid, null);
			grid.setNumColumns(type == 0 ? EmojiUtils.smallColumns : EmojiUtils.largeColumns);
			grid.setAdapter(new ExpressionAdapter(getContext(), type, i));
			grid.setOnItemClickListener(new ExpressionItemClickListener(this));
			pages.add(grid);
		}
		viewPager.setAdapter(new ExpressionPagerAdapter(this, pages));
		onPageSelected(pageIndicator, type, 0);
	}

	private static int pageCount(int type) {
		int count = type == 0 ? EmojiUtils.smallEmojiResIds.length
				: EmojiUtils.largeEmojiResIds.length;
		return (count + PAGE_SIZE - 1) / PAGE_SIZE;
	}

	/**
	 * 删除光标前的一个表情（带图片的一段）或一个字
	 * 
	 * @param selectionStart
	 *            光标位置
	 */
	final void onDelete(int selectionStart) {
		Editable editable = editText.getEditableText();
		int start = selectionStart - 1;
		for (ImageSpan span : editable.getSpans(selectionStart, selectionStart, ImageSpan.class)) {
			if (editable.getSpanEnd(span) == selectionStart) {
				start = Math.min(start, editable.getSpanStart(span));
			}
		}
		editable.delete(start, selectionStart);
	}

	/**
	 * 更新页码指示：只显示本类型的页数，选中的一页高亮
	 * 
	 * @param indicator
	 *            页码指示
	 * @param type
	 *            表情类型
	 * @param index
	 *            选中的页
	 */
	final void onPageSelected(View indicator, int type, int index) {
		ViewGroup dots = (ViewGroup) indicator;
		int pages = pageCount(type);
		for (int i = 0; i < dots.getChildCount(); i++) {
			View dot = dots.getChildAt(i);
			dot.setVisibility(i < pages ? View.VISIBLE : View.GONE);
			dot.setBackgroundColor(i == index ? 0xFF666666 : 0xFFCCCCCC);
		}
	}
}
