package ugis.vibra.diagnostic;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

public final class DeviceVibrationProfile {

    private Context context;
    private float density;
    /**
     * The model is read once, when the profile is built.
     */
    private String model = Build.MODEL;
    private int calibrationOffset = -12;
    private int calibrationStep = 5;

    public final float getDensity() {
        return this.density;
    }


    /**
     * Returns the offset, which starts at -12.
     */
    public final int getMinValue() {
        return this.calibrationOffset;
    }

    /**
     * Returns the step, which starts at 5.
     */
    public final int getMaxValue() {
        return this.calibrationStep;
    }

    // Known models and Honeycomb builds count as tablets, a second list of models never does,
    // and any other device is judged by its density and screen size.
    public final boolean isTablet() {


        // The version range covers API levels 11 to 13, so any device on those builds returns true
        // whatever its model.
        if (model.equals("GT-P6200") ||
                model.equals("GT-P6210") ||
                model.equals("A100") ||
                model.equals("A101") ||
                model.equals("LIFETAB_S786X") ||
                model.equals("GT-B7510") ||
                model.equals("GT-B7510L") ||
                model.equals("GT-B5510") ||
                model.equals("GT-B5510L") ||
                model.equals("GT-B5512") ||
                model.equals("U8350") ||
                model.equals("VS890 4G") ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB &&
                        Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB_MR2))
            return true;

        // This list is checked only after the tablet list and the Honeycomb range, so a model is
        // matched here only if it did not already return true above.
        if (model.equals("SM-T810") ||
                model.equals("SM-T813") ||
                model.equals("SM-T815") ||
                model.equals("SM-T815N0") ||
                model.equals("SM-T815Y") ||
                model.equals("SM-P585N0") ||
                model.equals("SM-T561") ||
                model.equals("SM-T567V") ||
                model.equals("SM-T320") ||
                model.equals("SM-T321") ||
                model.equals("SM-T325") ||
                model.equals("SM-T700") ||
                model.equals("SM-T705") ||
                model.equals("SM-T705M") ||
                model.equals("SM-T705Y") ||
                model.equals("SC-03G") ||
                model.equals("GT-N5100") ||
                model.equals("GT-N5105") ||
                model.equals("GT-N5110") ||
                model.equals("GT-N5120") ||
                model.equals("SHW-M500W") ||
                model.equals("SM-T310") ||
                model.equals("SM-T311") ||
                model.equals("SM-T315") ||
                model.equals("SM-T330") ||
                model.equals("SM-T330NU") ||
                model.equals("SM-T331") ||
                model.equals("SM-T337V") ||
                model.equals("SM-T710") ||
                model.equals("SM-T715") ||
                model.equals("SM-T715N0") ||
                model.equals("GT-P6800") ||
                model.equals("SC-01E") ||
                model.equals("LG-V500") ||
                model.equals("P01T_1") ||
                model.equals("P01MA") ||
                model.equals("Nexus 9") ||
                model.equals("PMT3408_4G"))
            return false;

        // Below Ice Cream Sandwich, a model on neither list is never a tablet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // This reads the context only on API 14 and up, so the context must be non-null there.
            boolean extraLarge = (context.getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
            // The && binds tighter than ||, so this is true when the density is above 160, or when
            // it is zero or negative and the screen is extra large.
            if (density > 160.0f || density <= 0.0f && extraLarge)
                return true;
        }
        return false;

    }
}
