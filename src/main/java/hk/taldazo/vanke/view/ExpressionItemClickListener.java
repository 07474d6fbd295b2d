/*
 * Turns taps on emoticon grid cells into edits of the Expression's text field. Four fixed ids,
 * plus id 24 when expressionType is 1, delete text before the cursor. Other ids below 79 are
 * mapped to a contiguous emoji index that skips those deletion positions. That index is formatted
 * by EmojiUtils and inserted at the cursor. Each path that edits or deletes ends by returning
 * focus to the text field.
 */
package hk.taldazo.vanke.view;

import android.view.View;
import android.widget.AdapterView;

import hk.taldazo.vanke.util.EmojiUtils;

/**
 * 表情项点击事件监听器
 * 
 */
final class ExpressionItemClickListener implements AdapterView.OnItemClickListener {

	final Expression expression;

	ExpressionItemClickListener(Expression expression) {
		this.expression = expression;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// These ids take the deletion path; when expressionType is 1, id 24 does too.
		if (id == 20 || id == 41 || id == 62 || id == 79
				|| (expression.expressionType == 1 &&
				id == 24)) {
			int selectionStart = expression.editText
			.getSelectionStart();
			int count =
			expression.editText.getText()
			.length();
			if (count > 2) {
				if (selectionStart == -1) {
					if (count == 6) {
						expression.editText.getEditableText()
						.length();
					} else if (count == 5) {
						expression.editText.getEditableText()
						.length();
					} else if (count == 4) {
						expression.editText.getEditableText()
						.length();
					} else if (count == 3) {
						expression.editText.getEditableText()
						.length();
					}
				} else if (selectionStart > 2) {
					// With the cursor past the second character, removal is handed to
					// Expression.onDelete with the cursor position.
					expression
					.onDelete(selectionStart);
				} else if (selectionStart > 0 && selectionStart <= 2) {
					// Near the start of the text, only the single character before the cursor is
					// removed.
					expression.editText.getEditableText()
					.delete(selectionStart - 1,
							selectionStart);
				}
			} else if (count > 0 && selectionStart != -1 && selectionStart > 0) {
				expression.editText.getEditableText().delete(selectionStart - 1,
						selectionStart);
			}
		} else {
			// Ids from 80 up are ignored, because 79 was already handled as deletion above.
			if (id < 79) {
				int id2 = (int) id;

				// 计算偏移量
				if (id2 > 61) {
					// The deletion ids already passed are subtracted so the indexes stay
					// contiguous, e.g. id 45 becomes 43 and id 63 becomes 60.
					id2 -= 3;
				} else if (id2 > 40) {
					id2 -= 2;
				} else if (id2 >= 20) {
					id2 -= 1;
				}

				// For type 1, an index beyond largeEmojiResIds is dropped without inserting
				// anything or requesting focus.
				if (expression.expressionType == 1
						&& id2 >= EmojiUtils.largeEmojiResIds.length) {
					return;
				}

				String text = EmojiUtils.formatIndex(id2,
						expression.expressionType);
				
				int selectionStart = expression.editText
				.getSelectionStart();
				// Text is inserted at a cursor that lies inside the text; a cursor at the end, or
				// at -1, appends instead.
				if (selectionStart >= 0 && selectionStart < expression.editText.getText()
						.length()) {
					expression.editText.getEditableText().insert(selectionStart,
							text);
				} else {
					expression.editText.getEditableText().append(text);
				}
			}
		}
		expression.editText.requestFocus();
	}
}
