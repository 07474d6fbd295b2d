/*
 * Shows one household's utility bill report: a time chart of the amounts in the bill's degree
 * list, with an analysis panel below it. onCreateView does all the work in one pass. It fills the
 * chart series and tracks the largest and smallest amounts for the axis range. It then takes the
 * latest and previous entries to fill the text views. The fee type chooses the title and the
 * format string, buildAnalysisArgs supplies that string's five arguments, and buildAdvice turns
 * the household's rank into an advice sentence.
 */
package hk.taldazo.vanke.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.house.ReportHouseBillDegreeVO;
import hk.taldazo.vanke.network.vo.house.ReportHouseBillListVO;
import hk.taldazo.vanke.util.DateUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * 水电气费报表Fragment
 * 
 */
public final class HouseBillReportFragment extends BaseFragment {

	// 统计图的数据对象
	private GraphicalView chartView;
	/**
	 * The dataset and its single series are handed to the time chart and are built fresh each time
	 * the view is created.
	 */
	private XYMultipleSeriesDataset chartDataset;
	private TimeSeries chartSeries;

	// 报表的数据对象
	private TextView lastAmountView;
	private TextView lastMonthView;
	private TextView analyzeTitleView;
	private TextView analyzeView;
	private ImageView environLevelImage;
	private TextView environLevelView;
	private ProgressBar rankingProgressBar;
	private TextView rankingView;

	// 统计图的数据列表
	private ReportHouseBillListVO billList;
	/**
	 * This is the entry at index 0 of the degree list, treated as the latest period.
	 * previousDegree is index 1 and stays null when there is only one entry, which switches the
	 * analysis to the plain degree text.
	 */
	private ReportHouseBillDegreeVO currentDegree;
	private ReportHouseBillDegreeVO previousDegree = null;
	/**
	 * Running extremes of the chart amounts. Both start at 0, so amounts 30, 45 and 12 give max 45
	 * and min 0. The minimum only drops below 0 for a negative amount.
	 */
	private float maxAmount = 0;
	private float minAmount = 0;

	/**
	 * Takes the report to draw. The view is filled from it only when it is non-null.
	 */
	public HouseBillReportFragment(ReportHouseBillListVO billList) {
		this.billList = billList;
	}

	/**
	 * For the framework restoring the screen: billList stays null, so the view is left empty until
	 * the screen loads its report again.
	 */
	public HouseBillReportFragment() {
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_housebillinfo_report, null);

		if (billList != null) {
			// 费用统计图布局
			LinearLayout barLayout = (LinearLayout) view.findViewById(R.id.ll_housebillinfo_chart);
			FragmentActivity context = getActivity();
			chartDataset = new XYMultipleSeriesDataset();

			// This loop runs exactly once, for i = 0, so the dataset holds a single series.
			for (int i = 0; i <= 0; i++) {
				chartSeries = new TimeSeries("Demo series 1");

				// 数据列表
				List<ChartPoint> chartData = new ArrayList<ChartPoint>();

				for (int j = 0; j < billList.getDegreeList().size(); j++) {
					// 求最大值及最小值
					if (billList.getDegreeList().get(j).getAmount() > maxAmount) {
						maxAmount = billList.getDegreeList().get(j).getAmount();
					} else if (billList.getDegreeList().get(j).getAmount() < minAmount) {
						minAmount = billList.getDegreeList().get(j).getAmount();
					}
					// getBeginDate is passed to the Timestamp millisecond constructor, so the x
					// axis is time-based. Points are added in the order of the degree list.
					ChartPoint data = new ChartPoint(this,
							new Timestamp(billList.getDegreeList().get(j).getBeginDate()),
							billList.getDegreeList().get(j).getAmount());
					chartData.add(data);
				}

				// 数据列表
				for (ChartPoint data : chartData) {
					chartSeries.add(data.date, data.amount);
				}
				chartDataset.addSeries(chartSeries);

			}

			XYMultipleSeriesRenderer barRenderer = new XYMultipleSeriesRenderer();

			// 取消顶部显示
			barRenderer.c();

			// 显示网格
			barRenderer.R();

			// 取消边框
			barRenderer.k();

			// 设置标题边距
			barRenderer.i();

			// 设置X轴显示文本
			barRenderer.y();

			barRenderer.al();
			barRenderer.am();
			barRenderer.T();

			barRenderer.s();

			barRenderer.a(new int[] {});

			XYSeriesRenderer barRenderer2 = new XYSeriesRenderer();

			// 显示文本
			barRenderer2.e();

			barRenderer2.h();
			// 拐点样式
			barRenderer2.setPointStyle(PointStyle.CIRCLE);

			// 显示点
			barRenderer2.p();

			// 取消累计显示
			barRenderer2.u();

			barRenderer.addSeriesRenderer(barRenderer2);

			// X轴显示颜色
			barRenderer.m(Color.WHITE);

			// 设置轴数值格式
			barRenderer.Z();

			// 设置Y轴最大值
			barRenderer.b(maxAmount);

			// 设置Y轴最小值
			barRenderer.a(minAmount);

			barRenderer.M();
			// 设置周边空白模式
			barRenderer.p();

			// 获取图表的view对象
			chartView = ChartFactory.getTimeChartView(context, chartDataset, barRenderer, "");

			// 加入总布局
			barLayout.addView(chartView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

			// 组装分析报告数据
			lastAmountView = (TextView) view.findViewById(R.id.tv_housebillinfo_report_lastamount);
			lastMonthView = (TextView) view.findViewById(R.id.tv_housebillinfo_report_lastmonth);
			analyzeTitleView = (TextView) view.findViewById(R.id.tv_bill_analyze_title);
			analyzeView = (TextView) view.findViewById(R.id.tv_bill_analyze);
			environLevelImage = (ImageView) view.findViewById(R.id.im_bill_environ_level);
			environLevelView = (TextView) view.findViewById(R.id.tv_bill_environ_level);
			rankingProgressBar = (ProgressBar) view.findViewById(R.id.ranking_progress_bar);
			rankingView = (TextView) view.findViewById(R.id.tv_bill_ranking);

			// Levels 1 to 4 show their own star image. Any other value, such as 0 or 6, shows five
			// stars.
			int level = billList.getLevel();
			if (level == 1) {
				environLevelImage.setImageResource(R.drawable.star_1);
			} else if (level == 2) {
				environLevelImage.setImageResource(R.drawable.star_2);
			} else if (level == 3) {
				environLevelImage.setImageResource(R.drawable.star_3);
			} else if (level == 4) {
				environLevelImage.setImageResource(R.drawable.star_4);
			} else {
				environLevelImage.setImageResource(R.drawable.star_5);
			}

			environLevelView.setText("");
			// The rank is truncated to an int for the progress bar, so 37.8 shows as 37.
			rankingProgressBar.setSecondaryProgress((int) billList.getRank());
			String feeType = billList.getType();
			// 一条数据，最新一条
			if (billList.getDegreeList().size() == 1) {
				currentDegree = billList.getDegreeList().get(0);
			} else if (billList.getDegreeList().size() > 1) {
				// 大于一条数据，最新一条及上一条
				currentDegree = billList.getDegreeList().get(0);
				previousDegree = billList.getDegreeList().get(1);
			}
			// This requires at least one entry in the degree list, since currentDegree is only set
			// in that case.
			lastAmountView.setText(currentDegree.getAmount() + "");
			lastMonthView.setText(DateUtil.format(new Timestamp(currentDegree.getBeginDate()),
					"yyyy-MM"));

			// 水
			if ("WATER".equals(feeType)) {
				analyzeTitleView.setText(getString(R.string.tv_bill_analyze_water_text));
				if (previousDegree != null) {
					analyzeView.setText(getString(R.string.tv_bill_analyze_water, buildAnalysisArgs()));
				} else {
					analyzeView.setText(currentDegree.getDegree() + "");
				}
				rankingView.setText(buildAdvice("", billList
						.getRank()));
			} else if ("ELECTRICITY".equals(feeType) ) {
				// 电
				analyzeTitleView.setText(getString(R.string.tv_bill_analyze_electric_text));
				if (previousDegree != null) {
					analyzeView.setText(getString(R.string.tv_bill_analyze_electricity,
							buildAnalysisArgs()));
				} else {
					analyzeView.setText(currentDegree.getDegree() + "");
				}
				rankingView.setText(buildAdvice(
						"",
						billList.getRank()));
			} else if ("".equals(feeType)) {
				// 气
				analyzeTitleView.setText(getString(R.string.tv_bill_analyze_gas_text));
				if (previousDegree != null) {
					analyzeView.setText(getString(R.string.tv_bill_analyze_gas,
							buildAnalysisArgs()));
				} else {
					analyzeView.setText(currentDegree.getDegree() + "");
				}
				rankingView.setText(buildAdvice(
						"",
						billList.getRank()));
			}
		}
		return view;
	}

	/**
	 * Appends a band-specific sentence to message. A rank in (0, 25], (25, 50] or (50, 100] picks
	 * one of three texts. Any other rank, including 0, a negative value or anything above 100,
	 * returns an empty result.
	 */
	private static String buildAdvice(String message, float rank) {
		if (rank > 0 && rank <= 25) {
			// Float arithmetic and concatenation produce text such as 90.0 for rank 10.
			message += "" + (100 - rank) + "%的家庭都少，请继续保持良好用"
					+ message + "";

		} else if (rank > 25 && rank <= 50) {
			message += "量处于小区均值，您还可以更节约";

		} else if (rank > 50 && rank <= 100) {
			// The rank is printed as a float, so rank 60 appears as 60.0.
			message += "量超过了小区" + rank + "%的家庭，请注意节约用" + message;

		} else {
			message = "";
		}
		return message;
	}

	/**
	 * Returns the five format arguments for the analysis strings. Index 0 is the current degree.
	 * Indexes 1 and 2 are the more-or-less wording against the previous period and the absolute
	 * change. Indexes 3 and 4 are the above, equal or below wording against the average and the
	 * gap.
	 */
	private Object[] buildAnalysisArgs() {
		// The defaults keep every slot filled, so the format call still works when a comparison is
		// skipped.
		Object[] args = new Object[] { 0.0f, "", 0.0f, "", 0.0f };
		if (currentDegree != null) {
			args[0] = currentDegree.getDegree();
		}
		if (currentDegree != null && previousDegree != null) {
			// 量多了
			if (currentDegree.getDegree() > previousDegree.getDegree()) {
				args[1] = getString(R.string.tv_bill_analyze_more);
				args[2] = currentDegree.getDegree()
						- previousDegree.getDegree();
			} else { // 量少了
				args[1] = getString(R.string.tv_bill_analyze_less);
				args[2] = previousDegree.getDegree()
						- currentDegree.getDegree();
			}
		}
		// An average of 0 skips this comparison and leaves slots 3 and 4 at their defaults. With
		// average 10 and current 12, the result is the "exceed" wording with a gap of 2.
		if (currentDegree != null && billList.getAverage() != 0) {
			// 超过平均值
			if (currentDegree.getDegree() > billList.getAverage()) {
				args[3] = getString(R.string.tv_bill_analyze_exceed);
				args[4] = currentDegree.getDegree() - billList.getAverage();
			} else if (currentDegree.getDegree() == billList.getAverage()) { // 与平均值持平
				args[3] = getString(R.string.tv_bill_analyze_equal);
				// When the degree equals the average, slot 4 holds the average itself rather than
				// a zero gap.
				args[4] = billList.getAverage();
			} else if (currentDegree.getDegree() < billList.getAverage()) { // 未达到平均值
				args[3] = getString(R.string.tv_bill_analyze_under);
				args[4] = billList.getAverage() - currentDegree.getDegree();
			}
		}
		return args;
	}

	@Override
	final void onMessageReceived(String type, Object message) {
	}
}
