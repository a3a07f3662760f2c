/*
 * Draws the vibration meter: a scaled meter bitmap with two needles mirrored above and below
 * centerY, current/max/mean readouts in tenths, a trace path from SampleBuffer, and a column of
 * labels with the current band marked. setValue takes each reading and feeds the buffer. onDraw
 * runs a one-time layout pass, reading SmartVibration's static width, tablet flag and ad type,
 * whenever needsLayout is set; requestLayoutUpdate sets it again. A long press that starts inside
 * the meter center resets the graph after a delay.
 */
package ugis.vibra.diagnostic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class VibrationView extends View implements View.OnTouchListener, View.OnLongClickListener {
	
	/**
	 * Replaced by a rescaled copy during layout, so its size is what every position calculation in
	 * onDraw uses.
	 */
	Bitmap meterBitmap;
	private Bitmap needleBitmap;
	private final Paint paint;
	private String[] labels;
	private int labelCount;
	private float availableHeight;
	/**
	 * Starts from the vertical DPI (ydpi / 25.4) and is recalculated from
	 * SmartVibration.deviceWidth during layout when that width is above 1.
	 */
	private float pixelsPerMm;
	private float spacing;
	private Context context;
	/**
	 * Static, so the tuned label spacing and left edge are shared by every instance and survive a
	 * new view.
	 */
	private static float cachedTextSize = 0;
	private static float textLeft = 0;
	float needleValue = 0;
	float centerX, centerY;
	float maxValue = 0;
	float meanValue = 0;
	private String valueText = "";
	
	String maxText = "0.0";
	String meanText = "0.0";
	int sampleCount = 0;
	private int layoutWidth, layoutHeight;
	SampleBuffer graphPath = new SampleBuffer(this);

	/**
	 * offset is the gap below the label column; scale multiplies text sizes and label spacing.
	 */
	private float offset, scale = 1;
	private boolean isLandscape = false;
	private int padding = 0;
	/**
	 * Set at construction and by requestLayoutUpdate; onDraw clears it after recomputing sizes.
	 */
	private boolean needsLayout = true;

	/**
	 * The 13 labels match the upper bound on labelCount set during layout.
	 */
	public VibrationView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		pixelsPerMm = getContext().getResources().getDisplayMetrics().ydpi / 25.4f;
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		meterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.meter_vib);
		needleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.needle_vib);

		labels = new String[13];
		labels[0] = (String) this.context.getText(R.string.vib1_msg);
		labels[1] = (String) this.context.getText(R.string.vib2_msg);
		labels[2] = (String) this.context.getText(R.string.vib3_msg);
		labels[3] = (String) this.context.getText(R.string.vib4_msg);
		labels[4] = (String) this.context.getText(R.string.vib5_msg);
		labels[5] = (String) this.context.getText(R.string.vib6_msg);
		labels[6] = (String) this.context.getText(R.string.vib7_msg);
		labels[7] = (String) this.context.getText(R.string.vib8_msg);
		labels[8] = (String) this.context.getText(R.string.vib9_msg);
		labels[9] = (String) this.context.getText(R.string.vib10_msg);
		labels[10] = (String) this.context.getText(R.string.vib11_msg);
		labels[11] = (String) this.context.getText(R.string.vib12_msg);
		labels[12] = (String) this.context.getText(R.string.vib13_msg);

		setOnTouchListener(this);
		setOnLongClickListener(this);
		setFocusable(true);
	}

	/**
	 * Draws labelCount labels stacked upward from the bottom and marks the band the reading falls
	 * in. For example, a needleValue of 35 gives index (35-10)/10 = 2.
	 */
	private void drawScale(Canvas canvas) {
		// A copy of needleValue is clamped to [10, 9+10*labelCount] so that the label index
		// (needleValue-10)/10 stays within 0..labelCount-1, while the needles keep the reading.
		float needleValue = this.needleValue;
		if (needleValue < 10) {
			needleValue = 10;
		} else if (needleValue >= 10 + 10 * labelCount) {
			needleValue = 9 + 10 * labelCount;
		}

		paint.setColor(0xFF333333);
		paint.setTextSize(spacing * scale);
		// While textLeft is under half a millimeter (initially 0), the label spacing is tuned. The
		// leftmost centered start of any label is measured, then spacing shrinks by 3% if that
		// start is too close to the edge, or grows by 5% if it is beyond 8 mm. The result is
		// cached in cachedTextSize.
		if (textLeft < 0.5f * pixelsPerMm) {     
			textLeft = 8 * pixelsPerMm;
			for (int i = 0; i < labelCount; i++) {
				float newX;
				if (isLandscape) {
					newX = (layoutWidth / 1.91f - paint.measureText("\u25b6" + labels[i])) / 2;
				} else {
					newX = (layoutWidth - paint.measureText("\u25b6" + labels[i])) / 2;
				}
				if (newX < textLeft) {
					textLeft = newX;
				}
			}
			if (textLeft < 0.5f * pixelsPerMm) {
				spacing *= 0.97f;
			} else if (textLeft > 8 * pixelsPerMm) {
				spacing *= 1.05f;
				textLeft += pixelsPerMm;
			}
			cachedTextSize = spacing;
		} else if (cachedTextSize != spacing) {
			spacing = cachedTextSize;
			paint.setTextSize(spacing * scale);
		}

		for (int i = 0; i < labelCount; i++) {
			if ((int) ((needleValue - 10) / 10) == i) {
				paint.setColor(0xFFD00000);
				if (isLandscape) {
					// The marker's y uses the same row step as the label, so it lines up with the
					// highlighted row.
					canvas.drawText(
							"\u25b6",
							((layoutWidth / 2.1f) - 0.7f * pixelsPerMm),
							centerY + (meterBitmap.getHeight() / 1.7f)
									- (i * spacing * scale * (labelCount + 1) / labelCount),
							paint);
				} else {
					canvas.drawText(
							"\u25b6",
							textLeft - 0.3f * pixelsPerMm,
							layoutHeight
									- (offset + (i * spacing * scale * (labelCount + 1) / labelCount)),
							paint);
				}
			}

			if (isLandscape) {
				// Landscape labels start just right of 1/2.1 of the width beside the meter;
				// portrait labels start at textLeft.
				canvas.drawText(labels[i], (layoutWidth / 2.1f) + paint.measureText("\u25b6"),
						centerY + (meterBitmap.getHeight() / 1.7f)
								- (i * spacing * scale * (labelCount + 1) / labelCount), paint);
			} else {
				canvas.drawText(labels[i], textLeft + paint.measureText("\u25b6"), layoutHeight
						- (offset + (i * spacing * scale * (labelCount + 1) / labelCount)), paint);
			}
			if ((int) ((needleValue - 10) / 10) == i) {
				paint.setColor(0xFF333333);
			}
		}
	}

	// Restarts the sample count
	static int resetSampleCount(VibrationView view) {
		view.sampleCount = 1;
		return 1;
	}

	/**
	 * Each call divides padding by 3 (90, 30, 10, 3, 1, 0). At 0, the next layout pass reloads it
	 * from AppUtils.getAdHeight.
	 */
	protected final void requestLayoutUpdate() {
		padding /= 3;
		needsLayout = true;
		postInvalidate();
	}

	/**
	 * The reading is shown divided by 10 after rounding, so 57.4 shows as "5.7". Max only rises
	 * until the view is reset.
	 */
	protected final void setValue(float value) {
		needleValue = value;
		valueText = Float.toString(Math.round(value) / 10.0f);

		if (value > maxValue) {
			maxValue = value;
			maxText = Float.toString(Math.round(value) / 10.0f);
		}

		// Readings under 3 are left out of the running mean. With mean 10 over 1 sample, a reading
		// of 40 makes (10×1+40)/2 = 25.
		if (value >= 3) {
			meanValue = (meanValue * sampleCount + value) / (sampleCount + 1);
			meanText = Float.toString(Math.round(meanValue) / 10.0f);
			sampleCount++;
		}
		graphPath.addSample(needleValue);
	}

	@SuppressLint("DrawAllocation") 
	@Override
	public void onDraw(Canvas canvas) {
		// Layout pass: orientation and sizes, banner space, pixels per millimeter, meter scaling,
		// then centers, label count and spacing.
		if (needsLayout) {
			// Same orientation rule as SmartVibration.onCreate. In landscape, layoutWidth holds the
			// larger dimension.
			if ((SmartVibration.deviceWidth > 170) || (SmartVibration.isSensor30 && ( SmartVibration.deviceWidth > 150 || SmartVibration.deviceWidth < 0))) {
				layoutWidth = Math.max(canvas.getWidth(), canvas.getHeight());
				layoutHeight = Math.min(canvas.getWidth(), canvas.getHeight());
				isLandscape = true;
			} else {
				layoutWidth = Math.min(canvas.getWidth(), canvas.getHeight());
				layoutHeight = Math.max(canvas.getWidth(), canvas.getHeight());
				isLandscape = false;
			}

			int adHeight = AppUtils.getBannerHeight(context, isLandscape);
			// Before ICS the banner height is taken out of the drawable height.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				layoutHeight -= adHeight;
			}

			if ((SmartVibration.deviceWidth > 1)) {
				int useSize = Math.max(layoutWidth, layoutHeight);
				// The long side, plus the banner height in portrait, divided by deviceWidth. For
				// example, 1920 px over 120 gives 16 px per unit.
				pixelsPerMm = (useSize + (isLandscape ? 0 : adHeight)) / SmartVibration.deviceWidth;
			}

			if (padding == 0) {
				padding = AppUtils.getAdHeight(SmartVibration.adType, context, isLandscape, SmartVibration.isSensor30);
			}

			try {
				// Rescale when the meter is narrower than 65% of the short side, or, in portrait
				// only, wider than 96% of it. The && binds tighter than ||, so the landscape test
				// applies only to the second case.
				if ((meterBitmap.getWidth() < 0.65f * (Math.min(layoutWidth, layoutHeight)) || meterBitmap.getWidth() > Math.min(layoutWidth, layoutHeight) * 0.96f && !isLandscape)
						&& needsLayout) {
					float newScale;

					int minSide = Math.min(layoutWidth, layoutHeight);

					if (meterBitmap.getWidth() < 0.65f * Math.min(layoutWidth, layoutHeight)) {
						// Target width is 65% (landscape) or 80% (portrait) of the short side when
						// too small, 90% when too large. For example, 0.8 × 1080 / 600 = 1.44
						// makes a 600 px meter 864 px.
						newScale = isLandscape ? 0.65f : 0.8f;
					} else {
						newScale = 0.90f;
					}

					newScale *= minSide;
					newScale /= meterBitmap.getWidth();
					
					// A non-positive factor would give an empty bitmap, so it falls back to 1.
					if (newScale <=0)
						newScale = 1f;

					meterBitmap = Bitmap.createScaledBitmap(meterBitmap,
							(int) (newScale * meterBitmap.getWidth()),
							(int) (newScale * meterBitmap.getHeight()), false);
					needleBitmap = Bitmap.createScaledBitmap(needleBitmap,
							(int) (newScale * needleBitmap.getWidth()),
							(int) (newScale * needleBitmap.getHeight()), false);
				}

				// An out-of-memory error while scaling is printed and the GC requested; drawing
				// goes on with whatever bitmaps remain.
				if (meterBitmap == null) {
					meterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.meter_vib);
				}
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
				System.gc();
			}

			offset = (3 * pixelsPerMm) + padding;
			if (isLandscape) {
				centerX = layoutWidth / 3.7f;
				centerY = layoutHeight / 2.1f - (padding / 3);
				// Landscape uses the smaller 1.3 scale and a higher center unless deviceWidth
				// exceeds 160 and the width is not exactly 1024 px.
				if (layoutWidth == 1024 || !(SmartVibration.deviceWidth > 160)) { 
					centerY = layoutHeight / 2.5f;						
					scale = 1.3f;	
				} else {
					scale = 1.7f;
					
				} 
				// Height left for the label column after banner space and bottom offset; portrait
				// also removes the meter's height.
				availableHeight = layoutHeight - (adHeight * 2 + offset);				
			} else {
				centerX = layoutWidth / 2;
				centerY = meterBitmap.getHeight() / 2 + adHeight / 3;
				availableHeight = layoutHeight - (adHeight / 4 + meterBitmap.getHeight() + offset);
			}

			// The trace is cleared because its coordinates depend on the new layout.
			graphPath.reset();
			// One label per 3 mm of free height, clamped to 6..13. Spacing then divides the height
			// into labelCount+1 gaps.
			labelCount = (int) (availableHeight / (3 * pixelsPerMm));
			labelCount = (labelCount > 13 ? 13 : (labelCount < 6 ? 6 : labelCount));
			spacing = availableHeight / (labelCount + 1);

			// For one device model the meter is re-centered at half its height and scaled 1.2.
			if (Build.MODEL.equals("Nexus 7")) {
				centerY = meterBitmap.getHeight() / 2;
				scale = 1.2f;
			}
			if (!isLandscape && Math.max(layoutWidth, layoutHeight) == 940 && SmartVibration.deviceWidth > 150) {
				scale = 1.4f;
			}

			// Short screens (≤278 px, ≤424 px) raise the meter and pull the labels down. Taller
			// screens cap the spacing at 3.5 mm in portrait or 3.2 mm otherwise, so labels do not
			// spread too far.
			if (layoutHeight <= 278) {
				centerY -= 2.5f * pixelsPerMm;
				spacing *= 1.8f;
				offset -= 1.5f * pixelsPerMm;
			} else if (layoutHeight <= 424) {
				centerY -= 1.5f * pixelsPerMm;
				offset -= 0.5f * pixelsPerMm;
			} else if (spacing > (3.5f * pixelsPerMm) && !isLandscape) {
				spacing = 3.5f * pixelsPerMm;
				centerY += 2f * pixelsPerMm;
				offset += 1.5f * pixelsPerMm;
			} else if (spacing > (3.2f * pixelsPerMm)) {
				spacing = 3.2f * pixelsPerMm;
				offset += 1 * pixelsPerMm;
			}

			paint.setStrokeWidth(1.5f);
			needsLayout = false;
		}

		canvas.drawBitmap(meterBitmap, centerX - meterBitmap.getWidth() / 2, centerY
				- meterBitmap.getHeight() / 2, null);
		// The upper needle moves up by (needleValue/120) × half the meter height × 0.75, so 120
		// moves it 37.5% of the meter height.
		canvas.drawBitmap(needleBitmap,
				centerX + (0.4f * meterBitmap.getWidth()) - needleBitmap.getWidth() / 1.2f, centerY
						- needleBitmap.getHeight() / 2
						- (((needleValue / 120f) * meterBitmap.getHeight() / 2.0f) * 0.75f) - 1,
				null);

		// The mirrored lower needle is drawn only above 3, so at rest a single needle shows.
		if (needleValue > 3) {
			canvas.drawBitmap(needleBitmap, centerX
					+ (0.4f * meterBitmap.getWidth()) - needleBitmap.getWidth() / 1.2f,
					centerY - needleBitmap.getHeight() / 2
							+ (((needleValue / 120f) * meterBitmap.getHeight() / 2.0f) * 0.75f)
							- 1, null);
		}
	
		paint.setColor(0xFFD00000);
		paint.setStyle(Paint.Style.STROKE);
		// The trace is stroked in red; the style goes back to FILL so the text below is drawn
		// solid.
		canvas.drawPath(graphPath.buildPath(), paint);

		paint.setStyle(Paint.Style.FILL);
	
		paint.setColor(0xFF000000);
		paint.setTextSize(6.5f * pixelsPerMm * scale);
		// The current value is centered under the meter center, in text 6.5 mm high times scale.
		canvas.drawText(this.valueText, centerX - paint.measureText(this.valueText) / 2, centerY
				+ meterBitmap.getHeight() / 3.4f, paint);

		paint.setTextSize(2.8f * pixelsPerMm * scale);
		paint.setColor(0xFF333333);
		canvas.drawText(
				context.getString(R.string.max_msg) + " : " + maxText, centerX, centerY
						- meterBitmap.getHeight() / 3.7f, paint);
		canvas.drawText(context.getString(R.string.mean_msg) + " : " + meanText, centerX
				- meterBitmap.getWidth() / 2.9f, centerY - meterBitmap.getHeight() / 3.7f, paint);

		// SmartVibration.hideMarks turns off the label column.
		if (!SmartVibration.hideMarks) {
			drawScale(canvas);
		}
	}

	@Override
	public boolean onLongClick(View v) {
    	// Returns true so the long press is consumed; the graph is reset 1200 ms later on this
    	// thread's looper.
    	new Handler().postDelayed(new GraphResetTask(this), 1200);
     	return true;
	}
  
	@Override
	public boolean onTouch(View v, MotionEvent event) {
	    final int action = event.getAction();
	    float x = event.getX();
	    float y = event.getY();
	    
	    // A press starting inside the central part of the meter returns false, so it reaches the
	    // view's own touch handling, where long presses are detected; presses elsewhere are
	    // consumed.
	    if (action == MotionEvent.ACTION_DOWN) {
	    	return (x > centerX - meterBitmap.getWidth() / 2.5f
	    			 && x < centerX + meterBitmap.getWidth() / 2.5f
	    			 && y > centerY - meterBitmap.getHeight() / 3
	    			 && y < centerY + meterBitmap.getHeight() / 3)
	    			? false : true;
	    }
	    return true;
	}   
	
}
