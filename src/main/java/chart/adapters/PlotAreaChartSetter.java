/*
 * Replaces the child at an index of a wrapped CTPlotAreaImpl with a supplied element, with the
 * kind chosen by operation code, through a raw BiConsumer. Its nineteen kinds follow the
 * PlotAreaChartSizer order but have no stock chart entry. From code 11 onward, each code is one
 * lower than the matching code in the sizer and the remover.
 */
package chart.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTArea3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTAreaChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTBar3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTBarChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTBubbleChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTCatAx;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDateAx;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDoughnutChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLine3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLineChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTOfPieChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPie3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPieChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTRadarChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTScatterChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTSerAx;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTSurface3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTSurfaceChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTValAx;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaChartSetter implements BiConsumer {
	public final CTPlotAreaImpl target;
	// selects which member of target is called
	public final int operation;

public PlotAreaChartSetter(CTPlotAreaImpl target, int operation)
{
	this.operation = operation;
	this.target = target;
}

@Override
public final void accept(Object idx, Object value)
{
	// Each case casts value to the element type of its own setter; for example, code 5 needs a
	// CTBar3DChart. Both casts run before target is called, so a wrong type throws
	// ClassCastException and leaves the plot area unchanged.
	switch (operation) {
		case 0: target.setLineChartArray((int)idx, (CTLineChart)value); break;
		case 1: target.setArea3DChartArray((int)idx, (CTArea3DChart)value); break;
		case 2: target.setSurfaceChartArray((int)idx, (CTSurfaceChart)value); break;
		case 3: target.setCatAxArray((int)idx, (CTCatAx)value); break;
		case 4: target.setLine3DChartArray((int)idx, (CTLine3DChart)value); break;
		case 5: target.setBar3DChartArray((int)idx, (CTBar3DChart)value); break;
		case 6: target.setOfPieChartArray((int)idx, (CTOfPieChart)value); break;
		case 7: target.setPieChartArray((int)idx, (CTPieChart)value); break;
		case 8: target.setRadarChartArray((int)idx, (CTRadarChart)value); break;
		case 9: target.setDoughnutChartArray((int)idx, (CTDoughnutChart)value); break;
		case 10: target.setBubbleChartArray((int)idx, (CTBubbleChart)value); break;
		// Code 11 here is Surface3DChart, whereas code 11 in PlotAreaChartSizer and
		// PlotAreaChartRemover is the stock chart.
		case 11: target.setSurface3DChartArray((int)idx, (CTSurface3DChart)value); break;
		case 12: target.setSerAxArray((int)idx, (CTSerAx)value); break;
		// Worked example: operation 13 with idx 0 and a CTAreaChart replaces the first area chart,
		// while code 14 refers to area charts in the remover and the sizer.
		case 13: target.setAreaChartArray((int)idx, (CTAreaChart)value); break;
		case 14: target.setDateAxArray((int)idx, (CTDateAx)value); break;
		case 15: target.setScatterChartArray((int)idx, (CTScatterChart)value); break;
		case 16: target.setPie3DChartArray((int)idx, (CTPie3DChart)value); break;
		case 17: target.setValAxArray((int)idx, (CTValAx)value); break;
		// Every code outside 0 to 17 lands here, so the value must then be a CTBarChart.
		default: target.setBarChartArray((int)idx, (CTBarChart)value); break;
	}
}
}
