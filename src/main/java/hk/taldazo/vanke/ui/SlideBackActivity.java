package hk.taldazo.vanke.ui;

/**
 * Base of the bill detail screens (BillInfoActivity, BillListActivity).
 */
public class SlideBackActivity extends BaseActivity {
}
