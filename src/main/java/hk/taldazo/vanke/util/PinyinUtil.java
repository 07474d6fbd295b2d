/*
 * Turns a string into every pinyin spelling it can have. Each CJK ideograph from U+4E00 to U+9FA5
 * expands to all its toneless lowercase pinyin4j readings with v for ü, ASCII letters stay as they
 * are, and any other character becomes empty. The per-character choices are multiplied out, so two
 * characters with two readings each give four strings, and duplicates collapse in a HashSet.
 */
package hk.taldazo.vanke.util;

import java.util.HashSet;
import java.util.Set;

/**
 * 汉字转拼音工具类
 *
 */
public final class PinyinUtil {
	
	/**
	 * 将一个Set<String>转成以,为分隔符的小写字符串。
	 * 
	 * @param set Set<String>
	 * */
	public static String join(Set<String> set) {
		StringBuilder sb = new StringBuilder();
		int i = 0;
		for (String s : set) {
			// Compares a running index with the size so no comma follows the last item; an empty
			// set gives an empty string, and order follows the set's iteration.
			if (i == set.size() - 1) {
				sb.append(s);
			} else {
				sb.append(s + ",");
			}
			i++;
		}
		return sb.toString().toLowerCase();
	}

	/**
	 * 获取字符串对应的所有拼音组合，去掉重复拼音组合。
	 * 
	 * @param src 要转换的字符串
	 * 
	 * @return 除去重复Set<String>，src为空时返回null
	 */
	public static Set<String> toPinyinCombinations(String src) {
		// A whitespace-only string is also treated as empty.
		if (src == null || src.trim().equalsIgnoreCase("")) {
			return null;
		}
		char[] srcChar;
		srcChar = src.toCharArray();

		net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat format = new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();
		format.setCaseType(net.sourceforge.pinyin4j.format.HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
		format.setVCharType(net.sourceforge.pinyin4j.format.HanyuPinyinVCharType.WITH_V);

		String[][] temp = new String[src.length()][];
		for (int i = 0; i < srcChar.length; i++) {
			char c = srcChar[i];

			if (String.valueOf(c).matches("[\\u4E00-\\u9FA5]+")) {
				try {

					temp[i] = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(srcChar[i], format);
				} catch (net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination e) {
					e.printStackTrace();
				}
			} else if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') {
				temp[i] = new String[] { String.valueOf(srcChar[i]) };
			} else {
				temp[i] = new String[] { "" };
			}
		}

		// Each pass merges rows 0 and 1 into their cross product and drops row 0, so one row
		// remains after n-1 passes; readings {a,b} then {c} become {ac,bc}.
		while (temp.length >= 2) {
			String[] temp1 = new String[temp[0].length * temp[1].length];

			// / temp[0] 和temp[1]合并
			int index = 0;
			for (int j = 0; j < temp[0].length; j++) {
				for (int k = 0; k < temp[1].length; k++) {
					temp1[index] = temp[0][j] + temp[1][k];
					index++;
				}
			}

			temp[1] = temp1;
			String[][] temp3 = new String[temp.length - 1][];
			for (int pos1 = 1; pos1 < temp.length; pos1++) {
				temp3[pos1 - 1] = temp[pos1];
			}
			temp = temp3;
		}
		
		String[] result = temp[0];
		
		Set<String> set = new HashSet<String>();
		for (int i = 0; i < result.length; i++) {
			set.add(result[i]);
		}
		return set;
	}
}
