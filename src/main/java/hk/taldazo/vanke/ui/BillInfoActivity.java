/*
 * Shows a water or electricity usage screen for the QueryBillRespVO passed in the "bill" extra;
 * the "type" extra selects water when it equals "water" and electricity otherwise. onCreate builds
 * one time series of twelve monthly points, walking back month by month from the newest bill, and
 * feeds it to an achartengine time chart. It then fills a summary comparing the current bill with
 * the previous one and with the area average, plus a ranking bar. The point builder shares
 * listIndex, maxValue and minValue across calls, so points must be built newest to oldest in one
 * pass.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.house.BillVO;
import hk.taldazo.vanke.network.vo.house.QueryBillRespVO;
import hk.taldazo.vanke.util.DateUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class BillInfoActivity extends SlideBackActivity implements OnClickListener {

    /**
     * Index 0 of its bill list is treated as the current bill and index 1 as the previous one, so
     * the list is expected newest first.
     */
    QueryBillRespVO billResponse;
    BillVO currentBill;
    String type;

    private org.achartengine.GraphicalView chartView;
    private org.achartengine.model.TimeSeries series;
    private org.achartengine.model.XYMultipleSeriesDataset dataset;
    /**
     * Highest and lowest chart amounts seen while building points; both start at 0, so minValue
     * only drops for negative amounts, and with no bills both stay 0.
     */
    private float maxValue = 0;
    private float minValue = 0;

    // Position in the bill list where the next month's search resumes
    private int listIndex = 0;

    /**
     * Finds the bill in the same calendar year and month as month by scanning forward from
     * listIndex, and returns its water or electricity amount stamped with the bill's time; a month
     * without a bill gives a zero point stamped with month itself. Example with bills for March,
     * February and December: March matches index 0, February index 1, January finds nothing and
     * leaves listIndex at 1, and December is then found at index 2.
     */
    private BillRecord buildMonthPoint(Calendar month, List<BillVO> bills, String type) {
        month.getTime().toLocaleString();
        BillRecord point = null;
        Calendar billCal = Calendar.getInstance();

        if (bills != null && bills.size() > 0) {
            int i = listIndex;
            for (; i < bills.size(); i++) {
                BillVO b = bills.get(i);

                billCal.setTime(DateUtil.toTimestamp(b.getDate()));
                if (billCal.get(Calendar.YEAR) == month.get(Calendar.YEAR) && billCal.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                    // listIndex keeps the matched index, not the next one, so the following month
                    // starts its scan at this same bill.
                    listIndex = i;
                    if (type.equals("water")) {
                        point = new BillRecord(this, new Timestamp(billCal.getTimeInMillis()), b.getWater());
                        // The else-if means one amount can raise maxValue or lower minValue, but
                        // not both.
                        if (b.getWater() > maxValue) {
                            maxValue = b.getWater();
                        } else if (b.getWater() < minValue) {
                            minValue = b.getWater();
                        }
                    } else {
                        point = new BillRecord(this, new Timestamp(billCal.getTimeInMillis()), b.getElectricity());
                        if (b.getElectricity() > maxValue) {
                            maxValue = b.getElectricity();
                        } else if (b.getElectricity() < minValue) {
                            minValue = b.getElectricity();
                        }
                    }

                    break;
                }
            }
        }

        if (point == null) {
            // A month with no bill, or an empty list, still gets a point, so the series has one
            // entry per month.
            point = new BillRecord(this, new Timestamp(month.getTimeInMillis()), 0);
        }

        return point;
    }

    /**
     * Builds the five format arguments for the analysis string: current amount, an exceed/under
     * word, the change from the previous bill, another exceed/under word and the change from the
     * area average; with no current bill, all amounts are 0 and both words are under.
     */
    private Object[] buildAnalysis(String type) {
        Object[] analysis = {0f, this.getString(R.string.tv_bill_analyze_under), 0f, this.getString(R.string.tv_bill_analyze_under), 0f};

        BillVO previousBill = null;
        if (currentBill != null) {

            if (this.billResponse.getBills().size() > 1) {
                // With a single bill there is no previous one, so preTon stays 0 and the month
                // change equals the current amount.
                previousBill = this.billResponse.getBills().get(1);
            }

            if (currentBill != null) {
                if (type.equals("water")) {
                    // The analysis uses the ton and kilowatt readings, while the chart points use
                    // getWater and getElectricity.
                    analysis[0] = currentBill.getTon();

                    float preTon = 0;
                    if (previousBill != null) {
                        preTon = previousBill.getTon();
                    }

                    // For example, 12 this month and 15 before gives -3, shown as under by 3; a
                    // change of exactly 0 also counts as under.
                    float monthChange = currentBill.getTon() - preTon;
                    if (monthChange > 0) {
                        analysis[1] = this.getString(R.string.tv_bill_analyze_exceed);
                        analysis[2] = monthChange;
                    } else {
                        analysis[1] = this.getString(R.string.tv_bill_analyze_under);
                        analysis[2] = Math.abs(monthChange);
                    }

                    // The area average follows the same rule: 12 against an average of 10 gives
                    // exceed by 2.
                    float areaChange = currentBill.getTon() - this.billResponse.getWateravg();
                    if (areaChange > 0) {
                        analysis[3] = this.getString(R.string.tv_bill_analyze_exceed);
                        analysis[4] = areaChange;
                    } else {
                        analysis[3] = this.getString(R.string.tv_bill_analyze_under);
                        analysis[4] = Math.abs(areaChange);
                    }
                } else {
                    analysis[0] = currentBill.getKilowatt();

                    float preTon = 0;
                    if (previousBill != null) {
                        preTon = previousBill.getKilowatt();
                    }

                    float monthChange = currentBill.getKilowatt() - preTon;
                    if (monthChange > 0) {
                        analysis[1] = this.getString(R.string.tv_bill_analyze_exceed);
                        analysis[2] = monthChange;
                    } else {
                        analysis[1] = this.getString(R.string.tv_bill_analyze_under);
                        analysis[2] = Math.abs(monthChange);
                    }

                    float areaChange = currentBill.getKilowatt() - this.billResponse.getEleavg();
                    if (areaChange > 0) {
                        analysis[3] = this.getString(R.string.tv_bill_analyze_exceed);
                        analysis[4] = areaChange;
                    } else {
                        analysis[3] = this.getString(R.string.tv_bill_analyze_under);
                        analysis[4] = Math.abs(areaChange);
                    }
                }
            }
        }

        return analysis;
    }

    /**
     * Starts from the month of bill 0 and steps back one calendar month per iteration for 12
     * points, newest first; a newest bill in March yields March back through April of the year
     * before.
     */
    private List<BillRecord> buildMonthPoints(String type) {

        List<BillRecord> pointList = new ArrayList<BillRecord>();
        Calendar month = Calendar.getInstance();
        // get(0) is called without a size check, so this must only be reached with a non-empty
        // bill list, as onCreate ensures.
        month.setTime(DateUtil.toTimestamp(this.billResponse.getBills().get(0).getDate()));

        for (int i = 0; i < 12; i++) {
            BillRecord point = buildMonthPoint(month, this.billResponse.getBills(), type);
            pointList.add(point);
            month.add(Calendar.MONTH, -1);
        }

        listIndex = 0;

        return pointList;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bill_list_but) {
            // Nothing happens when no response arrived; otherwise the whole response and the type
            // go to BillListActivity.
            if (billResponse != null) {
                Intent bilListItent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("bill", billResponse);
                bundle.putString("type", type);
                bilListItent.putExtras(bundle);
                bilListItent.setClass(this, BillListActivity.class);
                startActivity(bilListItent);
            }
        } else if (v.getId() == R.id.back_but) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_info);
        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        type = b.getString("type");

        // May be null when the extra is absent; currentBill then stays null and the analysis falls
        // back to zeros.
        billResponse = (QueryBillRespVO) b.getSerializable("bill");

        if (billResponse != null) {
            if (billResponse.getBills() != null && billResponse.getBills().size() > 0) {
                currentBill = billResponse.getBills().get(0);
            }
        }

        LinearLayout layout = (LinearLayout) findViewById(R.id.linearlayout);

        dataset = new org.achartengine.model.XYMultipleSeriesDataset();
        new Date().getTime();
        new Random();
        // The loop body runs once, producing a single series; points are added only when the
        // response has at least one bill, otherwise the series is empty.
        for (int i = 0; i <= 0; i++) {
            series = new org.achartengine.model.TimeSeries("Demo series " + (i + 1));
            if (billResponse != null) {
                if (billResponse.getBills() != null && billResponse.getBills().size() > 0) {
                    List<BillRecord> monthPoints = buildMonthPoints(type);
                    for (BillRecord point : monthPoints) {
                        series.add(point.payTime, point.amount);
                    }
                }
            }
            dataset.addSeries(series);
        }
        Log.i("message", dataset.toString());
        org.achartengine.renderer.XYSeriesRenderer seriesRenderer = new org.achartengine.renderer.XYSeriesRenderer();
        seriesRenderer.e();
        seriesRenderer.h();
        // 设置此折线的数据节点点样式
        seriesRenderer.setPointStyle(org.achartengine.chart.PointStyle.CIRCLE);
        seriesRenderer.m();
        seriesRenderer.q();
        seriesRenderer.p();
        seriesRenderer.u();

        org.achartengine.renderer.XYMultipleSeriesRenderer multipleRenderer = new org.achartengine.renderer.XYMultipleSeriesRenderer();
        multipleRenderer.c();
        multipleRenderer.R();
        multipleRenderer.k();
        multipleRenderer.i();
        multipleRenderer.y();
        multipleRenderer.al();
        multipleRenderer.am();
        multipleRenderer.T();
        multipleRenderer.s();
        multipleRenderer.a(new int[]{0, 22, 2, 4});
        multipleRenderer.addSeriesRenderer(seriesRenderer);// 把折线渲染添加到多折线渲染中
        multipleRenderer.m(Color.WHITE);
        multipleRenderer.Z();

        // maxValue and minValue are read here only after buildMonthPoints has filled them, so the
        // series building above must stay before this step.
        multipleRenderer.b(maxValue);
        multipleRenderer.a((double) minValue);

        multipleRenderer.M();
        multipleRenderer.p();

        chartView = org.achartengine.ChartFactory.getTimeChartView(this, dataset, multipleRenderer, "");
        layout.addView(chartView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        findViewById(R.id.bill_list_but).setOnClickListener(this);
        findViewById(R.id.back_but).setOnClickListener(this);

        TextView tv_bill_info_titile = (TextView) findViewById(R.id.tv_bill_info_titile);
        TextView tv_bill_analyze = (TextView) findViewById(R.id.tv_bill_analyze);
        TextView tv_bill_ranking = (TextView) findViewById(R.id.tv_bill_ranking);
        ProgressBar ranking_progress_bar = (ProgressBar) findViewById(R.id.ranking_progress_bar);
        if (type.equals("water")) {
            tv_bill_info_titile.setText(R.string.tv_bill_water_text);
            tv_bill_analyze.setText(this.getString(R.string.tv_bill_analyze_water, buildAnalysis(type)));

            // The water ranking needs a non-empty bill list, while the electricity ranking below
            // only needs a non-null response.
            if (billResponse != null && billResponse.getBills() != null && billResponse.getBills().size() > 0) {
                if (billResponse != null) {
                    ranking_progress_bar.setSecondaryProgress(Integer.valueOf(billResponse.getWaterPosition()));
                    tv_bill_ranking.setText(this.getString(R.string.tv_bill_ranking_1, "", billResponse.getWaterPosition() + "%"));
                }
            }
        } else {
            tv_bill_info_titile.setText(R.string.tv_bill_electric_text);
            tv_bill_analyze.setText(this.getString(R.string.tv_bill_analyze_electricity, buildAnalysis(type)));

            if (billResponse != null) {
                ranking_progress_bar.setSecondaryProgress(Integer.valueOf(billResponse.getElectricityPosition()));
                tv_bill_ranking.setText(this.getString(R.string.tv_bill_ranking_1, "", billResponse.getElectricityPosition() + "%"));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
