/*
 * Relays page selections from the emoticon ViewPager to Expression.onPageSelected, passing the
 * Expression's page indicator and expression type along with the new index; scroll callbacks do
 * nothing.
 */
package hk.taldazo.vanke.view;

import android.support.v4.view.ViewPager;

/**
 * 页面状态监听器
 * 
 */
final class ExpressionPageChangeListener implements ViewPager.OnPageChangeListener {
	final Expression expression;

	ExpressionPageChangeListener(Expression expression) {
		this.expression = expression;
	}

	@Override
	public final void onPageScrollStateChanged(int index) {

	}

	@Override
	public final void onPageScrolled(int index, float position, int positionOffset) {

	}

	@Override
	public final void onPageSelected(int index) {
		expression.onPageSelected(expression.pageIndicator, expression.expressionType, index);
	}
}
