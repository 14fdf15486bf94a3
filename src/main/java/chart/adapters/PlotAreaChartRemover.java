/*
 * Removes one child at an index from a wrapped CTPlotAreaImpl, choosing among twenty chart and
 * axis kinds by operation code, through a raw Consumer.
 */
package chart.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaChartRemover implements Consumer {
	public final CTPlotAreaImpl target;
	// selects which member of target is called
	public final int operation;

public PlotAreaChartRemover(CTPlotAreaImpl target, int operation)
{
	this.operation = operation;
	this.target = target;
}

@Override
public final void accept(Object value)
{
	// Codes run from 0 to 18, with bar charts as the default, so any out-of-range code, negatives
	// included, removes a bar chart. The order matches PlotAreaChartSizer: code 14 in both classes
	// refers to area charts. The value must be a boxed Integer.
	switch (operation) {
		case 0: target.removeLineChart((int)value); break;
		case 1: target.removeArea3DChart((int)value); break;
		case 2: target.removeSurfaceChart((int)value); break;
		case 3: target.removeCatAx((int)value); break;
		case 4: target.removeLine3DChart((int)value); break;
		case 5: target.removeBar3DChart((int)value); break;
		case 6: target.removeOfPieChart((int)value); break;
		case 7: target.removePieChart((int)value); break;
		case 8: target.removeRadarChart((int)value); break;
		case 9: target.removeDoughnutChart((int)value); break;
		case 10: target.removeBubbleChart((int)value); break;
		case 11: target.removeStockChart((int)value); break;
		case 12: target.removeSurface3DChart((int)value); break;
		case 13: target.removeSerAx((int)value); break;
		case 14: target.removeAreaChart((int)value); break;
		case 15: target.removeDateAx((int)value); break;
		case 16: target.removeScatterChart((int)value); break;
		case 17: target.removePie3DChart((int)value); break;
		case 18: target.removeValAx((int)value); break;
		default: target.removeBarChart((int)value); break;
	}
}
}
