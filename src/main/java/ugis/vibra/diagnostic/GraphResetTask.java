/*
 * Runnable that clears the view's graph path, sets max and mean to a tenth of needleValue, shows
 * "0.0", and resets the sample count.
 */
package ugis.vibra.diagnostic;

final class GraphResetTask implements Runnable {

	private VibrationView view;

	GraphResetTask(VibrationView view) {
		this.view = view;
	}

	public final void run() {
		view.graphPath.reset();
		view.maxValue = view.meanValue = view.needleValue / 10.0F;
		view.meanText = view.maxText = "0.0";
		VibrationView.resetSampleCount(view);
	}
}
