package hk.taldazo.vanke.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 图文混排的文本控件：文字与图片（表情）逐个排入行中，每行按其中最高的一项定高，底部对齐
 * 
 */
public class MTextView extends TextView {

	/**
	 * 显示的内容
	 */
	private CharSequence content = "";

	/**
	 * 内容中的图片片段，按起点排序
	 */
	private ArrayList<TextSegment> segments = new ArrayList<TextSegment>();

	/**
	 * 按当前宽度排好的行
	 */
	private TextRow row;

	public MTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 设置内容。内容中的 ImageSpan 作为图片排版。
	 * 
	 * @param text
	 *            内容
	 */
	public void setContent(CharSequence text) {
		content = text == null ? "" : text;
		segments.clear();
		if (content instanceof Spanned) {
			Spanned spanned = (Spanned) content;
			for (ImageSpan span : spanned.getSpans(0, spanned.length(), ImageSpan.class)) {
				TextSegment segment = new TextSegment(this);
				segment.start = spanned.getSpanStart(span);
				segment.end = spanned.getSpanEnd(span);
				segment.span = span;
				segment.text = content.subSequence(segment.start, segment.end);
				segments.add(segment);
			}
			Collections.sort(segments, new SegmentComparator(this));
		}
		row = null;
		setText(content);
	}

	/**
	 * 按宽度把内容排成行
	 */
	private TextRow layoutRow(int width) {
		TextRow textRow = new TextRow(this);
		textRow.width = width;
		textRow.lines = new ArrayList<LineInfo>();
		TextPaint paint = getPaint();
		Paint.FontMetrics fm = paint.getFontMetrics();
		int textHeight = (int) Math.ceil(fm.descent - fm.ascent);

		LineInfo line = new LineInfo(this);
		line.height = textHeight;
		float lineWidth = 0;
		int segmentIndex = 0;
		int i = 0;
		while (i < content.length()) {
			while (segmentIndex < segments.size() && segments.get(segmentIndex).start < i) {
				segmentIndex++;
			}
			Object item;
			float itemWidth;
			int itemHeight;
			TextSegment segment = segmentIndex < segments.size() ? segments.get(segmentIndex) : null;
			if (segment != null && segment.start == i) {
				Drawable drawable = ((ImageSpan) segment.span).getDrawable();
				itemWidth = drawable.getBounds().width();
				itemHeight = drawable.getBounds().height();
				item = segment;
				i = Math.max(segment.end, i + 1);
				segmentIndex++;
			} else {
				int codePoint = Character.codePointAt(content, i);
				i += Character.charCount(codePoint);
				if (codePoint == '\n') {
					textRow.lines.add(line);
					line = new LineInfo(this);
					line.height = textHeight;
					lineWidth = 0;
					continue;
				}
				String s = new String(Character.toChars(codePoint));
				itemWidth = paint.measureText(s);
				itemHeight = textHeight;
				item = s;
			}
			if (lineWidth + itemWidth > width && !line.items.isEmpty()) {
				textRow.lines.add(line);
				line = new LineInfo(this);
				line.height = textHeight;
				lineWidth = 0;
			}
			line.items.add(item);
			line.widths.add((int) Math.ceil(itemWidth));
			line.height = Math.max(line.height, itemHeight);
			lineWidth += Math.ceil(itemWidth);
		}
		textRow.lines.add(line);
		textRow.lineCount = textRow.lines.size();
		return textRow;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		if (widthMode == MeasureSpec.UNSPECIFIED) {
			widthSize = getResources().getDisplayMetrics().widthPixels;
		}
		int available = Math.max(widthSize - getPaddingLeft() - getPaddingRight(), 1);
		if (row == null || row.width != available) {
			row = layoutRow(available);
		}

		int height = getPaddingTop() + getPaddingBottom();
		int maxLineWidth = 0;
		for (LineInfo line : row.lines) {
			height += line.height + (int) getLineSpacingExtra();
			int lineWidth = 0;
			for (Integer w : line.widths) {
				lineWidth += w;
			}
			maxLineWidth = Math.max(maxLineWidth, lineWidth);
		}
		int width = widthSize;
		if (widthMode != MeasureSpec.EXACTLY) {
			width = Math.min(widthSize, maxLineWidth + getPaddingLeft() + getPaddingRight());
		}
		setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (row == null)
			return;
		TextPaint paint = getPaint();
		paint.setColor(getCurrentTextColor());
		paint.drawableState = getDrawableState();
		float descent = paint.getFontMetrics().descent;
		float y = getPaddingTop();
		for (LineInfo line : row.lines) {
			float x = getPaddingLeft();
			for (int i = 0; i < line.items.size(); i++) {
				Object item = line.items.get(i);
				if (item instanceof TextSegment) {
					Drawable drawable = ((ImageSpan) ((TextSegment) item).span).getDrawable();
					canvas.save();
					canvas.translate(x, y + line.height - drawable.getBounds().height());
					drawable.draw(canvas);
					canvas.restore();
				} else {
					canvas.drawText((String) item, x, y + line.height - descent, paint);
				}
				x += line.widths.get(i);
			}
			y += line.height + getLineSpacingExtra();
		}
	}
}
