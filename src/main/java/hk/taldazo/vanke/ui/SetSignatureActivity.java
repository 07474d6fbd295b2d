package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.network.vo.user.PeopleInfoVO;

/**
 * 设置个性签名
 */
public class SetSignatureActivity extends BaseActivity {

	// 个人信息
	PeopleInfoVO peopleInfo;

	// 输入的签名
	String signature;
}
