package hk.taldazo.vanke.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import hk.taldazo.vanke.R;

/**
 * 带字数统计的输入框。字数上限取自布局中的 android:maxLength（默认 200），提示文字取自 android:hint。
 * 
 */
public class EditTextCountable extends LinearLayout implements CountProvider, TextWatcher {

	/**
	 * 默认的字数上限
	 */
	private static final int DEFAULT_MAX_LENGTH = 200;

	private EditText editText;

	/**
	 * 显示“已输入/上限”
	 */
	private TextView countView;

	private int maxLength;

	public EditTextCountable(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.edittext_countable, this, true);
		editText = (EditText) findViewById(R.id.et_countable_content);
		countView = (TextView) findViewById(R.id.tv_countable_view);

		TypedArray a = context.obtainStyledAttributes(attrs, new int[] {
				android.R.attr.hint, android.R.attr.maxLength });
		editText.setHint(a.getText(0));
		maxLength = a.getInt(1, DEFAULT_MAX_LENGTH);
		a.recycle();

		editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
		editText.addTextChangedListener(this);
		afterTextChanged(editText.getText());
	}

	public EditText getEditText() {
		return editText;
	}

	/**
	 * 输入的内容
	 */
	public Editable getContent() {
		return editText.getText();
	}

	public void setContent(String content) {
		editText.setText(content);
	}

	/**
	 * 已输入的字数
	 */
	@Override
	public int getCount() {
		return editText.length();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		countView.setText(getCount() + "/" + maxLength);
	}
}
