package hk.taldazo.vanke.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import hk.taldazo.vanke.network.vo.house.CommunityVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class PinyinUtilTest {

	/** Every reading of every character, toneless and lower case with v for ü; letters kept, other characters dropped. */
	@Test
	public void convertsNamesToAllPinyinCombinations() {
		assertEquals(new HashSet<String>(Arrays.asList("lude", "lvde", "ludi", "lvdi")),
				PinyinUtil.toPinyinCombinations("绿地"));
		assertEquals(new HashSet<String>(Arrays.asList("Aqudong", "Aoudong")),
				PinyinUtil.toPinyinCombinations("A区1栋"));
		assertEquals("biguiyuan", PinyinUtil.join(PinyinUtil.toPinyinCombinations("碧桂园")));
		assertNull(PinyinUtil.toPinyinCombinations(" "));
	}

	/** The community list indexes each name by the first letter of its joined pinyin and sorts by it. */
	@Test
	public void sortsCommunitiesByPinyinInitial() {
		List<CommunityVO> communities = new ArrayList<CommunityVO>();
		for (String name : new String[] { "绿地", "金色家园", "A区1栋", "碧桂园" }) {
			CommunityVO vo = new CommunityVO();
			vo.setCommunityName(name);
			vo.setCoummunityNameIndex(PinyinUtil.join(PinyinUtil.toPinyinCombinations(name)).charAt(0));
			communities.add(vo);
		}
		Collections.sort(communities);
		StringBuilder order = new StringBuilder();
		for (CommunityVO vo : communities) {
			order.append(vo.getCoummunityNameIndex()).append(vo.getCommunityName()).append(' ');
		}
		assertEquals("aA区1栋 b碧桂园 j金色家园 l绿地 ", order.toString());
	}
}
