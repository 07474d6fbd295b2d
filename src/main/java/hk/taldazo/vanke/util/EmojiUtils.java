/*
 * Turns emoji codes in text into inline images. The emoji pattern finds each code, and the number
 * it captures picks a drawable from the small or large resource table. The decoded bitmap is
 * cached and attached as an ImageSpan over the match. toSpannable and applyEmojis are the entry
 * points for plain and editable text; containsEmoji and endsWithEmojiSuffix only test text against
 * the patterns.
 */
package hk.taldazo.vanke.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EmojiUtils {

	/**
	 * Flag 2 is Pattern.CASE_INSENSITIVE, which the two patterns below also use.
	 */
	private static Pattern emojiPattern = Pattern.compile("", 2);

	private static Pattern suffixPattern = Pattern.compile("", 2);

	private static Pattern altPattern = Pattern.compile("", 2);

	public static HashMap<String, String> emojiNameMap = new HashMap<String, String>();

	/**
	 * 小表情
	 */
	public static final int smallEmojiResIds[] = {};

	public static final String smallEmojiCodes[] = { "", "", "", "", "", "",
			"", "", "", "", "", "",
			"", "", "", "", "", "",
			"", "", "", "", "", "", "",
			"", "", "", "", "", "",
			"", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "",
			"", "", "", "", "", "",
			"", "", "", "", "", "",
			"", "", "", "", "", "",
			"", "", "", "", "", "",
			"", "", "", "", "" };

	/**
	 * 大表情
	 */
	public static final int largeEmojiResIds[] = {};

	public static final String largeEmojiCodes[] = { "", "", "", "", "",
			"", "", "", "", "", "",
			"", "", "", "", "", "",
			"", "", "", "", "", "" };

	/**
	 * Each page holds 21 resource entries, and integer division drops a partly filled last page.
	 */
	public static int smallPageCount = smallEmojiResIds.length / 21;

	public static int smallColumns = 4;

	public static int largePageCount = largeEmojiResIds.length / 21;

	public static int largeColumns = 2;

	public static String extraCodes[] = { "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "" };

	/**
	 * Keyed by drawable resource id. The weak references let the bitmaps be collected, after which
	 * addImageSpans decodes them again.
	 */
	private static final SparseArray<WeakReference<Bitmap>> bitmapCache = new SparseArray<WeakReference<Bitmap>>();

	public static SpannableString toSpannable(Context context, String value) {
		SpannableString spannableString = new SpannableString(value);
		addImageSpans(context, spannableString);
		return spannableString;
	}

	/**
	 * Picks one of six string forms by whether flag0 is zero and by the size of index: below 10,
	 * below 100, or larger.
	 */
	public static String formatIndex(int index, int flag0) {
		if (flag0 == 0) {
			if (index < 10)
				return "" + index + "";
			if (index < 100)
				return "" + index + "";
			else
				return "" + index + "";
		} else {
			if (index < 10)
				return "" + index + "";
			if (index < 100)
				return "" + index + "";
			else
				return "" + index + "";

		}
	}

	/**
	 * Only a SpannableStringBuilder gets spans here; any other Editable is left unchanged.
	 */
	public static void applyEmojis(Context context, Editable editable) {
		if (editable instanceof SpannableStringBuilder)
			addImageSpans(context, (SpannableStringBuilder) editable);
	}

	private static void addImageSpans(Context context, Spannable spannable) {
		// The emoji pattern and images are hidden from this source: with no image there is no span to add.
		if (smallEmojiResIds.length == 0 && largeEmojiResIds.length == 0)
			return;
		Matcher matcher = emojiPattern.matcher(spannable);
		while (matcher.find()) {
			int resId = 0;
			int index;
			// Codes below 100 select the small table, and codes of 100 and up select the large one
			// after subtracting 100. Each block of 20 codes then skips one slot, so code 45
			// becomes index 47 and code 125 becomes large index 26.
			index = Integer.parseInt(matcher.group(1));
			if (index < 100) {
				if (index >= 60)
					index += 3;
				else if (index >= 40)
					index += 2;
				else if (index >= 20)
					index++;
				resId = smallEmojiResIds[index];
			} else {
				index -= 100;
				if (index >= 60)
					index += 3;
				else if (index >= 40)
					index += 2;
				else if (index >= 20)
					index++;
				resId = largeEmojiResIds[index];
			}
			Bitmap bitmap = null;
			WeakReference<Bitmap> reference = bitmapCache.get(resId);
			// A cache miss, or an entry whose bitmap was collected, decodes the resource again,
			// scales it to a 27 dp square and stores the result.
			if (reference == null || (bitmap = reference.get()) == null) {
				Bitmap bm = BitmapFactory.decodeResource(
						context.getResources(), resId);
				int size = DensityUtil.dpToPx(context, 27);
				bitmap = Bitmap.createScaledBitmap(bm, size, size, true);
				if (bitmap != null) {
					reference = new WeakReference<Bitmap>(bitmap);
					bitmapCache.put(resId, reference);
				}
			}
			// SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the code outside the
			// image span.
			spannable.setSpan(new ImageSpan(context, bitmap),
					matcher.start(), matcher.end(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
	}

	/**
	 * Null or empty text returns false without running the pattern.
	 */
	public static boolean containsEmoji(String value) {
		if (TextUtils.isEmpty(value))
			return false;
		return emojiPattern.matcher(value).find();
	}

	public static boolean endsWithEmojiSuffix(String value) {
		if (TextUtils.isEmpty(value) || !value.endsWith(""))
			return false;
		return suffixPattern.matcher(value).find();
	}
}
