/*
 * Reports how many children of one kind a wrapped CTPlotAreaImpl holds, boxed as an Integer
 * through a raw Supplier. Twenty kinds are selected by operation code.
 */
package chart.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaChartSizer implements Supplier {
	public final CTPlotAreaImpl target;
	// selects which member of target is called
	public final int operation;

public PlotAreaChartSizer(CTPlotAreaImpl target, int operation)
{
	this.operation = operation;
	this.target = target;
}

@Override
public final Object get()
{
	// The codes line up with PlotAreaChartRemover, so the count for code c bounds the valid
	// indexes for the remover with the same c. Any code outside 0 to 18 counts bar charts. Code 11
	// counts stock charts, for which PlotAreaChartSetter has no case.
	switch (operation) {
		case 0: return target.sizeOfLineChartArray();
		case 1: return target.sizeOfArea3DChartArray();
		case 2: return target.sizeOfSurfaceChartArray();
		case 3: return target.sizeOfCatAxArray();
		case 4: return target.sizeOfLine3DChartArray();
		case 5: return target.sizeOfBar3DChartArray();
		case 6: return target.sizeOfOfPieChartArray();
		case 7: return target.sizeOfPieChartArray();
		case 8: return target.sizeOfRadarChartArray();
		case 9: return target.sizeOfDoughnutChartArray();
		case 10: return target.sizeOfBubbleChartArray();
		case 11: return target.sizeOfStockChartArray();
		case 12: return target.sizeOfSurface3DChartArray();
		case 13: return target.sizeOfSerAxArray();
		case 14: return target.sizeOfAreaChartArray();
		case 15: return target.sizeOfDateAxArray();
		case 16: return target.sizeOfScatterChartArray();
		case 17: return target.sizeOfPie3DChartArray();
		case 18: return target.sizeOfValAxArray();
		default: return target.sizeOfBarChartArray();
	}
}
}
