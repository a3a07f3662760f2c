/*
 * Keeps the latest 50 readings in a ring buffer and draws them as a zigzag Path, oldest sample at
 * the left. Layout is taken from the view's meter bitmap once after construction or reset, and
 * each sample becomes a down-and-up pair of points about the centre line.
 */
package ugis.vibra.diagnostic;

import android.graphics.Path;

final class SampleBuffer {

	private VibrationView view;
	int writeIndex;
	int readStart;
	boolean wrapped;
	Path path;
	float originX;
	float originY;
	float graphWidth;
	float graphHeight;
	float scaleY;
	float stepX;
	boolean needsLayout;
	float[] samples;

	SampleBuffer(VibrationView view) {
		this.view = view;
		samples = new float[50];
		writeIndex = 0;
		readStart = 0;
		needsLayout = true;
		wrapped = false;
	}

	void reset() {
		readStart = 0;
		writeIndex = 0;
		wrapped = false;
		needsLayout = true;
	}

	void addSample(float value) {
		writeIndex++;
		if (writeIndex > samples.length - 1) {
			writeIndex = 0;
			wrapped = true;
		}
		samples[writeIndex] = value;
	}

	Path buildPath() {
		if (needsLayout) {
			graphWidth = view.meterBitmap.getWidth() * 0.75F;
			// getHeight()/2 is integer division: a 301 px bitmap gives 150 * 0.7 = 105 px, and a
			// sample of 120 reaches that full half-height.
			graphHeight = view.meterBitmap.getHeight() / 2 * 0.7F;
			originX = view.centerX - graphWidth/2;
			originY = view.centerY;
			// Each sample uses two steps, so 50 samples span 100 steps across graphWidth.
			stepX = graphWidth / (samples.length*2); // step value
			scaleY = graphHeight / 120.0F;
			needsLayout = false;
		}
		path = new Path();
		if (wrapped) {
			// starting point : left, origin
			path.moveTo(originX, originY);

			for (int i=0; i<samples.length; i++) {
				if (i == 0) {
					// Once wrapped, the oldest sample is in the slot after writeIndex, so reading
					// starts there and ends on writeIndex.
					readStart = (writeIndex + 1);
				}
				int readIndex = readStart + i;
				if (readIndex > samples.length - 1) {
					readIndex -= samples.length;
				}
				path.lineTo(originX + stepX*(i*2+1), originY + samples[readIndex]*scaleY);
				path.lineTo(originX + stepX*(i*2+2), originY - samples[readIndex]*scaleY);
			}

		} else {
			// starting point : left, origin
			path.moveTo(originX + stepX*(samples.length-writeIndex)*2, originY);
			// addSample first wrote to slot 1, so this reads slots 1 up to writeIndex.
			for (int i=0; i<writeIndex; i++) {
				int readIndex = readStart + i + 1;
				if (readIndex > samples.length - 1) {
					readIndex -= samples.length;
				}
				// The offset puts the newest point on the right edge: with writeIndex 3, points
				// fall on steps 95 to 100.
				path.lineTo(originX + stepX*(samples.length-writeIndex)*2 + stepX*(i*2+1), originY + samples[readIndex]*scaleY);
				path.lineTo(originX + stepX*(samples.length-writeIndex)*2 + stepX*(i*2+2), originY - samples[readIndex]*scaleY);
			}
		}
		return path;
	}
}
