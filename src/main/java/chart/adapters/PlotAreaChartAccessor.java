/*
 * Gets or inserts one child of a wrapped CTPlotAreaImpl, behind a raw Function that returns the
 * element at, or newly created at, the given index. The operation code chooses among fifteen chart
 * and axis kinds. This numbering is specific to this class and does not match
 * PlotAreaChartRemover, PlotAreaChartSetter or PlotAreaChartSizer, so a code must be looked up in
 * the class it is passed to.
 */
package chart.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaChartAccessor implements Function {
	public final CTPlotAreaImpl target;
	// selects which member of target is called
	public final int operation;

public PlotAreaChartAccessor(CTPlotAreaImpl target, int operation)
{
	this.operation = operation;
	this.target = target;
}

@Override
public final Object apply(Object idx)
{
	// Even codes from 0 to 28 read an existing element, and the odd code after each one inserts an
	// element of the same kind. Every code not listed, 29 included, inserts an area chart. For
	// example, operation 7 with idx 1 calls insertNewCatAx(1), and operation 6 with the same idx
	// then reads that catAx back.
	switch (operation) {
		case 0: return target.getLineChartArray((int)idx);
		case 1: return target.insertNewLineChart((int)idx);
		case 2: return target.getArea3DChartArray((int)idx);
		case 3: return target.insertNewArea3DChart((int)idx);
		case 4: return target.getSurfaceChartArray((int)idx);
		case 5: return target.insertNewSurfaceChart((int)idx);
		case 6: return target.getCatAxArray((int)idx);
		case 7: return target.insertNewCatAx((int)idx);
		case 8: return target.getLine3DChartArray((int)idx);
		case 9: return target.insertNewLine3DChart((int)idx);
		case 10: return target.getBar3DChartArray((int)idx);
		case 11: return target.insertNewBar3DChart((int)idx);
		case 12: return target.getOfPieChartArray((int)idx);
		case 13: return target.insertNewOfPieChart((int)idx);
		case 14: return target.getPieChartArray((int)idx);
		case 15: return target.insertNewPieChart((int)idx);
		case 16: return target.getRadarChartArray((int)idx);
		case 17: return target.insertNewRadarChart((int)idx);
		case 18: return target.getDoughnutChartArray((int)idx);
		case 19: return target.insertNewDoughnutChart((int)idx);
		case 20: return target.getBubbleChartArray((int)idx);
		case 21: return target.insertNewBubbleChart((int)idx);
		case 22: return target.getStockChartArray((int)idx);
		case 23: return target.insertNewStockChart((int)idx);
		case 24: return target.getSurface3DChartArray((int)idx);
		case 25: return target.insertNewSurface3DChart((int)idx);
		case 26: return target.getSerAxArray((int)idx);
		case 27: return target.insertNewSerAx((int)idx);
		case 28: return target.getAreaChartArray((int)idx);
		default: return target.insertNewAreaChart((int)idx);
	}
}
}
