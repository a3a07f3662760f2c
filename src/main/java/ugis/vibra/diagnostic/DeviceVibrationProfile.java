/*
 * Chooses fixed vibration calibration values for the running device by comparing Build.MODEL, and
 * for one model also Build.DEVICE, against hard-coded groups of model strings. The constructor
 * walks one else-if chain. The first group that contains the model sets density2 and, in many
 * groups, calibrationStep and calibrationOffset. Whatever that group leaves alone keeps the field
 * defaults of step 5 and offset -12, and a model that matches no group gets density2 -1.0f. The
 * getters return these values unchanged, since nothing reassigns the fields after construction,
 * while isTablet reuses the stored model string, density2 and the constructor's Context, so its
 * answer depends on which group matched.
 */
package ugis.vibra.diagnostic;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Vibration calibration values chosen by the device model (Build.MODEL):
 * density2 plus a calibration step and offset. The first matching model group wins;
 * models that are not listed get a density2 of -1.
 */
public final class DeviceVibrationProfile {

	/**
	 * Holds Build.MODEL as read when the object is built. Every test in the constructor and in
	 * isTablet compares this copy with String.equals, which is exact and case-sensitive. A model
	 * string that differs by one letter, a suffix or spacing matches only its own entry, which is
	 * why the groups spell out many near-identical variants one by one.
	 */
	private String density = Build.MODEL;
	/**
	 * Set only in the constructor. It holds the value of the first matching group, sometimes
	 * overwritten by a nested test inside that group, or -1.0f when no group matches.
	 * getDeviceWidth returns it as is; isTablet treats values above 160 as tablets and values at
	 * or below zero as unknown.
	 */
	private float density2;
	/**
	 * Defaults for any group that does not assign its own pair. A branch that only sets density2
	 * leaves the model with step 5 and offset -12, and an unmatched model ends the same way. Some
	 * groups assign only the step, so their offset still comes from here; the 109.4 and 67.0
	 * groups, for example, set step 4 and keep -12.
	 */
	private int calibrationOffset = -12, calibrationStep = 5;
	/**
	 * Kept for the object's whole life. The constructor uses it only for the telephony lookups in
	 * the two branches that test the network country, and isTablet reads the screen layout from
	 * its resources on API 14 and later. A null Context therefore throws NullPointerException only
	 * on those paths.
	 */
	private Context context;
	
	/**
	 * The else-if chain stops at the first group whose equals tests succeed, so group order is
	 * part of the data. A string written into two groups takes the earlier group's values, and a
	 * new group inserted above an existing one takes over any strings the two share. An unmatched
	 * model is compared once against every listed string, all during construction, and ends with
	 * -1.0f, 5 and -12.
	 */
	public DeviceVibrationProfile(Context _c)
	{
		// Assigned before the chain starts because two later branches call getSystemService on it
		// while the constructor is still running; if this line moved below the chain, those calls
		// would see null.
		context = _c;
		
		if(density.equals("SM-T670"))
		{
			// 409.5 is the largest value in the table. This single model is in neither isTablet
			// list, so on API 14 and later it reports a tablet through the test density2 > 160. It
			// keeps the default step 5 and offset -12.
			this.density2 = 409.5f;
		}
		else if(density.equals("ASUS Tablet P1801-T"))
		{
			// Only density2 changes, so the calibration comes from the field defaults; 408.8 also
			// passes the isTablet threshold of 160.
			this.density2 = 408.8f;
		}
		else if(density.equals("SM-P900") || density.equals("SM-P905") || density.equals("SM-P905M") || density.equals("SM-T900"))
		{
			// Four strings share 262.5 and the default calibration. None of them is in either
			// isTablet list, so on API 14+ each is judged a tablet by density alone.
			this.density2 = 262.5f;
		}
		else if(density.equals("SM-T800") || density.equals("SM-T805") || density.equals("SM-T520") )
		{
			// 225.5 for three strings, again with step 5 and offset -12 from the field
			// initializers.
			this.density2 = 225.5f;
		}
		else if(density.equals("Nexus 10"))
		{
			// Many later groups share 216.8; what sets this one apart is step 8 and offset -15 in
			// place of the defaults.
			this.density2 = 216.8f;
			
			this.calibrationStep = 8;
			this.calibrationOffset = -15;
		}
		else if(density.equals("SM-P600") || density.equals("SM-P601") || density.equals("SM-P602") || density.equals("SM-P605") || density.equals("SM-P605M") || density.equals("SM-P605S") || density.equals("SM-P605V"))
		{
			// This group and the four after it all end with 216.8, step 5 and offset -12. They are
			// separate branches that give identical results.
			this.density2 = 216.8f;
		}
		else if(density.equals("SO-05G") || density.equals("SGP771") || density.equals("AT10PE-A") || density.equals("F-02F"))
		{
			this.density2 = 216.8f;
		}
		else if(density.equals("SM-T580") || density.equals("SM-T585") || density.equals("SM-P585N0"))
		{
			this.density2 = 216.8f;
		}
		else if(density.equals("SO-03E") || density.equals("SGP311") || density.equals("SGP312") || density.equals("SGP321") || density.equals("SGP511"))
		{
			this.density2 = 216.8f;
		}
		else if(density.equals("ASUS Transformer Pad TF700T") || density.equals("P01T_1") ||density.equals("A701") || density.equals("MediaPad 10 FHD"))
		{
			// Every string here ends with 216.8 and the default calibration. The second string in
			// the list is also in the isTablet exclusion list, so it reports false, while the
			// other three report true on API 14+.
			this.density2 = 216.8f;
			
			if(density.equals("ASUS Transformer Pad TF700T"))
			{
			}
		}
		else if(density.equals("Xoom") || density.equals("MZ505") || density.equals("MZ601") || density.equals("MZ602") || density.equals("MZ603") || density.equals("MZ604") || density.equals("MZ605") || density.equals("MZ606") || density.equals("MZ617") || density.equals("MZ607") || density.equals("MZ608") || density.equals("MZ609") || density.equals("MZ616") || density.equals("XOOM 2"))
		{
			// 216.9, a tenth above the neighbouring groups, with step 8 and offset -15; all
			// fourteen strings share these values.
			this.density2 = 216.9f;
			this.calibrationStep = 8;
			this.calibrationOffset = -15;
		}
		else if(density.equals("SHW-M480S") || density.equals("SHW-M480K") || density.equals("SHW-M480W"))
		{
			// Three strings that keep 216.8 but replace both defaults with step 12 and offset -24.
			this.density2 = 216.8f;
			this.calibrationStep = 12;
			this.calibrationOffset = -24;
		}
		else if(density.equals("SHV-E230S") || density.equals("SHV-E230K") || density.equals("GT-N8000") || density.equals("GT-N8005") || density.equals("GT-N8010") || density.equals("GT-N8013") || density.equals("GT-N8020") || density.equals("SCH-I925"))
		{
			// Eight strings end with 216.6, step 12 and offset -21.
			this.density2 = 216.6f;
			this.calibrationStep = 12;
			this.calibrationOffset = -21;
			if(density.equals("SHV-E230S") || density.equals("SHV-E230K"))
			{
			}
			
		}
		else if(density.equals("SHW-M380S") || density.equals("SHW-M380K") || density.equals("SHW-M380W") || density.equals("SCH-I905") || density.equals("GT-P7500") || density.equals("GT-P7500M") || density.equals("GT-P7500R") || density.equals("GT-P7501") || density.equals("GT-P7510") || density.equals("GT-P7511") || density.equals("SC-01D"))
		{
			// This group and the next both end with 216.8, step 7 and offset -9; -9 is the offset
			// closest to zero among the groups whose density2 starts with 216.
			this.density2 = 216.8f;
			this.calibrationStep = 7;
			this.calibrationOffset = -9;
		}
		else if(density.equals("GT-P5100") || density.equals("GT-P5110") || density.equals("GT-P5113") || density.equals("SGH-T779") || density.equals("SCH-I915") || density.equals("SAMSUNG-SGH-I497") || density.equals("SGH-I497") || density.equals("GT-P5210") ||  density.equals("GT-P5200") || density.equals("GT-P5220") || density.equals("SM-T530") || density.equals("SM-T530NN") || density.equals("SM-T530NU") || density.equals("SM-T531") || density.equals("SM-T535"))
		{
			// Fifteen strings with the same three values as the group above; as separate branches
			// they give identical results.
			this.density2 = 216.8f;
			this.calibrationStep = 7;
			this.calibrationOffset = -9;
		}
		else if(density.equals("LG-V700n") || density.equals("VK700"))
		{
			// 215.5 with the defaults; the next group reaches the same result with five other
			// strings.
			this.density2 = 215.5f;
		}
		else if(density.equals("Transformer TF101") || density.equals("Transformer TF101G") || density.equals("Transformer Prime TF201") || density.equals("ASUS Transformer Pad TF300T") || density.equals("ASUS Transformer Pad TF300TG"))
		{
			this.density2 = 215.5f;
		}
		else if(density.equals("HTC PG09410") || density.equals("A500") || density.equals("A501") || density.equals("A511") || density.equals("A200") || density.equals("A211") || density.equals("ARCHOS 101G9") || density.equals("LIFETAB_P9514") || density.equals("F-01D") || density.equals("AT100") || density.equals("AT200") || density.equals("AT300") || density.equals("SmartTab10") || density.equals("SmartTabII10") || density.equals("MediaPad 10 LINK") || density.equals("Lenovo B8000-F") || density.equals("Novo 10 Hero QuadCore"))
		{
			// Seventeen strings share 210.7 and the defaults. None appears in an isTablet list, so
			// each counts as a tablet on API 14+ through the 160 threshold.
			this.density2 = 210.7f;
		}
		else if(density.equals("A101IT") || density.equals("Gtablet") || density.equals("BC1003"))
		{
			// 222.7 is larger than the groups just above it, because the chain is not sorted by
			// density2. A new group therefore cannot be placed by its value; it has to be placed
			// by checking which earlier groups might already claim its strings.
			this.density2 = 222.7f;
		}
		else if(density.equals("SM-T810") || density.equals("SM-T813") || density.equals("SM-T815") || density.equals("SM-T815N0") || density.equals("SM-T815Y"))
		{
			// 196.5 exceeds the isTablet threshold, yet all five strings are in the isTablet
			// exclusion list, which is tested before the threshold. isTablet therefore returns
			// false for them at every API level outside 11 to 13.
			this.density2 = 196.5f;
		}
		else if(density.equals("SM-T550") || density.equals("SM-P550") || density.equals("SM-T555") || density.equals("SM-P555S"))
		{
			// The offset -12 equals the field default, so in effect only the step changes, to 6.
			// These four strings are not in the isTablet exclusion list, so with 196.5 they count
			// as tablets on API 14+, unlike the group just above with the same density2.
			this.density2 = 196.5f;

			this.calibrationStep = 6;
			this.calibrationOffset = -12;
		}
		else if(density.equals("HP Touchpad") || density.equals("LePanII"))
		{
			// Same 196.5 as the two groups above, but with the default calibration.
			this.density2 = 196.5f;
		}
		else if(density.equals("SM-T560") || density.equals("SM-T561") || density.equals("SM-T567V"))
		{
			// isTablet treats these three strings differently. The first is in no list and reports
			// true on API 14+ because 206.5 > 160. The second and third are in the exclusion list
			// and report false.
			this.density2 = 206.5f;
		}
		else if(density.equals("Sony Tablet S") || density.equals("SGPT12"))
		{
			// 202.0 with the defaults; both strings count as tablets on API 14+.
			this.density2 = 202.0f;
		}
		else if(density.equals("BNTV600") || density.equals("BN NookHD+"))
		{
			this.density2 = 193.0f;
		}
		else if(density.equals("KFAPWA") || density.equals("KFAPWI") || density.equals("KFJWA") || density.equals("KFJWI"))
		{
			// 191.0 with the defaults for four strings; the 193.0 group above differs from this
			// one only in density2.
			this.density2 = 191.0f;
		}
		else if(density.equals("Nexus 9"))
		{
			// 180.0, but this model string is in the isTablet exclusion list, so the value never
			// makes it a tablet outside API 11 to 13.
			this.density2 = 180.0f;
		}
		else if(density.equals("LG-LU8300") || density.equals("L-06C") || density.equals("LG-V900"))
		{
			// 192.0 with the defaults; the next group keeps 192.0 and adds its own step and
			// offset.
			this.density2 = 192.0f;
		}
		else if(density.equals("SHV-E140S") || density.equals("SHV-E140K") || density.equals("SHV-E140L") || density.equals("GT-P7300") || density.equals("GT-P7310") || density.equals("SAMSUNG-SGH-I957"))
		{
			// 192.0 with step 12 and offset -24, the same pair that the three-string 216.8 group
			// uses.
			this.density2 = 192.0f;
			this.calibrationStep = 12;
			this.calibrationOffset = -24;
		}
		else if(density.equals("LIFETAB_S9512"))
		{
			// A single string with 180.0 and the defaults.
			this.density2 = 180.0f;
		}
		else if(density.equals("SM-T320") || density.equals("SM-T325") || density.equals("SM-T700") || density.equals("SM-T705") || density.equals("SM-T705M") || density.equals("SM-T705Y") || density.equals("SC-03G"))
		{
			// All seven strings, the last one included, are in the isTablet exclusion list, so
			// 180.3 does not make them tablets. Step 8 and offset -15 are the same as in several
			// other groups.
			this.density2 = 180.3f;

			this.calibrationStep = 8;
			this.calibrationOffset = -15;
		}
		else if(density.equals("LG-V500") || density.equals("VK810 4G"))
		{
			// 178.0 with the defaults. The first string is excluded in isTablet and the second is
			// not, so on API 14+ only the second reports a tablet.
			this.density2 = 178.0f;
		}
		else if(density.equals("AST21"))
		{
			// A single string at 172.0 with the default calibration.
			this.density2 = 172.0f;
		}
		else if(density.equals("GT-N5100") || density.equals("GT-N5105") || density.equals("GT-N5110") || density.equals("GT-N5120") || density.equals("SHW-M500W"))
		{
			// All five strings are in the isTablet exclusion list; they end with 172.0, step 10
			// and offset -24.
			this.density2 = 172.0f;
			this.calibrationStep = 10;
			this.calibrationOffset = -24;
		}
		else if(density.equals("SM-T310") || density.equals("SM-T311") || density.equals("SM-T315") || density.equals("SM-T330") || density.equals("SM-T330NU") || density.equals("SM-T331") || density.equals("SM-T335") || density.equals("SM-T337V") || density.equals("SM-T360") || density.equals("SM-T365") || density.equals("SM-T377T"))
		{
			// Eleven strings at 172.0 with step 8 and offset -15. isTablet excludes seven of them.
			// The other four, the seventh and the last three in the list, pass 172.0 > 160 and
			// report true on API 14+.
			this.density2 = 172.0f;

			this.calibrationStep = 8;
			this.calibrationOffset = -15;
		}
		else if(density.equals("SM-T710") || density.equals("SM-T715") || density.equals("SM-T715N0") || density.equals("SM-T350") || density.equals("SM-T355") || density.equals("SM-T355C") || density.equals("SM-T355Y") || density.equals("SM-P350") || density.equals("SM-P355"))
		{
			// 163.0 is just above the isTablet threshold. The first three strings are in the
			// exclusion list and report false; the remaining six are not, so they report true on
			// API 14+. Step 8 and offset -15 apply to all nine.
			this.density2 = 163.0f;

			this.calibrationStep = 8;
			this.calibrationOffset= -15;
		}
		else if(density.equals("P01MA"))
		{
			// Same 163.0 with the defaults, but this string is in the isTablet exclusion list, so
			// it is not a tablet.
			this.density2 = 163.0f;
		}
		else if(density.equals("LG-V480"))
		{
			// 172.0 with the defaults, placed lower in the chain than the 163.0 groups.
			this.density2 = 172.0f;
		}
		else if(density.equals("ARCHOS 80G9"))
		{
			// 173.0 with the defaults; it passes the isTablet threshold like the values around it.
			this.density2 = 173.0f;
		}
		else if(density.equals("HP Slate 8 Pro") || density.equals("LIFETAB_S786X"))
		{
			// 160.5 clears the isTablet threshold of 160 by half a unit, so a small change to
			// either number would flip the result for the first string. The second string is also
			// in the first isTablet list and returns true before density is read.
			this.density2 = 160.5f;
		}
		else if(density.equals("SHV-E150S") || density.equals("GT-P6800") || density.equals("SC-01E"))
		{
			// 165.0 for three strings. The second and third are in the isTablet exclusion list and
			// report false; the first is not, so it reports true on API 14+. Step 12 and offset
			// -24 apply to all three.
			this.density2 = 165.0f;
			this.calibrationStep = 12;
			this.calibrationOffset = -24;
		}
		else if(density.equals("Nexus 7") && (Build.DEVICE.equals("flo") || Build.DEVICE.equals("deb")))
		{
			// This branch needs both the model string and a Build.DEVICE of flo or deb; the same
			// model on other devices skips it. At 151.1, which is neither above 160 nor at or
			// below zero, isTablet returns false for it outside API 11 to 13, whatever its screen
			// size.
			this.density2 = 151.1f;
			
			this.calibrationStep = 8;
			this.calibrationOffset = -24;
		}
		else if(density.equals("SH-08E") || density.equals("SH-06F") || density.equals("KFTHWA") || density.equals("KFTHWI"))
		{
			// 151.1 with the defaults for four strings that match on the model alone.
			this.density2 = 151.1f;
		}
		else if(density.equals("SM-T230")|| density.equals("SM-T230NU")|| density.equals("SM-T230NT")|| density.equals("SM-T231")|| density.equals("SM-T235")|| density.equals("SM-T237P")|| density.equals("SM-T239M"))
		{
			// Seven strings at 150.7 with step 8 and offset -15.
			this.density2 = 150.7f;
			
			this.calibrationStep = 8;
			this.calibrationOffset= -15;
		}
		else if(density.equals("Nexus 7") && (Build.DEVICE.equals("grouper") || Build.DEVICE.equals("tilapia")))
		{
			// Second branch for the same model string, taken when Build.DEVICE is grouper or
			// tilapia: 150.7, step 10 and offset -18. A build with that model and any other DEVICE
			// value matches no branch in the chain and ends with -1.0f, which lets isTablet fall
			// back to the screen size.
			this.density2 = 150.7f;
			
			this.calibrationStep = 10;
			this.calibrationOffset = -18;
		}
		else if(density.equals("KFTT")
				||density.equals("KFSOWI")
				|| density.equals("KFASWI")
				)
		{
			// 150.4 like the next group, but these three strings set step 10 and offset -24.
			this.density2 = 150.4f;
			
			this.calibrationStep = 10;
			this.calibrationOffset = -24;
		}
		else if(density.equals("LG-V400") || density.equals("LG-V410") || density.equals("LGUK410") || density.equals("TegraNote-P1640") || density.equals("HP Slate 7 Voice Tab")
				|| density.equals("N-08D") || density.equals("N-06D") || density.equals("ME173X") || density.equals("ME371MG") || density.equals("ASUS MeMO Pad 7") || density.equals("SHT21"))
		{
			// Eleven strings at 150.4 with the default calibration.
			this.density2 = 150.4f;
		}
		else if(density.equals("SM-T255S"))
		{
			// 145.0 with the defaults for a single string.
			this.density2 = 145.0f;
		}
		else if(density.equals("PantechP4100"))
		{
			// 162.0 puts this single string above the isTablet threshold, so it reports a tablet
			// on API 14+ although its neighbours in the chain do not.
			this.density2 = 162.0f;
		}
		else if(density.equals("SHW-M180S") || density.equals("SHW-M185S") || density.equals("SHW-M180K") || density.equals("SHW-M180L") || density.equals("SHW-M180W") || density.equals("GT-P1000") || density.equals("GT-P1010") || density.equals("GT-P1013") || density.equals("GT-P1000L") || density.equals("GT-P1000M") || density.equals("GT-P1000N") || density.equals("GT-P1000R") || density.equals("GT-P1000T") || density.equals("SPH-P100") || density.equals("SCH-I800") || density.equals("SGH-T849") || density.equals("SC-01C"))
		{
			// 153.5 with step 6 and offset -18. These strings are below 160 and in neither
			// isTablet list, so they report false outside API 11 to 13.
			this.density2 = 153.5f;

			this.calibrationStep = 6;
			this.calibrationOffset = -18;
		}
		else if(density.equals("SHW-M430W") || density.equals("GT-P6200") || density.equals("GT-P6200L") || density.equals("GT-P6201") || density.equals("GT-P6210") || density.equals("SC-02D") || density.equals("GT-P3100") || density.equals("GT-P3100B") || density.equals("GT-P3110") || density.equals("GT-P3113") || density.equals("SCH-i705") || density.equals("SM-T210") || density.equals("SM-T210R") || density.equals("SM-T2105") || density.equals("SM-T110") || density.equals("SM-T111") || density.equals("SM-T111M") || density.equals("SM-T113") || density.equals("SM-T113NU") || density.equals("SM-T116") || density.equals("SM-T116BU") || density.equals("SM-T116NU") || density.equals("SM-T211") || density.equals("SM-T211M") || density.equals("SM-T215") || density.equals("SM-T217S") || density.equals("SM-T217T") || density.equals("SAMSUNG-SM-T217A"))
		{
			// Same three values as the group above. The second and fifth strings are in the first
			// isTablet list and report true despite 153.5; the rest report false outside API 11 to
			// 13.
			this.density2 = 153.5f;

			this.calibrationStep = 6;
			this.calibrationOffset = -18;
		}
		else if(density.equals("Kindle Fire") || density.equals("Amazon Kindle Fire") || density.equals("KFOT") || density.equals("NookColor") || density.equals("NookTablet") || density.equals("HP Slate 7") || density.equals("Novo7 Aurora") || density.equals("GT-7240") || density.equals("A100") || density.equals("A101") || density.equals("SmartPad7503G"))
		{
			// 153.5 with the defaults. The ninth and tenth strings are in the first isTablet list
			// and report true; the others do not reach the threshold.
			this.density2 = 153.5f;
		}
		else if(density.equals("A70S") || density.equals("A70BHT") || density.equals("G7") || density.equals("Dell Streak 7") || density.equals("AIR-910") || density.equals("EVO Tab") || density.equals("Woxter Tablet PC 73CXi") || density.equals("IDEOS S7") || density.equals("IDEOS S7 Slim"))
		{
			// 152.5 for all nine strings; the nested test below decides the calibration for one of
			// them.
			this.density2 = 152.5f;

			if(density.equals("Dell Streak 7"))
			{
				// Only the fourth string of the group gets step 10 and offset -21; the other eight
				// keep 5 and -12.
				this.calibrationStep = 10;
				this.calibrationOffset = -21;
			}
		}
		else if(density.equals("C6802") || density.equals("C6833") || density.equals("SOL24"))
		{
			// 134.5 with step 10 and offset -35, a larger negative offset than most groups above.
			this.density2 = 134.5f;

			this.calibrationStep = 10;
			this.calibrationOffset = -35;
		}
		else if(density.equals("SHV-E310S") || density.equals("SHV-E310K") || density.equals("SHV-E310L") || density.equals("GT-I9200") || density.equals("GT-I9205") || density.equals("SCH-R960") || density.equals("SGH-M819N") || density.equals("SAMSUNG-SGH-I527"))
		{
			// 139.2 with step 9 and offset -18 for eight strings.
			this.density2 = 139.2f;

			this.calibrationStep = 9;
			this.calibrationOffset = -18;
		}
		else if(density.equals("SM-A9000") || density.equals("SM-A910F")|| density.equals("SM-G750F") || density.equals("SM-G750H"))
		{
			// 124.2 with step 9 and offset -18. Two later groups reuse 124.2 with the pairs 4/-15
			// and 3/-12, so density2 alone does not identify a group.
			this.density2 = 124.2f;

			this.calibrationStep = 9;
			this.calibrationOffset = -18;
		}
		else if(density.equals("Nexus 6"))
		{
			// 124.0 with the default calibration.
			this.density2 = 124.0f;
		}
		else if(density.equals("LG-F340S") || density.equals("LG-F340K") || density.equals("LG-F340L") || density.equals("LGL23") || density.equals("LG-LS995") || density.equals("LG-D950") || density.equals("LG-D955") || density.equals("LG-D956") || density.equals("LG-D959"))
		{
			this.density2 = 124.2f;

			this.calibrationStep = 4;
			this.calibrationOffset = -15;
		}
		else if(density.equals("E5533") || density.equals("D5303") || density.equals("D5306") || density.equals("D5322"))
		{
			// Third use of 124.2, here with step 3 and offset -12.
			this.density2 = 124.2f;

			this.calibrationStep = 3;
			this.calibrationOffset= -12;
		}
		else if(density.equals("KFARWI"))
		{
			// 129.2 with step 10 and offset -24 for one string; the values here rise and fall
			// rather than following a sorted order.
			this.density2 = 129.2f;
			
			this.calibrationStep = 10;
			this.calibrationOffset = -24;
		}
		else if(density.equals("LG-F350S") || density.equals("LG-F350K") || density.equals("LG-F350L") || density.equals("LG-D837") || density.equals("LG-D838"))
		{
			// 124.4 with step 8 and offset -24.
			this.density2 = 124.4f;

			this.calibrationStep = 8;
			this.calibrationOffset = -24;
		}
		else if(density.equals("IM-A890S") || density.equals("IM-A890K") || density.equals("IM-A890L"))
		{
			// 129.6 with step 3 and offset -12.
			this.density2 = 129.6f;

			this.calibrationStep = 3;
			this.calibrationOffset = -12;
		}
		else if(density.equals("IM-A860S") || density.equals("IM-A860K") || density.equals("IM-A860L"))
		{
			// 121.5 with step 4 and offset -12; the offset equals the default, so only the step
			// differs from a group that sets density2 alone.
			this.density2 = 121.5f;

			this.calibrationStep = 4;
			this.calibrationOffset= -12;
		}
		else if(density.equals("HTC6600LVW") || density.equals("HTC One max") || density.equals("HTC_One_max"))
		{
			// 129.5 with the defaults. Two of the strings differ only by spaces versus
			// underscores, and each needs its own equals test.
			this.density2 = 129.5f;
		}
		else if(density.equals("GT-I9150") || density.equals("GT-I9152") || density.equals("GT-I9158") || density.equals("GT-I9158V") || density.equals("SCH-P709E") || density.equals("YP-GP1"))
		{
			// Six strings at 128.0 with step 9 and offset -18.
			this.density2 = 128.0f;

			this.calibrationStep = 9;
			this.calibrationOffset = -18;
		}
		else if(density.equals("SM-N930S") || density.equals("SM-N930F"))
		{
			// Step 0 is stored as is. Nothing in this class rejects or corrects a zero or negative
			// step, and getCalibrationStep returns 0 for these two strings.
			this.density2 = 125.5f;

			this.calibrationStep = 0;
			this.calibrationOffset = -12;
		}
		else if(density.equals("SM-N920S") || density.equals("SM-N920K") || density.equals("SM-N920L") || density.equals("SM-N920C") || density.equals("SM-N920F") || density.equals("SM-N920G") || density.equals("SM-N920P") || density.equals("SM-N9200") || density.equals("SM-N9208") || density.equals("SAMSUNG-SM-N920A") || density.equals("SM-N920R4") || density.equals("SM-N920T") || density.equals("SM-N920V"))
		{
			// 125.4 with step 5 and offset -21; the next two groups end with the same three
			// values.
			this.density2 = 125.4f;

			this.calibrationStep = 5;
			this.calibrationOffset = -21;
		}
		else if(density.equals("SM-N910S") || density.equals("SM-N910K") || density.equals("SM-N910L") || density.equals("SAMSUNG-SM-N910A") || density.equals("SM-N910T") || density.equals("SM-N910J") || density.equals("SM-N910D") || density.equals("SM-N910C") || density.equals("SM-N910F") || density.equals("SM-N910G") || density.equals("SM-N910H") || density.equals("SM-N910P") || density.equals("SM-N910R4") || density.equals("SM-N910U") || density.equals("SM-N910V") || density.equals("SM-N910W8") || density.equals("SM-N9100") || density.equals("SM-N9109W") || density.equals("SM-N916S") || density.equals("SM-N916K") || density.equals("SM-N916L"))
		{
			// Twenty-one strings with the same result as the group above.
			this.density2 = 125.4f;

			this.calibrationStep = 5;
			this.calibrationOffset = -21;
		}
		else if(density.equals("SM-G928S") || density.equals("SM-G928F") || density.equals("SAMSUNG-SM-G928A") || density.equals("SM-G928V") || density.equals("SM-G928C") || density.equals("SM-G928G") || density.equals("SM-G928T") || density.equals("SM-G9280") || density.equals("SM-G9287"))
		{
			// Third group in a row ending with 125.4, 5 and -21.
			this.density2 = 125.4f;

			this.calibrationStep = 5;
			this.calibrationOffset = -21;
		}
		else if(density.equals("Nexus 6P"))
		{
			// 117.5 with the defaults.
			this.density2 = 117.5f;
		}
		else if(density.equals("LG-F600S") || density.equals("LG-F600K") || density.equals("LG-F600L") || density.equals("VS990") || density.equals("LG-H900") || density.equals("LG-H960") || density.equals("LG-F800S") || density.equals("VS995") || density.equals("LG-LS997") || density.equals("LG-H990"))
		{
			// 117.5 with step 3 and offset -12; the branches just above and below use 117.5 with
			// the defaults.
			this.density2 = 117.5f;

			this.calibrationStep = 3;
			this.calibrationOffset = -12;
		}
		else if(density.equals("XT1575"))
		{
			this.density2 = 117.5f;
		}
		else if(density.equals("SM-N900") || density.equals("SM-N900S") || density.equals("SM-N900K") || density.equals("SM-N900L") || density.equals("SM-N900U") || density.equals("SC-01F") || density.equals("SCL22") || density.equals("SAMSUNG-SM-N900A") || density.equals("SM-N900V") || density.equals("SM-N900T") || density.equals("SM-N900P") || density.equals("SM-N900W8") || density.equals("GT-N9000") || density.equals("SM-N9000Q") || density.equals("SM-N9002") || density.equals("SM-N9005") || density.equals("SM-N9006") || density.equals("SM-N9008") || density.equals("SM-N9009V") || density.equals("SM-G910S"))
		{
			// Twenty strings at 125.8 with step 8 and offset -18; the next group has the same
			// values.
			this.density2 = 125.8f;

			this.calibrationStep = 8;
			this.calibrationOffset = -18;
		}
		else if(density.equals("SM-A800F") || density.equals("SM-A800S"))
		{
			this.density2 = 125.8f;

			this.calibrationStep = 8;
			this.calibrationOffset = -18;
		}
		else if(density.equals("LG-H630D") || density.equals("LG-H542") || density.equals("LGMS631") || density.equals("LGLS770"))
		{
			// 117.0 with the defaults.
			this.density2 = 117.0f;
		}
		else if(density.equals("ZP950") || density.equals("S510") || density.equals("LG-D631"))
		{
			// 127.5 with the defaults.
			this.density2 = 127.5f;
		}
		else if(density.equals("SM-J200BT") || density.equals("SM-J200G") || density.equals("SM-J200GU") || density.equals("SM-J200H") || density.equals("SM-J200M"))
		{
			// 125.8 like the groups above, but with the default step and offset.
			this.density2 = 125.8f;
		}
		else if(density.equals("SM-N915S") || density.equals("SM-N915K") || density.equals("SAMSUNG-SM-N915A") || density.equals("SM-N915A") || density.equals("SM-N915F") || density.equals("SM-N915T") || density.equals("SM-N915V") || density.equals("SM-N915G") || density.equals("SM-N915FY") || density.equals("SM-N915R4") || density.equals("SC-01G") || density.equals("SCL24"))
		{
			// 120.2 with step 5 and offset -21 for twelve strings.
			this.density2 = 120.2f;

			this.calibrationStep = 5;
			this.calibrationOffset = -21;
		}
		else if(density.equals("IM-A880S") || density.equals("IM-A900S") || density.equals("IM-A900K") || density.equals("IM-A900L"))
		{
			// 122.8 with step 3 and offset -12.
			this.density2 = 122.8f;

			this.calibrationStep = 3;
			this.calibrationOffset = -12;
		}
		else if(density.equals("SM-G935S") || density.equals("SAMSUNG-SM-G935A") || density.equals("SM-G935F") || density.equals("SM-G935FD") || density.equals("SM-G935I") || density.equals("SM-G935P") || density.equals("SM-G935T") || density.equals("SM-G935V") || density.equals("SM-G935W8") || density.equals("SM-G9350"))
		{
			// Step 5 and offset -12 equal the field defaults, so these strings end exactly as a
			// group that set only 121.3 would.
			this.density2 = 121.3f;

			this.calibrationStep = 5;
			this.calibrationOffset = -12;
		}
		else if(density.equals("LG-F500S") || density.equals("LG-F500L") || density.equals("LG-H810") || density.equals("LG-H811") || density.equals("LG-H812") || density.equals("LG-H815") || density.equals("LG-H815TR") || density.equals("LG-H818") || density.equals("VS986") || density.equals("LGLS991"))
		{
			// Three groups in a row end at 113.0: this one with step 3 and offset -12, the next
			// with 3 and -15, the third with 5 and -15.
			this.density2 = 113.0f;

			this.calibrationStep = 3;
			this.calibrationOffset = -12;
		}
		else if(density.equals("LG-F400S") || density.equals("LG-F400K") || density.equals("LG-F400L") || density.equals("LG-D855") || density.equals("LG-D851") || density.equals("LG-D850") || density.equals("LG-D856") || density.equals("LG-D858HK") || density.equals("VS985 4G") || density.equals("LGLS990") || density.equals("LGUS990") || density.equals("LG-D852"))
		{
			this.density2 = 113.0f;

			this.calibrationStep = 3;
			this.calibrationOffset = -15;
		}
		else if(density.equals("LG-F460S") || density.equals("LG-F460K") || density.equals("LG-F460L") || density.equals("LGL24") || density.equals("LGV31"))
		{
			this.density2 = 113.0f;

			this.calibrationStep = 5;
			this.calibrationOffset = -15;
		}
		else if(density.equals("Pixel XL"))
		{
			// 113.0 with the defaults.
			this.density2 = 113.0f;
		}
		else if(density.equals("XT1585") || density.equals("XT1650"))
		{
			// 120.0 with step 3 and offset -24; a single-string group further down gets the same
			// values.
			this.density2 = 120.0f;

			this.calibrationStep = 3;
			this.calibrationOffset = -24;
		}
		else if(density.equals("SM-A700S") || density.equals("SM-A700F") || density.equals("SM-A700FD") || density.equals("SM-A700H") || density.equals("SM-A710F") || density.equals("SM-A710M") || density.equals("SM-G610F"))
		{
			// Step 5 and offset -12 again equal the defaults, so these seven strings end as a
			// 121.3 group with no calibration of its own would.
			this.density2 = 121.3f;

			this.calibrationStep = 5;
			this.calibrationOffset= -12;
		}
		else if(density.equals("LG-F240S") || density.equals("LG-F240K") || density.equals("LG-F240L") || density.equals("L-04E") || density.equals("LG-E980") || density.equals("LG-E986") || density.equals("LG-E988") || density.equals("LG-F310LR"))
		{
			// 121.0 with step 5 and offset -18.
			this.density2 = 121.0f;

			this.calibrationStep = 5;
			this.calibrationOffset= -18;
		}
		else if(density.equals("LG-F510L") || density.equals("LG-H955"))
		{
			// 113.0 with step 5 and offset -18.
			this.density2 = 113.0f;

			this.calibrationStep = 5;
			this.calibrationOffset= -18;
		}
		else if(density.equals("XT1635-02"))
		{
			// Same 120.0, 3 and -24 as the two-string group above.
			this.density2 = 120.0f;

			this.calibrationStep = 3;
			this.calibrationOffset = -24;
		}
		else if(density.equals("XT1562") || density.equals("XT1563") || density.equals("XT1565") || density.equals("Moto G (4)") || density.equals("Moto G (4) Plus"))
		{
			// 112.0 with step 3 and offset -24.
			this.density2 = 112.0f;

			this.calibrationStep = 3;
			this.calibrationOffset = -24;
		}
		else if(density.equals("E5306") || density.equals("E5333") || density.equals("E6853") || density.equals("SO-03H"))
		{
			// 112.0 with the defaults; the next two groups give the same result.
			this.density2 = 112.0f;
		}
		else if(density.equals("SH-01G") || density.equals("SH-03G"))
		{
			this.density2 = 112.0f;
		}
		else if(density.equals("A0001"))
		{
			this.density2 = 112.0f;
		}
		else if(density.equals("Redmi Note 3"))
		{
			// 120.0 with the defaults.
			this.density2 = 120.0f;
		}
		else if(density.equals("SHV-E250S") || density.equals("SHV-E250K") || density.equals("SHV-E250L") || density.equals("GT-N7100") || density.equals("GT-N7102") || density.equals("GT-N7105") || density.equals("GT-N7108") || density.equals("GT-N7108D") || density.equals("SCH-N719") || density.equals("GT-N7105T") || density.equals("SC-02E") || density.equals("SAMSUNG-SGH-I317") || density.equals("GT-I7105") || density.equals("SGH-I317M") || density.equals("SGH-T889") || density.equals("SGH-T889V") || density.equals("SCH-I605") || density.equals("SCH-R950") || density.equals("SPH-L900") || density.equals("SM-N750") || density.equals("SM-N750S") || density.equals("SM-N750L") || density.equals("SM-N7500Q") || density.equals("SM-N7502") || density.equals("SM-N7505") || density.equals("SM-N7507") || density.equals("SM-N7508V"))
		{
			// 122.8 with step 10 and offset -24; the group after this one ends with the same three
			// values.
			this.density2 = 122.8f;

			this.calibrationStep = 10;
			this.calibrationOffset= -24;
			
			if(density.equals("GT-N7100"))
			{
				// the network country is only checked here; it does not change the calibration
				TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				// The TelephonyManager comes from the stored Context, so building this object for
				// the one string tested above needs a non-null Context. getNetworkCountryIso
				// returns a lowercase country code, which is why the literals it is compared with
				// are lowercase.
				String countryCodenetwork = tm.getNetworkCountryIso();
				if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
				{
					if (countryCodenetwork.equals("ru") || countryCodenetwork.equals("in") || countryCodenetwork.equals("ar") || countryCodenetwork.equals("br")) {
					}
				}
			}
		}
		else if(density.equals("SM-E700F") || density.equals("SM-E700H") || density.equals("SM-E700M") || density.equals("SM-E7000")
				|| density.equals("SM-J700K") || density.equals("SM-J700F") || density.equals("SM-J700H") || density.equals("SM-J700M") || density.equals("SM-J700T") || density.equals("SM-J700T1")
				|| density.equals("SM-J710F") || density.equals("SM-J710FN")
				)
		{
			// Same 122.8, 10 and -24 as the group above, for twelve strings.
			this.density2 = 122.8f;

			this.calibrationStep = 10;
			this.calibrationOffset= -24;
		}
		else if(density.equals("HTC Desire 816") || density.equals("HTC Desire 816G dual sim") || density.equals("HTC Desire 816 dual sim") || density.equals("HTC_D816W") || density.equals("HTC Desire 820") || density.equals("HTC Desire 820 dual sim"))
		{
			// 113.0 with the defaults; the next group of two gives the same result.
			this.density2 = 113.0f;
		}
		else if(density.equals("D2502") || density.equals("D2533"))
		{
			this.density2 = 113.0f;
		}
		else if(density.equals("LG-D680") || density.equals("LG-D681") || density.equals("LG-D682TR") || density.equals("LG-D685") || density.equals("LG-D686") || density.equals("LG-D690"))
		{
			// 121.0 with step 5 and offset -18.
			this.density2 = 121.0f;

			this.calibrationStep = 5;
			this.calibrationOffset= -18;
		}
		else if(density.equals("LGLS885") || density.equals("LG-D690") || density.equals("LG-D690n") || density.equals("LG-D693") || density.equals("LG-D693n"))
		{
			// 113.0 with the same step 5 and offset -18 as the group above.
			this.density2 = 113.0f;

			this.calibrationStep = 5;
			this.calibrationOffset= -18;
		}
		else if(density.equals("XT1580"))
		{
			// 110.0 with step 3 and offset -24.
			this.density2 = 110.0f;

			this.calibrationStep = 3;
			this.calibrationOffset= -24;
		}
		else if(density.equals("F-02H") || density.equals("SH-04F"))
		{
			// 110.0 with the defaults.
			this.density2 = 110.0f;
		}
		else if(density.equals("LG-F700S") || density.equals("LG-F700L") || density.equals("LG-H831") || density.equals("LG-H850") || density.equals("LG-H860") || density.equals("LGLS992") || density.equals("LGUS992"))
		{
			// 109.2 with the defaults for seven strings.
			this.density2 = 109.2f;
		}
		else if(density.equals("IM-A910S") || density.equals("IM-A910K") || density.equals("IM-A910L"))
		{
			// 117.1 with step 3 and offset -12.
			this.density2 = 117.1f;

			this.calibrationStep = 3;
			this.calibrationOffset = -12;
		}
		else if(density.equals("SH-01H"))
		{
			// 109.2 with the defaults.
			this.density2 = 109.2f;
		}
		else if(density.equals("SHV-E160S") || density.equals("SHV-E160K") || density.equals("SHV-E160L") || density.equals("GT-N7000") || density.equals("GT-N7000B") || density.equals("GT-N7005") || density.equals("GT-I9220") || density.equals("GT-I9228") || density.equals("SCH-I889") || density.equals("SC-05D") || density.equals("SAMSUNG-SGH-I717") || density.equals("SGH-I717D") || density.equals("SGH-I717M") || density.equals("SGH-I717R"))
		{
			// 114.0 with step 13 and offset -24 for fourteen strings.
			this.density2 = 114.0f;

			this.calibrationStep = 13;
			this.calibrationOffset = -24;
			
			if(density.equals("GT-N7000") || density.equals("GT-N7000B"))
			{
				// the network country is only checked here; it does not change the calibration
				TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				// As in the earlier country lookup, this goes through the stored Context, so a
				// null one fails here during construction for the two strings tested above.
				String countryCodenetwork = tm.getNetworkCountryIso();
				if ((android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) || countryCodenetwork.equals("de")) {


				}else if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
				{
					if (countryCodenetwork.equals("au") || countryCodenetwork.equals("hk")) {
					}
				}
			}
		}
		else if(density.equals("LG-K420") || density.equals("LG-K428") || density.equals("LG-K430") || density.equals("LGMS428") || density.equals("LG-K210"))
		{
			// 109.2 with the defaults.
			this.density2 = 109.2f;
		}
		else if(density.equals("D5102") || density.equals("D5103") || density.equals("D5106"))
		{
			// 109.2 with step 3 and offset -12.
			this.density2 = 109.2f;

			this.calibrationStep = 3;
			this.calibrationOffset = -12;
		}
		else if(density.equals("IM-A850S") || density.equals("IM-A850K") || density.equals("IM-A850L"))
		{
			// 109.2 with step 10 and offset -24; three groups in a row share 109.2 with different
			// calibration.
			this.density2 = 109.2f;

			this.calibrationStep = 10;
			this.calibrationOffset = -24;
		}
		else if(density.equals("SM-G710K") || density.equals("SM-G710L") || density.equals("SM-G710") || density.equals("SM-G7102") || density.equals("SM-G7102T") || density.equals("SM-G7105") || density.equals("SM-G7105L") || density.equals("SM-G7106"))
		{
			// Step 5 and offset -12 equal the defaults, so 116.2 is the only value this group
			// really changes.
			this.density2 = 116.2f;

			this.calibrationStep = 5;
			this.calibrationOffset = -12;
		}
		else if(density.equals("SM-G720AX") || density.equals("SM-G720N0") || density.equals("SM-G7202") || density.equals("SM-J510F") || density.equals("SM-J510FN") || density.equals("SM-J510GN"))
		{
			// 116.1 with step 6 and offset -15.
			this.density2 = 116.1f;

			this.calibrationStep = 6;
			this.calibrationOffset = -15;
		}
		else if(density.equals("SM-A510S") || density.equals("SM-A510F") || density.equals("SM-A510M") || density.equals("SM-A510Y") || density.equals("SM-A520F") || density.equals("SM-C5000"))
		{
			// 114.8 with the same step 6 and offset -15.
			this.density2 = 114.8f;

			this.calibrationStep = 6;
			this.calibrationOffset = -15;
		}
		else if(density.equals("LG-F410S") || density.equals("LG-F320S") || density.equals("LG-F320K") || density.equals("LG-F320L") || density.equals("LG-D800") || density.equals("LG-D801") || density.equals("LG-D802") || density.equals("LG-D802TR") || density.equals("LG-D803") || density.equals("LG-D805") || density.equals("LG-D806") || density.equals("LG-DS1203") || density.equals("L-01F") || density.equals("LGL22C") || density.equals("LG-LS980") || density.equals("VS980 4G") || density.equals("LG VS980") || density.equals("LG-H735") || density.equals("LG-H736"))
		{
			// 107.7 with step 5 and offset -15 for nineteen strings.
			this.density2 = 107.7f;

			this.calibrationStep = 5;
			this.calibrationOffset = -15;
		}
		else if(density.equals("Nexus 5X"))
		{
			// 107.7 with the defaults.
			this.density2 = 107.7f;
		}
		else if(density.equals("D6502") || density.equals("D6503") || density.equals("D6543") || density.equals("SO-03F") || density.equals("SO-01G") || density.equals("SOL26") || density.equals("401SO") || density.equals("D6603") || density.equals("D6616") || density.equals("D6633") || density.equals("D6653") || density.equals("D6708") || density.equals("E6533") || density.equals("E6553")  || density.equals("SO-03G") || density.equals("SOV31") || density.equals("SO-01H") || density.equals("501SO") || density.equals("E6603") || density.equals("E6633") || density.equals("E6653") || density.equals("E6683"))
		{
			// 107.5 with step 3 and offset -12 for twenty-two strings.
			this.density2 = 107.5f;

			this.calibrationStep = 3;
			this.calibrationOffset= -12;
		}
		else if( density.equals("XT1225") || density.equals("XT1093") || density.equals("XT1094") || density.equals("XT1095") || density.equals("XT1096") || density.equals("XT1097") || density.equals("XT1098"))
		{
			// 107.5 with step 3 and offset -18.
			this.density2 = 107.5f;

			this.calibrationStep = 3;
			this.calibrationOffset= -18;
		}
		else if(density.equals("F-02G") || density.equals("F-06E") || density.equals("SHL25") || density.equals("SBM302SH") || density.equals("304SH") || density.equals("402SH") || density.equals("403SH"))
		{
			// 107.5 with the defaults; the next group reaches the same result.
			this.density2 = 107.5f;
		}
		else if(density.equals("HTC6545LVW") || density.equals("HTC Desire Eye") || density.equals("HTC Desire EYE"))
		{
			this.density2 = 107.5f;
		}
		else if(density.equals("LG-F300S") || density.equals("LG-F300K") || density.equals("LG-F300L"))
		{
			// 104.7 with step 3 and offset -15.
			this.density2 = 104.7f;
			
			this.calibrationStep = 3;
			this.calibrationOffset = -15;
		}
		else if(density.equals("SM-G930S") || density.equals("SM-G930K") || density.equals("SM-G930L") || density.equals("SAMSUNG-SM-G930A") || density.equals("SM-G930F") || density.equals("SM-G930I") || density.equals("SM-G930T1") || density.equals("SM-G930V") || density.equals("SM-G930P") || density.equals("SM-G930W8") || density.equals("SM-G9308"))
		{
			// Step 5 and offset -12 equal the defaults, so 112.7 is the only value that takes
			// effect.
			this.density2 = 112.7f;

			this.calibrationStep = 5;
			this.calibrationOffset = -12;
		}
		else if(density.equals("SM-G920S") || density.equals("SM-G920K") || density.equals("SM-G920L") || density.equals("SM-G920") || density.equals("SC-05G") || density.equals("SAMSUNG-SM-G920A") || density.equals("SM-G920F") || density.equals("SM-G920I") || density.equals("SM-G920M") || density.equals("SM-G920R4") || density.equals("SM-G920T") || density.equals("SM-G920T1") || density.equals("SM-G920V") || density.equals("SM-G920P") || density.equals("SM-G920W8") || density.equals("SM-G9200") || density.equals("SM-G9208") || density.equals("SAMSUNG-SM-G890A"))
		{
			// 112.7 with step 4 and offset -15; the next group has the same values.
			this.density2 = 112.7f;

			this.calibrationStep = 4;
			this.calibrationOffset = -15;
		}
		else if(density.equals("SM-G925S") || density.equals("SM-G925K") || density.equals("SC-04G") || density.equals("SCV31") || density.equals("SAMSUNG-SM-G925A") || density.equals("SM-G925F") || density.equals("SM-G925I")|| density.equals("SM-G925P") || density.equals("SM-G925R") || density.equals("SM-G925T") || density.equals("SM-G925V") || density.equals("SM-G925W8") || density.equals("SM-G9250"))
		{
			this.density2 = 112.7f;

			this.calibrationStep = 4;
			this.calibrationOffset = -15;
		}
		else if(density.equals("SM-G906S") || density.equals("SM-G906K") || density.equals("SM-G906L"))
		{
			// 112.5 with step 8 and offset -18.
			this.density2 = 112.5f;

			this.calibrationStep = 8;
			this.calibrationOffset= -18;
		}
		else if(density.equals("SM-G900S") || density.equals("SM-G900K") || density.equals("SM-G900L") || density.equals("SC-04F") || density.equals("SCL23") || density.equals("SM-G900") || density.equals("SAMSUNG-SM-G900A") || density.equals("SM-G900F") || density.equals("SM-G900FD")|| density.equals("SM-G900FQ")|| density.equals("SM-G900H")|| density.equals("SM-G900I")|| density.equals("SM-G900M")|| density.equals("SM-G900MD")|| density.equals("SM-G900P")|| density.equals("SM-G900R4")|| density.equals("SM-G900R6")|| density.equals("SM-G900V")|| density.equals("SM-G900T") || density.equals("SM-G900T1") || density.equals("SM-G900W8") || density.equals("SM-G900X") || density.equals("SM-G9008V") || density.equals("SM-G9009W")|| density.equals("SC-02G")|| density.equals("SAMSUNG-SM-G870A")|| density.equals("SM-G870W")|| density.equals("SM-G860P")|| density.equals("SM-G901F")|| density.equals("SM-G903F")|| density.equals("SM-G903M")|| density.equals("SM-G9006V"))
		{
			// 112.9 with step 10 and offset -35 for every string in this long group.
			this.density2 = 112.9f;

			this.calibrationStep = 10;
			this.calibrationOffset = -35;
			
			if(density.equals("SM-G901F") || density.equals("SM-G903F") || density.equals("SM-G903M") || density.equals("SM-G9006V"))
			{
			}
		}
		else if(density.equals("SHV-E300S") || density.equals("SHV-E300K") || density.equals("SHV-E300L") || density.equals("SC-04E") || density.equals("GT-I9500") || density.equals("GT-I9502") || density.equals("GT-I9505") || density.equals("GT-I9506") || density.equals("GT-I9507") || density.equals("GT-I9507V") || density.equals("GT-I9508V") || density.equals("SCH-I545") || density.equals("SCH-I545L") || density.equals("SCH-I545PP") || density.equals("SAMSUNG-SGH-I337") || density.equals("SAMSUNG-SGH-I537") || density.equals("SPH-L720") || density.equals("SPH-L720T") || density.equals("SGH-M919") || density.equals("SGH-M919N") || density.equals("SGH-M919V") || density.equals("SCH-R970") || density.equals("SCH-R970C") || density.equals("SCH-R970X") || density.equals("SM-S975L") || density.equals("SGH-I337") || density.equals("SGH-I337M")
				|| density.equals("SHV-E470S") || density.equals("GT-I9295")
				|| density.equals("SHV-E330S") || density.equals("SHV-E330K") || density.equals("SHV-E330L")|| density.equals("SC-02F")
				|| density.equals("GT-I9515") || density.equals("GT-I9515L")
				)
		{
			// 110.3 with step 6 and offset -12 for every string across the continuation lines of
			// the condition.
			this.density2 = 110.3f;

			this.calibrationStep = 6;
			this.calibrationOffset= -12;
			
			if(density.equals("SAMSUNG-SGH-I337"))
			{
			}
		}
		else if( density.equals("LG-F220K"))
		{
			// 110.9 with step 6 and offset -18.
			this.density2 = 110.9f;

			this.calibrationStep = 6;
			this.calibrationOffset = -18;
		}
		else if(density.equals("Nexus 5"))
		{
			// 102.4 with step 8 and offset -35.
			this.density2 = 102.4f;

			this.calibrationStep = 8;
			this.calibrationOffset = -35;
		}
		else if(density.equals("C6902") || density.equals("C6903") || density.equals("C6906") || density.equals("SO-01F") || density.equals("SOL23") || density.equals("SOL22") || density.equals("C6502") || density.equals("C6503") || density.equals("C6506") || density.equals("SOL25") || density.equals("C6916") || density.equals("C6943") || density.equals("D6563") || density.equals("SO-04H") || density.equals("E5603") || density.equals("E5643"))
		{
			// 102.9 with step 3 and offset -12.
			this.density2 = 102.9f;

			this.calibrationStep = 3;
			this.calibrationOffset= -12;
		}
		else if(density.equals("C6602") || density.equals("C6603") || density.equals("SO-02E") || density.equals("C6606"))
		{
			// 102.9 again, with step 10 and offset -35.
			this.density2 = 102.9f;

			this.calibrationStep = 10;
			this.calibrationOffset= -35;
		}
		else if(density.equals("P-02E"))
		{
			// 110.9 with step 8 and offset -21.
			this.density2 = 110.9f;

			this.calibrationStep = 8;
			this.calibrationOffset = -21;
		}
		else if(density.equals("Archos 50 Diamond") || density.equals("MI 3") || density.equals("MI 3W") || density.equals("MI 4W") || density.equals("Mi 4i"))
		{
			// 110.7 with the defaults.
			this.density2 = 110.7f;
		}
		else if(density.equals("SBM206SH") || density.equals("SH-01F")
				|| density.equals("SHV32") || density.equals("F-02E") || density.equals("F-01F") || density.equals("F-05F") || density.equals("202F") || density.equals("301F") || density.equals("FJL22")
				|| density.equals("KYL22")
				|| density.equals("KYV32")
				|| density.equals("KYV31")
				)
		{
			// 102.9 with the defaults for the strings spread over these condition lines.
			this.density2 = 102.9f;
		}
		else if(density.equals("HTC One A9") || density.equals("HTL21")
				|| density.equals("HTC Butterfly") || density.equals("HTC Butterfly S")
				|| density.equals("HTC Desire 616 dual sim") || density.equals("HTC Desire 620") || density.equals("HTC Desire 620G dual sim")
				)
		{
			// 111.0 with the defaults; the next group also ends with 111.0 and the defaults.
			this.density2 = 111.0f;
		}
		else if(density.equals("HTC One M9") || density.equals("HTC_0PJA10") || density.equals("HTL23") || density.equals("HTC6525LVW")
				|| density.equals("HTC One_M8") || density.equals("HTC One_M8 dual sim") || density.equals("HTC One_M8 Eye") || density.equals("HTC_0PCV2") || density.equals("HTC_0P6B")
				)
		{
			this.density2 = 111.0f;
		}
		else if(density.equals("SM-A500S") ||  density.equals("SM-A500L") ||  density.equals("SM-A500F") ||  density.equals("SM-A500FQ") ||  density.equals("SM-A500FU") ||  density.equals("SM-A500G") ||  density.equals("SM-A500H") ||  density.equals("SM-A500M") ||  density.equals("SM-A500W") ||  density.equals("SM-A500Y") ||  density.equals("SM-A5000"))
		{
			// 110.1 with step 6 and offset -12.
			this.density2 = 110.1f;

			this.calibrationStep = 6;
			this.calibrationOffset = -12;
		}
		else if(density.equals("SM-E500F") ||  density.equals("SM-E500H") ||  density.equals("SM-E500M") ||  density.equals("SAMSUNG-SM-J320A") ||  density.equals("SM-J210F") ||  density.equals("SM-J320F") ||  density.equals("SM-J320FN") ||  density.equals("SM-J320H") ||  density.equals("SM-J320M") ||  density.equals("SM-J320V") ||  density.equals("SM-J500N0") ||  density.equals("SM-J500F") ||  density.equals("SM-J500FN") ||  density.equals("SM-J500G") ||  density.equals("SM-J500H") ||  density.equals("SM-J500M") ||  density.equals("SM-J5008") ||  density.equals("SM-E5000") ||  density.equals("SM-G550FY") ||  density.equals("SM-G570F"))
		{
			// 110.1 with step 8 and offset -3, one of the offsets nearest zero in the table.
			this.density2 = 110.1f;

			this.calibrationStep = 8;
			this.calibrationOffset = -3;
		}
		else if(density.equals("LG-F470S") || density.equals("LG-F470K") || density.equals("LG-F470L") || density.equals("LG-D722") || density.equals("LG-D722AR") || density.equals("LG-D723") || density.equals("LG-H500") || density.equals("LG-H502") || density.equals("LG-H520") || density.equals("LG-H522") || density.equals("LG-F570S") || density.equals("LGLS751") || density.equals("LG-K350") || density.equals("LG-F740L") || density.equals("LG-K500"))
		{
			// 102.6 with step 6 and offset -18.
			this.density2 = 102.6f;

			this.calibrationStep = 6;
			this.calibrationOffset= -18;
		}
		else if(density.equals("IM-A840S") || density.equals("IM-A840SP") || density.equals("IM-A870S") || density.equals("IM-A870K") || density.equals("IM-A870L") || density.equals("IM-A870"))
		{
			// 102.8 is set for the whole group, and the nested test then splits it.
			this.density2 = 102.8f;

			if(density.equals("IM-A840S") || density.equals("IM-A840SP"))
			{
				// The first two strings get step 6 and offset -21 and keep 102.8.
				this.calibrationStep = 6;
				this.calibrationOffset = -21;
			}else{
		
				// Every other string in the group is overwritten to 102.7 with step 5 and offset
				// -15, so density2 here depends on the nested test and not only on the outer
				// group.
				this.density2 = 102.7f;
				this.calibrationStep = 5;
				this.calibrationOffset = -15;
			}
		}
		else if(density.equals("XT1063") || density.equals("XT1064") || density.equals("XT1068") || density.equals("XT1069") || density.equals("XT1072") || density.equals("XT1078") || density.equals("XT1079") || density.equals("MotoG3") || density.equals("MotoG3-TE") || density.equals("Moto G Play") || density.equals("XT1706"))
		{
			// 103.2 with step 3 and offset -18.
			this.density2 = 103.2f;

			this.calibrationStep = 3;
			this.calibrationOffset= -18;
		}
		else if(density.equals("P-07D"))
		{
			// 103.1 with step 8 and offset -21.
			this.density2 = 103.1f;

			this.calibrationStep = 8;
			this.calibrationOffset = -21;
		}
		else if(density.equals("E2363") || density.equals("E2303")  || density.equals("E2306") || density.equals("E2333") || density.equals("E2104") || density.equals("E2115") || density.equals("C2304") || density.equals("C2305"))
		{
			// 110.0 with step 10 and offset -35.
			this.density2 = 110.0f;

			this.calibrationStep = 10;
			this.calibrationOffset= -35;
		}
		else if(density.equals("PadFone Infinity") || density.equals("ASUS PadFone X") 
				|| density.equals("305SH") || density.equals("306SH") || density.equals("F-01H")
				|| density.equals("XT1080")
				|| density.equals("Redmi 3S")
				|| density.equals("ALE-L21")
				|| density.equals("ALE-L23")
				|| density.equals("N9515")
				|| density.equals("Lenovo P780")
				|| density.equals("Lenovo P780_ROW")
				)
		{
			// 103.1 with the defaults for the strings across these condition lines.
			this.density2 = 103.1f; 
		}
		else if(density.equals("LG-F200S") || density.equals("LG-F200K") || density.equals("LG-F200L"))
		{
			// 101.4 with step 5 and offset -18.
			this.density2 = 101.4f;

			this.calibrationStep = 5;
			this.calibrationOffset = -18;
		}
		else if(density.equals("LG-F100S") || density.equals("LG-F100L") || density.equals("VS950 4G") || density.equals("L-06D") || density.equals("LG-P895"))
		{
			// 101.3 with step 10 and offset -21.
			this.density2 = 101.3f;

			this.calibrationStep = 10;
			this.calibrationOffset= -21;
		}
		else if(density.equals("SM-S920L") || density.equals("SM-G530BT") || density.equals("SM-G530F") || density.equals("SM-G530W") || density.equals("SAMSUNG-SM-G530A") || density.equals("SAMSUNG-SM-G530AZ") || density.equals("SM-G530FZ") || density.equals("SM-G530H") || density.equals("SM-G530M") || density.equals("SM-G530MU") || density.equals("SM-G530T") || density.equals("SM-G530T1") || density.equals("SM-G530Y") || density.equals("SM-G5306W") || density.equals("SM-G5308W") || density.equals("SM-G531BT") || density.equals("SM-G531F") || density.equals("SM-G531H") || density.equals("SM-G531M"))
		{
			// 110.0 with step 12 and offset -21 for nineteen strings.
			this.density2 = 110f;

			this.calibrationStep = 12;
			this.calibrationOffset = -21;
		}
		else if(density.equals("HTC D516w") || density.equals("HTC Desire 516 dual sim")
				|| density.equals("HTC Desire 700 dual sim")
				)
		{
			// 110.0 with the defaults; the next group matches this result.
			this.density2 = 110.0f;
		}
		else if(density.equals("IS01")
				|| density.equals("SH-10B")
				|| density.equals("C6740")  
				)
		{
			this.density2 = 110.0f;
		}
		else if(density.equals("SHV-E270S") || density.equals("SHV-E270K") || density.equals("SHV-E270L") || density.equals("SHV-E275S") || density.equals("SHV-E275K") || density.equals("GT-I9080L") || density.equals("GT-I9082") || density.equals("GT-I9082L") || density.equals("GT-I9082i") || density.equals("GT-I9118") || density.equals("GT-I9060") || density.equals("GT-I9060C") || density.equals("GT-I9060I") || density.equals("GT-I9060L") || density.equals("GT-I9060M") || density.equals("GT-I9063T") || density.equals("SCH-I879"))
		{
			// 109.4 with step 12 and offset -21.
			this.density2 = 109.4f;

			this.calibrationStep = 12;
			this.calibrationOffset= -21;
		}
		else if(density.equals("YP-GB70") || density.equals("YP-G70"))
		{
			this.density2 = 109.4f;
			// Only the step is set, so these two strings end with 109.4, step 4 and the default
			// offset -12.
			this.calibrationStep = 4;
		}
		else if(density.equals("LG-D331") || density.equals("LG-D335") || density.equals("LG-D337") || density.equals("LG-X165g") || density.equals("LG-X170g") || density.equals("LGMS330") || density.equals("LG-K330") || density.equals("LG-D380") || density.equals("LG-D385") || density.equals("LG-D373") || density.equals("LG-D370"))
		{
			// 109.2 with the defaults.
			this.density2 = 109.2f;
		}
		else if(density.equals("Nokia_XL"))
		{
			// 108.0 with the defaults.
			this.density2 = 108.0f;
		}
		else if(density.equals("SBM203SH") || density.equals("SH-02E") || density.equals("SHL22"))
		{
			// 101.3 with step 6 and offset -15.
			this.density2 = 101.3f;
			
			this.calibrationStep = 6;
			this.calibrationOffset = -15;
		}
		else if(density.equals("SHL23") || density.equals("SH-06E"))
		{
			// 99.5 with the same step 6 and offset -15.
			this.density2 = 99.5f;
			
			this.calibrationStep = 6;
			this.calibrationOffset = -15;
		}
		else if(density.equals(("SHW-M440S")) || density.equals("SC-06D") || density.equals("GT-I9300") || density.equals("GT-I9300T") || density.equals("GT-I9300I") || density.equals("SCH-I535") || density.equals("SAMSUNG-SGH-I747") || density.equals("SGH-I747M") || density.equals("SGH-T999") || density.equals("SGH-T999L") || density.equals("SGH-T999N") || density.equals("SGH-T999V") || density.equals("SPH-L710") || density.equals("SPH-L710T") || density.equals("SCH-R530") || density.equals("SCH-R530C") || density.equals("SCH-R530M") || density.equals("SCH-R530U") || density.equals("SCH-R530X") || density.equals("SCH-S968C") || density.equals("SCH-L710") || density.equals("SC-03E") || density.equals("GT-I9301I") || density.equals("GT-I9301Q") || density.equals("SHV-E210S") || density.equals("SHV-E210K") || density.equals("SHV-E210L") || density.equals("GT-I9305") || density.equals("GT-I9305T") || density.equals("SCL21") || density.equals("SM-C111") || density.equals("SM-C115"))
		{
			// 106.2 with step 12 and offset -21 for every string in the group.
			this.density2 = 106.2f;

			this.calibrationStep = 12;
			this.calibrationOffset= -21;
			
			if(density.equals("SHV-E210S") || density.equals("SHV-E210K") || density.equals("SHV-E210L") || density.equals("GT-I9305") || density.equals("GT-I9305T"))
			{
			}
		}
		else if(density.equals("IM-A830S") || density.equals("IM-A830K") || density.equals("IM-A830L") || density.equals("IM-A830KE") || density.equals("ADR930L"))
		{
			// 98.7 with step 16 and offset -45, among the largest steps in the table.
			this.density2 = 98.7f;

			this.calibrationStep = 16;
			this.calibrationOffset = -45;
		}
		else if(density.equals("D2303") || density.equals("D2305") || density.equals("D2306") || density.equals("D2302") || density.equals("D2403") || density.equals("D2406"))
		{
			// 98.7 again, with step 10 and offset -35.
			this.density2 = 98.7f;

			this.calibrationStep = 10;
			this.calibrationOffset= -35;
		}
		else if(density.equals("HTC One") || density.equals("One") || density.equals("HTCONE") || density.equals("HTC One 801e") || density.equals("HTC_PN071") || density.equals("HTC6500LVW") || density.equals("HTC One dual sim") || density.equals("HTL22"))
		{
			// 103.0 with step 11 and offset -24 for all eight strings.
			this.density2 = 103.0f;

			this.calibrationStep = 11;
			this.calibrationOffset = -24;
			
			if(density.equals("HTC One") || density.equals("One") || density.equals("HTCONE") || density.equals("HTC One 801e"))
			{
			}
		}
		else if(density.equals("P-03E"))
		{
			// 103.6 with step 8 and offset -21.
			this.density2 = 103.6f;

			this.calibrationStep = 8;
			this.calibrationOffset = -21;
		}
		else if(density.equals("SHV33"))
		{
			// 96.0 with the defaults.
			this.density2 = 96.0f;
		}
		else if(density.equals("SM-G850S") || density.equals("SM-G850K") ||  density.equals("SM-G850F") ||  density.equals("SM-G850FQ") ||  density.equals("SM-G850M") ||  density.equals("SM-G850W") ||  density.equals("SM-G850Y") ||  density.equals("SAMSUNG-SM-G850A") ||  density.equals("SM-A310N0") ||  density.equals("SM-A310F"))
		{
			// 104.8 with step 12 and offset -21.
			this.density2 = 104.8f;

			this.calibrationStep = 12;
			this.calibrationOffset= -21;
		}
		else if(density.equals("LG-F180S") || density.equals("LG-F180K") ||   density.equals("LG-F180L") ||  density.equals("L-01E") ||  density.equals("LGL21") ||  density.equals("LG-E970") ||  density.equals("LG-E973") ||  density.equals("LG-E975") ||  density.equals("LG-E976") ||  density.equals("LG-E977") ||  density.equals("LG-E987") ||  density.equals("LG-LS970"))
		{
			// 101.8 with step 6 and offset -21.
			this.density2 = 101.8f;
			
			this.calibrationStep = 6;
			this.calibrationOffset= -21;
		}
		else if(density.equals("Nexus 4"))
		{
			// 95.0 with step 6 and offset -21.
			this.density2 = 95.0f;
			
			this.calibrationStep = 6;
			this.calibrationOffset = -21;
		}
		else if(density.equals("LG-F160S") || density.equals("LG-F160K") ||  density.equals("LG-F160LV") ||  density.equals("VS930 4G") ||  density.equals("LG-F260S") ||  density.equals("LG-P880") ||  density.equals("LG-LG870") ||  density.equals("LG-AS780") ||  density.equals("LG-D605"))
		{
			// 103.6 with step 8 and offset -24.
			this.density2 = 103.6f;

			this.calibrationStep = 8;
			this.calibrationOffset = -24;
		}
		else if(density.equals("LG-F540L") || density.equals("LG-H422") || density.equals("LG-H440") || density.equals("LG-H440AR") || density.equals("LG-H440n") || density.equals("LG-H443"))
		{
			// 96.0 with step 5 and offset -15.
			this.density2 = 96.0f;
			
			this.calibrationStep = 5;
			this.calibrationOffset= -15;
		}
		else if(density.equals("HTC One X") || density.equals("HTC One XL") || density.equals("HTC One X+") || density.equals("EVO") || density.equals("HTC331ZLVW") || density.equals("HTC331ZLVWPP"))
		{
			// 103.0 with step 11 and offset -24 for all six strings; the nested test then changes
			// density2 for two of them.
			this.density2 = 103.0f;

			this.calibrationStep = 11;
			this.calibrationOffset = -24;
			
			if(density.equals("HTC331ZLVW") || density.equals("HTC331ZLVWPP"))
			{
				// The last two strings of the group end with 97.0 but keep step 11 and offset -24.
				this.density2 = 97.0f;
			}
		}
		else if(density.equals("XT925") || density.equals("DROID RAZR HD") || density.equals("RAZR HD") || density.equals("XT1049")|| density.equals("XT1052") || density.equals("XT1053") || density.equals("XT1055") || density.equals("XT1056") || density.equals("XT1058") || density.equals("XT1060"))
		{
			// 95.0 with step 13 and offset -35.
			this.density2 = 95.0f;

			this.calibrationStep = 13;
			this.calibrationOffset= -35;
		}
		else if(density.equals("SD4930UR"))
		{
			// 103.3 with step 8 and offset -24.
			this.density2 = 103.3f;

			this.calibrationStep = 8;
			this.calibrationOffset = -24;
		}
		else if(density.equals("SBM106SH") || density.equals("SH-09D") || density.equals("SHL21"))
		{
			// 95.8 with step 6 and offset -15.
			this.density2 = 95.8f;
			
			this.calibrationStep = 6;
			this.calibrationOffset = -15;
		}
		else if(density.equals("PadFone 2") || density.equals("HUAWEI P6-U06") || density.equals("302HW") || density.equals("SBM106SH")  || density.equals("SH-09D") || density.equals("SHL21") || density.equals("201F") || density.equals("F-04E") || density.equals("EM01F") || density.equals("N-04E") || density.equals("N-06E") || density.equals("KYY22") || density.equals("KYL21") || density.equals("WX10K"))
		{
			// 95.8 with the defaults for most of the group.
			this.density2 = 95.8f;

			if(density.equals("PadFone 2") || density.equals("KYY22"))
			{
				// The two strings named in this inner test are raised to 103.3 and keep the
				// default calibration.
				this.density2 = 103.3f;
			}
		}
		else if(density.equals("SM-J200F"))
		{
			// 101.8 with the defaults.
			this.density2 = 101.8f;
		}
		else if(density.equals("LG-P760") || density.equals("LG-P765") || density.equals("LG-P768") || density.equals("LG-P778") || density.equals("LG-D700") || density.equals("LG-D405") || density.equals("LG-D410") || density.equals("LG-D415") || density.equals("LGLS740") || density.equals("VS876") || density.equals("LG-D610AR") || density.equals("LG-D618") || density.equals("LG-D620") || density.equals("LG-D625"))
		{
			// 101.8 with step 6 and offset -21.
			this.density2 = 101.8f;
			
			this.calibrationStep = 6;
			this.calibrationOffset= -21;
		}
		else if(density.equals("E2003") || density.equals("E2006"))
		{
			// 96.0 with the defaults; the next group gives the same result.
			this.density2 = 96.0f;
		}
		else if(density.equals("HTC Desire 526GPLUS dual sim") || density.equals("HTC Desire 510") || density.equals("0PCV1"))
		{
			this.density2 = 96.0f;  
		}
		else if(density.equals("HTC-X315E") || density.equals("HTC Sensation XL") || density.equals("HTC Sensation XL with Beats Audio X315e"))
		{
			// 101.4 with step 12 and offset -40.
			this.density2 = 101.4f;
			
			this.calibrationStep = 12;
			this.calibrationOffset = -40;
		}
		else if(density.equals("SHV-E120S") || density.equals("SHV-E120K") || density.equals("SHV-E120L") || density.equals("SGH-I757M") || density.equals("ISW11SC") || density.equals("SHV-E220S") || density.equals("GT-I9260") || density.equals("GT-i9268"))
		{
			// 103.0 with step 13 and offset -24.
			this.density2 = 103.0f;
			
			this.calibrationStep = 13;
			this.calibrationOffset = -24;
		}
		else if(density.equals("Galaxy Nexus"))
		{
			// 96.5 with step 15 and offset -45.
			this.density2 = 96.5f;
			
			this.calibrationStep = 15;
			this.calibrationOffset = -45;
		}
		else if(density.equals("ALCATEL ONE TOUCH 6030A"))
		{
			// 103.0 with the defaults.
			this.density2 = 103.0f;
		}
		else if(density.equals("SHV-E500S") || density.equals("GT-I8550E") || density.equals("GT-I8550L") || density.equals("SCH-I869") || density.equals("GT-I8552") || density.equals("GT-I8552B") || density.equals("GT-I8558"))
		{
			// 101.4 with step 8 and offset -6; the next group ends with the same three values.
			this.density2 = 101.4f;

			this.calibrationStep = 8;
			this.calibrationOffset= -6;
		}
		else if(density.equals("SHW-M570S") ||  density.equals("GT-I8580"))
		{
			this.density2 = 101.4f;

			this.calibrationStep = 8;
			this.calibrationOffset= -6;
		}
		else if(density.equals("XT1254"))
		{
			// 102.0 with the defaults.
			this.density2 = 102.0f;
		}
		else if(density.equals("LT28i") || density.equals("LT28h") || density.equals("LT28at"))
		{
			// 102.0 with step 10 and offset -35.
			this.density2 = 102.0f;

			this.calibrationStep = 10;
			this.calibrationOffset = -35;
		}
		else if(density.equals("SO-04D") || density.equals("SO-04E") || density.equals("SO-04G") ||  density.equals("LT29i") || density.equals("LT30a") || density.equals("LT30at") || density.equals("LT30p") || density.equals("C5502") || density.equals("C5503") ||  density.equals("C5302") || density.equals("C5303") || density.equals("C5306"))
		{
			// 94.6 with step 10 and offset -35; the next group of six has the same values.
			this.density2 = 94.6f;

			this.calibrationStep = 10;
			this.calibrationOffset = -35;
		}
		else if(density.equals("D5803") || density.equals("D5833") || density.equals("SO-02G") || density.equals("E5803") || density.equals("E5823") ||  density.equals("SO-02H"))
		{
			this.density2 = 94.6f;

			this.calibrationStep = 10;
			this.calibrationOffset = -35;
		}
		else if(density.equals("F-10D") || density.equals("ISW13F") || density.equals("ASUS_T00F") || density.equals("HM 1SW"))
		{
			// 111.0 with the defaults.
			this.density2 = 111.0f; 
		}
		else if(density.equals("ISW16SH") || density.equals("P-06D"))
		{
			// 102.0 with the defaults.
			this.density2 = 102.0f; 
		}
		else if(density.equals("SH-02F") || density.equals("SBM303SH") ||  density.equals("SHL24") || density.equals("SHV31"))
		{
			// 93.7 with step 6 and offset -15.
			this.density2 = 93.7f;

			this.calibrationStep = 6;
			this.calibrationOffset= -15;
		}
		else if(density.equals("SM-G800F") || density.equals("SM-G800H") ||  density.equals("SM-G800HQ") || density.equals("SM-G800M") || density.equals("SM-G800Y"))
		{
			// 98.5 with step 8 and offset -18.
			this.density2 = 98.5f;

			this.calibrationStep = 8;
			this.calibrationOffset= -18;
		}
		else if(density.equals("LG-SU640") || density.equals("LG-LU6200") ||  density.equals("L-01D") ||  density.equals("VS920 4G") ||  density.equals("LG-P930") ||  density.equals("L-02E") ||  density.equals("L-05E") ||  density.equals("402LG"))
		{
			// 98.5 with step 8 and offset -21.
			this.density2 = 98.5f;
			
			this.calibrationStep = 8;
			this.calibrationOffset= -21;
		}
		else if(density.equals("MB886") || density.equals("XT1008")  || density.equals("XT1028") ||  density.equals("XT1031") ||  density.equals("XT1032") ||  density.equals("XT1033") ||  density.equals("XT1034") ||  density.equals("XT1039") ||  density.equals("XT1040") ||  density.equals("XT1042") ||  density.equals("XT1045") ||  density.equals("XT1526"))
		{
			// 92.4 with step 13 and offset -35.
			this.density2 = 92.4f;
			
			this.calibrationStep = 13;
			this.calibrationOffset= -35;
		}
		else if(density.equals("SH-01D") || density.equals("SBM102SH")  || density.equals("SBM104SH") ||  density.equals("SH-06DNERV") ||  density.equals("SH-06D") ||  density.equals("SH-10D") ||  density.equals("SH-04E") ||  density.equals("SBM200SH") )
		{
			// 98.5 with step 6 and offset -15.
			this.density2 = 98.5f;
			
			this.calibrationStep = 6;
			this.calibrationOffset= -15;
		}
		else if(density.equals("KYY24"))
		{
			// 98.5 with the defaults.
			this.density2 = 98.5f;
		}
		else if(density.equals("SM-G3812")
				|| density.equals("SM-G3812B")
				|| density.equals("SM-G3815")
				|| density.equals("SM-G386T")
				|| density.equals("SM-G386W")
				|| density.equals("SM-G386T1")
				|| density.equals("SM-G386F")
				||  density.equals("SM-A300F") || density.equals("SM-A300FU") || density.equals("SM-A300M")
				)
		{
			// 98.5 with step 13 and offset -24 for all ten strings.
			this.density2 = 98.5f;

			this.calibrationStep = 13;
			this.calibrationOffset= -24;
		}
		else if(density.equals("LG-P769") || density.equals("LGMS769") ||  density.equals("LG-D500") ||  density.equals("LGMS500") ||  density.equals("LG-D505") ||  density.equals("LG-MS870"))
		{
			// 98.5 with step 8 and offset -21, the same as the 98.5 group four branches above.
			this.density2 = 98.5f; 
			
			this.calibrationStep = 8;
			this.calibrationOffset= -21;
		}
		else if(density.equals("XT1506") || density.equals("XT1527") || density.equals("XT1528") ||  density.equals("MotoE2") ||  density.equals("MotoE2(4G-LTE)"))
		{
			// 92.3 with step 13 and offset -35.
			this.density2 = 92.3f;

			this.calibrationStep = 13;
			this.calibrationOffset= -35;
		}
		else if(density.equals("HTC Raider X710e") || density.equals("HTC Velocity 4G")
				|| density.equals("HTC Velocity 4G X710s")
				|| density.equals("HTC PH39100")
				|| density.equals("HTC Desire")
				|| density.equals("HTC Desire 600 dual sim")
				|| density.equals("HTC Desire 600c dual sim")  ||density.equals("HTC Desire 601 dual sim")  ||density.equals("HTC Desire 601")  ||density.equals("HTC Desire 610")  ||density.equals("HTC One mini 2")
				)
		{
			// 98.5 with step 14 and offset -40.
			this.density2 = 98.5f;
			
			this.calibrationStep = 14;
			this.calibrationOffset= -40;
		}
		else if(density.equals("C6725") || density.equals("302KC") ||  density.equals("KYL23") ||  density.equals("V370") ||  density.equals("XOLO_A800") ||  density.equals("XOLO A700"))
		{
			// 98.4 with the defaults; the next two groups end the same way.
			this.density2 = 98.4f;
		}
		else if(density.equals("LGMS345") || density.equals("LG-H320") || density.equals("LG-H326") ||  density.equals("LG-H340n") ||  density.equals("LG-H342") ||  density.equals("LG-H343") ||  density.equals("LG-H345") ||  density.equals("LGLS665") ||  density.equals("VS425PP"))
		{
			this.density2 = 98.4f;
		}
		else if(density.equals("Lenovo A760") || density.equals("HTC Desire 310") || density.equals("HTC Desire 310 dual sim") ||  density.equals("HTC Desire 320") ||  density.equals("Android One"))
		{
			this.density2 = 98.4f;
		}
		else if(density.equals("D2202") || density.equals("D2203") ||  density.equals("D2212") ||  density.equals("D2243"))
		{
			// 98.4 with step 10 and offset -35.
			this.density2 = 98.4f;
			
			this.calibrationStep = 10;
			this.calibrationOffset= -35;
		}
		else if(density.equals("SAMSUNG-SGH-I997") || density.equals("SAMSUNG-SGH-I997R") ||  density.equals("SGH-I997") ||  density.equals("SCH-R760") ||  density.equals("SCH-R760X") ||  density.equals("SGH-T989") ||  density.equals("SAMSUNG-SGH-T989") ||  density.equals("SGH-T989D") ||  density.equals("SHV-E110S") ||  density.equals("SAMSUNG-SGH-I727") ||  density.equals("SGH-I727R") ||  density.equals("SAMSUNG-SGH-I437") ||  density.equals("SAMSUNG-SGH-I437P") ||  density.equals("SAMSUNG-SGH-I437Z") ||  density.equals("SC-03D") ||  density.equals("GT-I9210") ||  density.equals("GT-I9210T"))
		{
			// 98.3 with step 13 and offset -24; the next group has the same values.
			this.density2 = 98.3f;
			
			this.calibrationStep = 13;
			this.calibrationOffset= -24;
		}
		else if(density.equals("SM-G355H") || density.equals("SM-G355HN") ||  density.equals("SM-G355M") ||  density.equals("SM-G360BT") ||  density.equals("SM-G360F") ||  density.equals("SM-G360G") ||  density.equals("SM-G360GY") ||  density.equals("SM-G360H") ||  density.equals("SM-G360HU") ||  density.equals("SM-G360M") ||  density.equals("SM-G360P") ||  density.equals("SM-G360T1") ||  density.equals("SM-G360V") ||  density.equals("SM-G361F") ||  density.equals("SM-G361H") ||  density.equals("SM-G361HU") ||  density.equals("SM-G388F") ||  density.equals("SM-G389F") ||  density.equals("SM-S820L") ||  density.equals("SC-01H") ||  density.equals("GT-I8730") ||  density.equals("GT-I8730T") ||  density.equals("SAMSUNG-SM-J120AZ") ||  density.equals("SM-J120F") ||  density.equals("SM-J120FN") ||  density.equals("SM-J120H") ||  density.equals("SM-J120M"))
		{
			this.density2 = 98.3f;

			this.calibrationStep = 13;
			this.calibrationOffset= -24;
		}
		else if(density.equals("LGLS620") || density.equals("LGL41C") ||  density.equals("LG-VS450PP") ||  density.equals("LG-F370K") ||  density.equals("LG-D315") ||  density.equals("LGMS323") ||  density.equals("LG-D320") ||  density.equals("LG-D321") ||  density.equals("LG-D325") ||  density.equals("LG-D329") ||  density.equals("LG-D340f8"))
		{
			// 98.5 with step 6 and offset -18.
			this.density2 = 98.5f;
			
			this.calibrationStep = 6;
			this.calibrationOffset= -18;
		}
		else if(density.equals("LG-D290") || density.equals("LG-D295") ||  density.equals("LGLS660") ||  density.equals("LGMS395") ||  density.equals("LG-D390n"))
		{
			// 92.0 with step 6 and offset -18.
			this.density2 = 92.0f;

			this.calibrationStep = 6;
			this.calibrationOffset= -18;
		}
		else if(density.equals("SO-03D") || density.equals("IS12S") || density.equals("LT25i") ||  density.equals("SO-01E") ||  density.equals("SOL21") ||  density.equals("SO-02F") ||  density.equals("D5503") ||  density.equals("SO-04F") ||  density.equals("LT26i") ||  density.equals("LT26w") ||  density.equals("LT26ii") )
		{
			// 95.0 with step 10 and offset -35 for all eleven strings.
			this.density2 = 95.0f;

			this.calibrationStep = 10;
			this.calibrationOffset= -35;
			
			if(density.equals("LT26i") || density.equals("LT26w") ||  density.equals("LT26ii"))
			{
			}
		}
		else if(density.equals("D5788"))
		{
			// 89.0 with the defaults.
			this.density2 = 89.0f;
		}
		else if(density.equals("ADR6425") || density.equals("ADR6425LVW") ||  density.equals("HTC One mini") ||  density.equals("HTC Sensation") ||  density.equals("HTC Sensation Z710e") ||  density.equals("HTC-Z710a") ||  density.equals("HTC Sensation Z710a") ||  density.equals("HTC Sensation 4G") ||  density.equals("HTC Pyramid") ||  density.equals("HTC Sensation XE with Beats Audio") ||  density.equals("HTC Sensation XE with Beats Audio Z715e") ||  density.equals("HTC_X515E") ||  density.equals("HTC EVO 3D X515m") ||  density.equals("PG86100") ||  density.equals("HTCEVOV4G") ||  density.equals("HTC_Amaze_4G") ||  density.equals("HTC Amaze 4G") ||  density.equals("HTC One S") ||  density.equals("HTC Ruby") )
		{
			// 95.0 for the whole group; the nested tests below set its calibration.
			this.density2 = 95.0f;

			if(density.equals("HTC Sensation Z710e") || density.equals("HTC-Z710a") ||  density.equals("HTC Sensation Z710a") ||  density.equals("HTC Sensation 4G") ||  density.equals("HTC Pyramid") ||  density.equals("HTC Sensation XE with Beats Audio") ||  density.equals("HTC Sensation XE with Beats Audio Z715e"))
			{
				// The seven strings in this inner list get step 11 and offset -24.
				this.calibrationStep = 11;
				this.calibrationOffset= -24;
			}else{
				if(density.equals("HTC One S"))
				{
					// Both inner paths assign step 15 and offset -40, so every string of the group
					// outside the seven above ends with those values.
					this.calibrationStep = 15;
					this.calibrationOffset= -40;
				}else{
					
					this.calibrationStep = 15;
					this.calibrationOffset= -40;
				}
			}
		}
		else if(density.equals("PadFone") )
		{
			// 92.7 with the defaults.
			this.density2 = 92.7f;
		}
		else if(density.equals("SH-07E") || density.equals("ISW11F") || density.equals("FJL21") ||  density.equals("N-05D") ||  density.equals("N-04D") ||  density.equals("202K") ||  density.equals("C6750") ||  density.equals("T-01D"))
		{
			// 95.0 with the defaults.
			this.density2 = 95.0f;
		}
		else if(density.equals("SHV-E370K") || density.equals("GT-I9190") ||  density.equals("GT-I9192") ||  density.equals("GT-I9192I") ||  density.equals("GT-I9195") ||  density.equals("GT-I9195I") ||  density.equals("GT-I9195L") ||  density.equals("GT-I9195T") ||  density.equals("SGH-I257M") ||  density.equals("SCH-I435") ||  density.equals("SPH-L520") ||  density.equals("SAMSUNG-SGH-I257") ||  density.equals("GT-I9197") ||  density.equals("SHV-E170S") ||  density.equals("SHV-E170K") ||  density.equals("SHV-E170L") ||  density.equals("SM-A300H") )
		{
			// 94.5 for the group, which the nested test then splits.
			this.density2 = 94.5f;
			
			if(density.equals("SHV-E170S") ||  density.equals("SHV-E170K") ||  density.equals("SHV-E170L") )
			{
				// The three strings named here are raised to 95.0 with step 10 and offset -21.
				this.density2 = 95.0f;
				this.calibrationStep = 10;
				this.calibrationOffset = -21;
			}else{
				// All other strings in the group keep 94.5 and get step 8 and offset -15.
				this.calibrationStep = 8;
				this.calibrationOffset = -15;
			}
		}
		else if(density.equals("SM-C101") || density.equals("SM-C105") ||  density.equals("SM-C105K") ||  density.equals("SM-C105S") ||  density.equals("SAMSUNG-SM-C105A"))
		{
			// 94.7 with step 8 and offset -15, the same pair most of the group above ends with.
			this.density2 = 94.7f;
			
			this.calibrationStep = 8;
			this.calibrationOffset = -15;
		}
		else if(density.equals("LG-P870") || density.equals("LG-P875") ||  density.equals("VS870 4G") ||  density.equals("PantechP8010") ||  density.equals("KM-S200") ||  density.equals("KM-S330"))
		{
			// 95.0 with the defaults.
			this.density2 = 95.0f;
		}
		else if(density.equals("XT1030") || density.equals("DROID X2") ||  density.equals("DROID BIONIC") ||  density.equals("MB855") ||  density.equals("ISW11M") ||  density.equals("Motorola Electrify") ||  density.equals("MB865") ||  density.equals("Milestone X2") ||  density.equals("DROID RAZR") ||  density.equals("Droid Razr") ||  density.equals("XT910") ||  density.equals("XT910S") ||  density.equals("XT910K") ||  density.equals("XT885") ||  density.equals("XT890") ||  density.equals("XT897") ||  density.equals("XT901") ||  density.equals("XT907") ||  density.equals("XT917") ||  density.equals("XT626") )
		{
			// 95.0 with step 8 and offset -21 for twenty strings. Two of them differ only in
			// letter case, and each is listed because equals is case-sensitive.
			this.density2 = 95.0f;

			this.calibrationStep = 8;
			this.calibrationOffset= -21;
		}
		else if(density.equals("XT1019") || density.equals("XT1021") ||  density.equals("XT1022") ||  density.equals("XT1023") ||  density.equals("XT1025") ||  density.equals("Moto E") ||  density.equals("XT881"))
		{
			// 89.0 with step 8 and offset -21.
			this.density2 = 89.0f;

			this.calibrationStep = 8;
			this.calibrationOffset= -21;
		}
		else if(density.equals("201HW") ||  density.equals("N-05E") ||  density.equals("P-04D")  ||  density.equals("XT830C"))
		{
			// 95.0 with the defaults.
			this.density2 = 95.0f;
		}
		else if(density.equals("C2104")  ||  density.equals("C2105") )
		{
			// 91.0 with step 10 and offset -35.
			this.density2 = 91.0f;

			this.calibrationStep = 10;
			this.calibrationOffset= -35;
		}
		else if(density.equals("DROIDX") ||  density.equals("MotoroiX")  || density.equals("Milestone X")  )
		{
			// A negative step of -2 and an offset of 0 are stored as given; nothing in this class
			// limits either value.
			this.density2 = 94.2f;
			
			this.calibrationStep = -2;
			this.calibrationOffset = 0;
		}
		else if(density.equals("SHW-M250S") ||  density.equals("SHW-M250K") ||  density.equals("SHW-M250L") ||  density.equals("SC-02C") ||  density.equals("GT-I9100") ||  density.equals("GT-I9100M") ||  density.equals("GT-I9100T") ||  density.equals("GT-I9100G") ||  density.equals("GT-I9100P") ||  density.equals("GT-I9103") ||  density.equals("GT-I9108") ||  density.equals("SPH-D710") ||  density.equals("SPH-D710BST") ||  density.equals("SPH-D710VMUB") ||  density.equals("SAMSUNG-SGH-I927") ||  density.equals("SAMSUNG-SGH-I927R") ||  density.equals("SGH-I927") ||  density.equals("SAMSUNG-SGH-I777")  ||  density.equals("SGH-I777") ||  density.equals("SGH-S959G") ||  density.equals("SGHS959G") ||  density.equals("SGH-I777") ||  density.equals("SCH-I510") )
		{
			// 93.2 with step 12 and offset -24 for the whole group, whatever the API level.
			this.density2 = 93.2f;

			this.calibrationStep = 12;
			this.calibrationOffset= -24;
			
			if(android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			{
				if(density.equals("SHW-M250S"))
				{
				}
			}
		}
		else if(density.equals("GT-I9105") || density.equals("GT-I9105P") ||  density.equals("SM-G350") ||  density.equals("SM-G350E") ||  density.equals("SM-G350L") ||  density.equals("SM-G350M") ||  density.equals("SM-G3502L") ||  density.equals("SM-G3502T") ||  density.equals("SM-G357FZ") ||  density.equals("SM-G357M") ||  density.equals("GT-I8260") ||  density.equals("GT-I8260L") ||  density.equals("GT-I8262") ||  density.equals("GT-I8262B") ||  density.equals("GT-I8262D") ||  density.equals("GT-I8268") ||  density.equals("SM-J100H") ||  density.equals("SM-J100M") ||  density.equals("SM-J100ML") ||  density.equals("SM-J100MU") ||  density.equals("SM-J110F") ||  density.equals("SM-J110G") ||  density.equals("SM-J110H") ||  density.equals("SM-J110M") ||  density.equals("SM-J111F") ||  density.equals("SM-J111M") )
		{
			// 93.2 with step 12 and offset -24, the same as the group above.
			this.density2 = 93.2f;

			this.calibrationStep = 12;
			this.calibrationOffset= -24;
		}
		else if(density.equals("LG-P700") || density.equals("LG-P705") ||  density.equals("LG-P705f") ||  density.equals("LG-P705g") ||  density.equals("LG-P708g") ||  density.equals("LG-AS730") ||  density.equals("LG-P710") ||  density.equals("LG-P712") ||  density.equals("LG-P713") ||  density.equals("LG-P713GO") ||  density.equals("LG-P714") ||  density.equals("LG-P715") ||  density.equals("LG-P716") ||  density.equals("LGL86C") ||  density.equals("LG-X135") ||  density.equals("LG-X145") ||  density.equals("LG-X147") ||  density.equals("LG-D280") ||  density.equals("LG-D285") ||  density.equals("LG-LG730") )
		{
			// 93.6 with step 6 and offset -18.
			this.density2 = 93.6f;

			this.calibrationStep = 6;
			this.calibrationOffset= -18;
		}
		else if(density.equals("LG-LU5400") || density.equals("LG-KU5400") ||  density.equals("LG-P940") ||  density.equals("LG-F120S") ||  density.equals("LG-F120K") ||  density.equals("LG-F120L") ||  density.equals("LG-LU6800") ||  density.equals("LG-SU760") ||  density.equals("LG-P920") ||  density.equals("LG-SU870") ||  density.equals("LG-P720") ||  density.equals("LG-P720h") ||  density.equals("LG-P725") ||  density.equals("LG-MS910") ||  density.equals("VS910 4G") ||  density.equals("LG-P925") ||  density.equals("LG-P925g") )
		{
			// 93.3 for the group; the nested tests below choose the calibration and may raise
			// density2.
			this.density2 = 93.3f;

			if(density.equals("LG-SU540") || density.equals("LG-KU5400") ||  density.equals("LG-P940"))
			{
				// The second and third strings of the outer list take this path: step 8 and offset
				// -18, keeping 93.3.
				this.calibrationStep = 8;
				this.calibrationOffset= -18;
			}else{
				if(density.equals("LG-F120S") || density.equals("LG-F120K") ||  density.equals("LG-F120L"))
				{
					// The next three strings of the outer list get 93.5 with step 12 and offset
					// -21.
					this.density2 = 93.5f;
					this.calibrationStep = 12;
					this.calibrationOffset= -21;
				}else{
					
					// Every other string in the group, the first one of the outer list included,
					// keeps 93.3 with step 9 and offset -9.
					this.calibrationStep = 9;
					this.calibrationOffset= -9;
				}
			}
		}
		else if(density.equals("PC36100") || density.equals("HTC EVO 4G") ||  density.equals("Desire HD") ||  density.equals("HTC Desire HD") ||  density.equals("HTC Desire HD A9191") ||  density.equals("001HT") ||  density.equals("HTC HD2") ||  density.equals("Desire HD2") ||  density.equals("HD2") ||  density.equals("ADR6400LVW") ||  density.equals("ADR6400L") ||  density.equals("HTC Inspire 4G") ||  density.equals("Inspire 4G") ||  density.equals("HTC Mecha") ||  density.equals("HTC One SV") ||  density.equals("HTC One sv") ||  density.equals("HTC One SV BLK") ||  density.equals("C525c") ||  density.equals("HTC Desire 300") ||  density.equals("HTC Desire 400 dual sim") ||  density.equals("HTC T528w") ||  density.equals("HTC_Desire_500") ||  density.equals("HTC Desire 500") ||  density.equals("HTC Desire 500 dual sim") )
		{
			// 93.8 with step 12 and offset -18.
			this.density2 = 93.8f;

			this.calibrationStep = 12;
			this.calibrationOffset= -18;
		}
		else if(density.equals("Android edition by sfr STARADDICT") ||  density.equals("ALCATEL_one_touch_995A") ||  density.equals("MEDION LIFE P4310") )
		{
			// 93.2 with the defaults.
			this.density2 = 93.2f; 
		}
		else if(density.equals("IS12SH") ||  density.equals("IS13SH") ||  density.equals("IS17SH") ||  density.equals("SBM006SH") ||  density.equals("SH-12C") )
		{
			// 92.3 with step 5 and offset -15.
			this.density2 = 92.3f;

			this.calibrationStep = 5;
			this.calibrationOffset= -15;
		}
		else if(density.equals("LT15i") ||  density.equals("LT15a") ||  density.equals("LT18i") ||  density.equals("LT18a") ||  density.equals("SO-01C") ||  density.equals("SO-02C") ||  density.equals("IS11S") )
		{
			// 93.5 with step 7 and offset -24 for all seven strings.
			this.density2 = 93.5f; 
			
			this.calibrationStep = 7;
			this.calibrationOffset= -24;
			
			if(density.equals("LT15i") || density.equals("LT15a"))
			{
			}
		}
		else if(density.equals("SH-01E"))
		{
			// 84.5 with step 5 and offset -15.
			this.density2 = 84.5f;
			
			this.calibrationStep = 5;
			this.calibrationOffset = -15;
		}
		else if(density.equals("Dell Venue") ||  density.equals("GLX G1") || density.equals("YP-GI1") )
		{
			// 88.8 with the defaults.
			this.density2 = 88.8f;
		}
		else if(density.equals("PH44100") ||  density.equals("HTCEVODesign4G") ||  density.equals("HTC Hero S") ||  density.equals("ADR6410LVW") )
		{
			// 88.8 with step 11 and offset -24.
			this.density2 = 88.8f;

			this.calibrationStep = 11;
			this.calibrationOffset= -24;
		}
		else if(density.equals("MB860") ||  density.equals("MB861") ||  density.equals("DROID3") ||  density.equals("DROID4") ||  density.equals("XT860") ||  density.equals("XT760") ||  density.equals("XT615") ||  density.equals("XT687") )
		{
			// 88.8 with the defaults.
			this.density2 = 88.8f;
		}
		else if(density.equals("SBM103SH") ||  density.equals("F-03E") ||  density.equals("P-02D") ||  density.equals("101P") )
		{
			// 88.8 for all four strings.
			this.density2 = 88.8f;

			if(density.equals("SBM103SH"))
			{
				// Only the first string gets step 5 and offset -15; the other three keep the
				// defaults.
				this.calibrationStep = 5;
				this.calibrationOffset= -15;
			}
		}
		else if(density.equals("X10i") ||  density.equals("X10a") ||  density.equals("SO-01B") ||  density.equals("SonyEricssonX10a") ||  density.equals("SonyEricssonSO-01B") ||  density.equals("R800i") ||  density.equals("R800a") ||  density.equals("R800x") ||  density.equals("LT22i") ||  density.equals("MT25i") ||  density.equals("ST26i") ||  density.equals("ST26a") )
		{
			// 89.2 with step 12 and offset -18 for all twelve strings.
			this.density2 = 89.2f;
			
			this.calibrationStep = 12;
			this.calibrationOffset= -18;
			
			if(density.equals("LT22i") || density.equals("MT25i") || density.equals("ST26i") || density.equals("ST26a"))
			{
			}
		}
		else if(density.equals("C1904") ||  density.equals("C1905") ||  density.equals("C2004") ||  density.equals("C2005") )
		{
			// 89.2 with step 10 and offset -35.
			this.density2 = 89.2f; 
			
			this.calibrationStep = 10;
			this.calibrationOffset= -35;
		}
		else if(density.equals("SBM205SH") ||  density.equals("WX04SH") ||  density.equals("F-07D") ||  density.equals("N-04C") ||  density.equals("N-06C") ||  density.equals("NEC-102") ||  density.equals("T-01C") ||  density.equals("IS04") ||  density.equals("IS11T") )
		{
			// 88.8 for all nine strings.
			this.density2 = 88.8f;
			
			if(density.equals("SBM205SH") ||  density.equals("WX04SH"))
			{
				// The first two strings get step 5 and offset -15; the other seven keep the
				// defaults.
				this.calibrationStep = 5;
				this.calibrationOffset= -15;
			}
		}
		else if(density.equals("M886"))
		{
			// 88.8 with the defaults.
			this.density2 = 88.8f;
		}
		else if(density.equals("SHW-M110S") ||  density.equals("YP-GB1") || density.equals("YP-G1") ||  density.equals("GT-I9000") ||   density.equals("GT-I9000M") ||  density.equals("GT-I9000B") ||  density.equals("GT-I9000L") ||  density.equals("GT-I9000T") ||  density.equals("GT-I9001") ||  density.equals("GT-I9010") ||  density.equals("GT-I9050") ||  density.equals("SPH-D700") ||  density.equals("SCH-I500") ||  density.equals("SGH-T959") ||  density.equals("SGH-T959D") ||  density.equals("SGH-T959P") ||  density.equals("SGH-T959V") ||  density.equals("SGH-I897") ||  density.equals("SAMSUNG-SGH-I897") ||  density.equals("SAMSUNG-SGH-I896") ||  density.equals("SC-02B") ||  density.equals("GT-I9003") ||  density.equals("GT-I9003L") ||  density.equals("SHW-M190S") ||  density.equals("GT-I9070") ||  density.equals("GT-I9070P") ||  density.equals("SGH-T769") ||  density.equals("GT-I8530") ||  density.equals("SCH-I405") ||  density.equals("GT-I8250") ||  density.equals("SAMSUNG-SGH-I577") ||  density.equals("SCH-S950C") )
		{
			// 86.5 for the whole group.
			this.density2 = 86.5f;

			// Every string in the group gets step 4 before the nested test. The offset stays at
			// the default -12 unless the string named next overrides both values.
			this.calibrationStep = 4;
			if(density.equals("SHW-M190S"))
			{
				// This one string ends with step 14 and offset -24 instead.
				this.calibrationStep = 14;
				this.calibrationOffset= -24;
			}else{
				
				if(density.equals("GT-I9070") ||  density.equals("GT-I9070P") ||  density.equals("GT-I9003") ||  density.equals("GT-I9003L"))
				{
				}
			}
		}
		else if(density.equals("SHW-M340S") ||  density.equals("SHW-M340K") ||  density.equals("SHW-M340L"))
		{
			// 86.5 with step 10 and offset -27.
			this.density2 = 86.5f;

			this.calibrationStep = 10;
			this.calibrationOffset= -27;
		}
		else if(density.equals("GT-I8190") ||  density.equals("GT-I8190N") ||  density.equals("GT-I8190L") ||  density.equals("GT-I8190T") ||  density.equals("SM-G730W8") ||  density.equals("SM-G730V") ||  density.equals("SAMSUNG-SM-G730A") ||  density.equals("GT-I8200") ||  density.equals("GT-I8200Q") ||  density.equals("GT-I8200L") ||  density.equals("GT-I8200N") ||  density.equals("SM-G316HU") ||  density.equals("SM-G316M") ||  density.equals("SM-G316ML") ||  density.equals("SM-G316U"))
		{
			// 86.4 with step 10 and offset -21; the next two groups end with the same values.
			this.density2 = 86.4f;

			this.calibrationStep = 10;
			this.calibrationOffset= -21;
		}
		else if(density.equals("GT-S7562") ||  density.equals("GT-S7562d") ||  density.equals("GT-S7562L") ||  density.equals("GT-S7582") ||  density.equals("GT-S7582L") ||  density.equals("GT-S7710") ||  density.equals("GT-S7710L") ||  density.equals("SAMSUNG-SGH-I547") ||  density.equals("SGH-I547C") ||  density.equals("SGH-T599") ||  density.equals("SPH-M840") ||  density.equals("SCH-I200") ||  density.equals("SCH-I415") ||  density.equals("SCH-R830") ||  density.equals("SCH-R830C") ||  density.equals("SPH-M950") ||  density.equals("SPH-L300") ||  density.equals("SGH-T699") ||  density.equals("SGH-T399") ||  density.equals("SGH-T399N") ||  density.equals("SCH-I759") ||  density.equals("GT-S7273T"))
		{
			// Same 86.4, 10 and -21 as the group above.
			this.density2 = 86.4f;

			this.calibrationStep = 10;
			this.calibrationOffset= -21;
			
			if(density.equals("GT-S7562") ||  density.equals("GT-S7562d") ||  density.equals("GT-S7562L"))
			{
			}
		}
		else if(density.equals("GT-S7560") ||  density.equals("GT-S7560M") ||  density.equals("SM-G313F") ||  density.equals("SM-G313H") ||  density.equals("SM-G313HZ") ||  density.equals("SM-G313HN") ||  density.equals("SM-G313HU") ||  density.equals("SM-G313M") ||  density.equals("SM-G313ML") ||  density.equals("SM-G313MU") || density.equals("GT-S7270")
				|| density.equals("GT-S7270L") || density.equals("GT-S7272") || density.equals("GT-S7275B")|| density.equals("GT-S7275R")|| density.equals("GT-S7275T")|| density.equals("GT-S7275Y")
				|| density.equals("SM-G318H") || density.equals("SM-G318HZ" ) || density.equals("SM-G318ML")
				|| density.equals("SM-S765C")
				|| density.equals("GT-S7580") || density.equals("GT-S7580E" ) || density.equals("GT-S7580L" ) || density.equals("GT-S7583T" ) || density.equals("GT-S7568")
				|| density.equals("GT-S7262")
				|| density.equals( "GT-S7390") ||  density.equals( "GT-S7390L") || density.equals( "GT-S7390G") ||  density.equals( "GT-S7392") || density.equals( "GT-S7392L")
				|| density.equals( "SM-J105B") || density.equals( "SM-J105F") || density.equals( "SM-J105H") || density.equals( "SM-J105M")
         )
		{
			// Third group in a row with 86.4, step 10 and offset -21, for the strings across all
			// these condition lines.
			this.density2 = 86.4f; 
 			
			this.calibrationStep = 10;
			this.calibrationOffset= -21;
			
			if(density.equals("GT-S7262") || density.equals("GT-S7390") ||  density.equals("GT-S7390L") || density.equals("GT-S7390G") || density.equals("GT-S7392") || density.equals("GT-S7392L"))
			{
			}
		}
		else if(density.equals("L-05D") ||  density.equals("LG-D213") ||  density.equals("LG-E450") ||  density.equals("LG-E450f") ||  density.equals("LG-E450g") || density.equals("LG-E450j") || density.equals("LG-E455")
				|| density.equals("LG-E455f") || density.equals("LG-E455g") || density.equals("LG-E460") || density.equals("LG-D227") || density.equals("LG-LS840")
				|| density.equals("VS890 4G") || density.equals("LG-H221") || density.equals("LG-H221AR") || density.equals("LG-H222") || density.equals("LG-LS720")
				|| density.equals("LGMS659") || density.equals("LG-P655H") || density.equals("LG-P659H"))
		{
			// 86.5 with step 6 and offset -18.
			this.density2 = 86.5f;
			
			this.calibrationStep = 6;
			this.calibrationOffset= -18;
		}
		else if(density.equals("LG-SU660") ||  density.equals("LG-P990") ||  density.equals("LG-P990h") ||  density.equals("LG-P999") ||  density.equals("Optimus 2X") ||  density.equals("LG-SU880") ||  density.equals("LG-KU8800") ||  density.equals("LG-KU5900") ||  density.equals("LG-P970") ||  density.equals("LG-P970h") || density.equals("LG-LG855") || density.equals("LG-LS855") || density.equals("VS840 4G") ||
				density.equals("LG-MS840")
				)
		{
			// 86.5 for the group; the nested tests choose the calibration.
			this.density2 = 86.5f;
			
			if(density.equals("LG-SU660") ||  density.equals("LG-P990") ||  density.equals("LG-P990h") ||  density.equals("LG-P999") || density.equals("Optimus 2X") || density.equals("LG-LU6500")
			)
			{
				// The strings of this inner list that belong to the group get step 8 and offset
				// -24.
				this.calibrationStep = 8;
				this.calibrationOffset= -24;
			}else{
				
				if(density.equals("LG-SU880") ||  density.equals("LG-KU8800"))
				{
					// These two strings get step 12 and offset -24.
					this.calibrationStep = 12;
					this.calibrationOffset= -24;
				}else{
					
					// Every remaining string also gets step 8 and offset -24, so within this group
					// only the two strings above differ.
					this.calibrationStep = 8;
					this.calibrationOffset= -24;
				}
			}
		}
		else if(density.equals("IM-A710K") ||  density.equals("IM-A720L") ||  density.equals("IM-A725L") ||  density.equals("IM-A730S") ||  density.equals("ADR8995") ||  density.equals("PantechP9070"))
		{
			// 86.5 for all six strings.
			this.density2 = 86.5f;

			if(density.equals("IM-A710K") ||  density.equals("IM-A720L") ||  density.equals("IM-A725L"))
			{
				// The first three strings get step 12 and offset -27.
				this.calibrationStep = 12;
				this.calibrationOffset= -27;
			}else{
				
				if(density.equals("IM-A730S") ||  density.equals("ADR8995") ||  density.equals("PantechP9070"))
				{
					// The other three strings get step 10 and offset -27.
					this.calibrationStep = 10;
					this.calibrationOffset= -27;
				}
			}
		}
		else if(density.equals("Nexus S") ||  density.equals("Google Nexus S") ||  density.equals("Nexus S 4G"))
		{
			// 86.5 with step 16 and offset -45.
			this.density2 = 86.5f;

			this.calibrationStep = 16;
			this.calibrationOffset = -45;
		}
		else if(density.equals("HTC Incredible S") ||  density.equals("ADR6350") ||  density.equals("HTC Incredible S S710e") ||  density.equals("HTC Desire V") ||  density.equals("HTC Desire X") ||  density.equals("HTC Desire X dual sim") ||  density.equals("HTC Desire XC dual sim") ||  density.equals("HTC Desire U dual sim") ||  density.equals("HTC Desire VC") || density.equals("HTC Desire SV") ||
				density.equals("HTC Desire 210 dual sim")
				)
		{
			// 86.5 for the group.
			this.density2 = 86.5f;

			if(!density.equals("ADR6350"))
			{
				// Both paths assign step 13 and offset -21, so every string in the group ends with
				// 86.5, 13 and -21.
				this.calibrationStep = 13;
				this.calibrationOffset= -21;
			}else{
				
				this.calibrationStep = 13;
				this.calibrationOffset= -21;
			}
		}
		else if(density.equals("MOTWX435KT") ||  density.equals("XT919") || density.equals("XT920") || density.equals("XT621"))
		{
			// 86.5 with the defaults.
			this.density2 = 86.5f;   
		}
		else if(density.equals("D2004") ||  density.equals("D2005") || density.equals("D2104") || density.equals("D2105") || density.equals("D2114") || density.equals("N-01D") || density.equals("101N")
				|| density.equals("C6522N" ) || density.equals("WX04K" ) || density.equals("ISW11K" )
				|| density.equals("URBANO PROGRESSO" ) || density.equals("CAL21" ) || density.equals("CA-201L" )
				)
		{
			// 86.5 with the defaults for the strings across these condition lines.
			this.density2 = 86.5f;
		}
		else if(density.equals("5860E") ||  density.equals("Skate Aqua") || density.equals("N860") || density.equals("ZTE V880E") || density.equals("Optimus Barcelona") || density.equals("ALCATEL ONE TOUCH 992D")
				|| density.equals("ALCATEL ONE TOUCH 6010D") || density.equals("A5Smiley") || density.equals("Nokia_X") || density.equals("U8815") || density.equals("HUAWEI-M931")
				)
		{
			// 86.5 with the defaults.
			this.density2 = 86.5f;
			
			if(density.equals("N860") || density.equals("ZTE V880E"))
			{
			}
		}
		else if(density.equals("LG-E610") ||  density.equals("LG-E610v") || density.equals("LG-E612") || density.equals("LG-E612f") || density.equals("LG-E612g") || density.equals("LG-E615")
				|| density.equals("LG-E615f") || density.equals("LG-E617G") || density.equals("LG-E451g") || density.equals("LGL15G") || density.equals("LG-L40G")
				)
		{
			// 84.0 with the defaults.
			this.density2 = 84.0f;
		}
		else if(density.equals("GT-I8160") ||  density.equals("GT-I8160P") || density.equals("GT-I8160L") || density.equals("SGH-T599N") || density.equals("SM-G155S"))
		{
			// 82.3 with the defaults.
			this.density2 = 82.3f;
		}
		else if(density.equals("LG-LU3000") ||  density.equals("LG-E730") || density.equals("LG-E730f") || density.equals("LG-E739") || density.equals("LGL39C") || density.equals("HTC Glacier")
				|| density.equals("Mytouch_4G") || density.equals("HTC Panache") || density.equals("HTC LEXIKON") || density.equals("SBM003SH") || density.equals("SBM005SH")
				|| density.equals("SH-03C") || density.equals("DM009SH") || density.equals("T-Mobile myTouch") || density.equals("Huawei U8800-51")
				|| density.equals("u8800") || density.equals("IDEOS X5")
				)
		{
			// 82.3 for the group; the nested tests set the calibration for some of its strings.
			this.density2 = 82.3f;
			
			if(	 density.equals("HTC Glacier")
					|| density.equals("Mytouch_4G") || density.equals("HTC Panache") || density.equals("HTC LEXIKON")
					)
			{
				// The four strings named here get step 8 and offset -15.
				this.calibrationStep = 8;
				this.calibrationOffset= -15;
			}else{
				
				if(density.equals("LG-LU3000") ||  density.equals("LG-E730") || density.equals("LG-E730f") || density.equals("LG-E739") || density.equals("LGL39C"))
				{
					// The five strings named here get step 9 and offset -15; the remaining eight
					// of the seventeen keep the defaults.
					this.calibrationStep = 9;
					this.calibrationOffset= -15;
				}
			}
		}
		else if(density.equals("LG-E440") ||  density.equals("LG-E440g") || density.equals("LG-E445") || density.equals("LG-E465g") || density.equals("LG-E467f") || density.equals("LG-E470f") || density.equals("LGL16C")
				)
		{
			// 80.0 with the defaults.
			this.density2 = 80.0f;
		}
		else if(density.equals("XT720") ||  density.equals("Milestone XT720") || density.equals("Milestone") || density.equals("A853") || density.equals("A854") || density.equals("A953") || density.equals("MotoA953")
				|| density.equals("DROID2") || density.equals("DROID2 GLOBAL") || density.equals("Droid") || density.equals("XT800W") || density.equals("XT800C") || density.equals("XT555C")
				|| density.equals("XT556") || density.equals("XT535") || density.equals("MB525") || density.equals("MB526") || density.equals("MB520")
				)
		{
			// 81.3 for all eighteen strings; the nested tests set the calibration.
			this.density2 = 81.3f;
			
			if(density.equals("XT720") ||  density.equals("Milestone XT720"))
			{
				
			}else{
				
				if(density.equals("XT800W") || density.equals("XT800C"))
				{
					// The two strings named here get step -2 and offset 0.
					this.calibrationStep = -2;
					this.calibrationOffset = 0;
				}else{
					
					if(density.equals("XT555C") || density.equals("XT556") || density.equals("XT535")|| density.equals("MB525")|| density.equals("MB526")|| density.equals("MB520"))
					{
						// These six strings get step 0 and offset 0.
						this.calibrationStep = 0;
						this.calibrationOffset = 0;
					}else{
						
						// The rest of the group also gets step -2 and offset 0, except the first
						// two strings, which take no inner assignment and keep 5 and -12.
						this.calibrationStep = -2;
						this.calibrationOffset = 0;
					}
				}
			}
		}
		else if(density.equals("MT15i") ||  density.equals("MT15a") || density.equals("MT11i") || density.equals("MT11a") || density.equals("MK16i") || density.equals("MT27i")
				|| density.equals("SHX11") || density.equals("SH-13C") || density.equals("SH-02D") || density.equals("IS15SH") || density.equals("SBM107SH")
				)
		{
			// 81.3 for all eleven strings.
			this.density2 = 81.3f;
			
			if(density.equals("SHX11")|| density.equals("SH-13C")|| density.equals("SH-02D") || density.equals("IS15SH") || density.equals("SBM107SH") )
			{
				// The five strings named here get step 5 and offset -15.
				this.calibrationStep = 5;
				this.calibrationOffset= -15;
			}else{
				
				// The first six strings of the group get step 7 and offset -24.
				this.calibrationStep = 7;
				this.calibrationOffset= -24;
			}
		}
		else if(density.equals("Nexus One") ||  density.equals("HTC Desire") || density.equals("X06HT") || density.equals("HTC Desire S") || density.equals("Desire S") || density.equals("T-Mobile G2")
				|| density.equals("HTC Desire Z") || density.equals("HTC Vision") || density.equals("PB99400") || density.equals("ADR6300") || density.equals("PG06100")
				|| density.equals("HTC One V") || density.equals("HTC Rhyme S510b") || density.equals("ADR6330VW")
				)
		{
			// 80.8 for the group.
			this.density2 = 80.8f;
			
			if(density.equals("Nexus One") ||  density.equals("HTC Desire S"))
			{ 
				// The first and fourth strings of the group get step 10 and offset -15.
				this.calibrationStep = 10;
				this.calibrationOffset= -15;
			}else{
				
				// Every other string in the group gets step 8 and offset -18.
				this.calibrationStep = 8;
				this.calibrationOffset= -18;
			}
		}
		else if(density.equals("SKY IM-A600S") ||  density.equals("SKY IM-A650S") || density.equals("IS06") || density.equals("IS11PT") || density.equals("Stream") || density.equals("U8600")
				)
		{
			// 80.8 for six strings.
			this.density2 = 80.8f;
			
			if(density.equals("SKY IM-A600S"))
			{
				// The first string gets step 10 and offset -12.
				this.calibrationStep = 10;
				this.calibrationOffset= -12;
			}else{
				
				if(density.equals("SKY IM-A650S") ||  density.equals("IS06")|| density.equals("IS11PT"))
				{
					// The next three strings get step 13 and offset -27; the last two take no
					// inner assignment and keep the defaults.
					this.calibrationStep = 13;
					this.calibrationOffset= -27;
				}
			}
		}
		else if(density.equals("F-12C") ||  density.equals("F-11D") )
		{
			// 80.4 with step 5 and offset -15.
			this.density2 = 80.4f;
			
			this.calibrationStep = 5;
			this.calibrationOffset= -15;
		}
		else if(density.equals("SHV-E400S") ||  density.equals("SHV-E400K") || density.equals("GT-I9235") )
		{
			// 80.0 with step 5 and offset -12.
			this.density2 = 80.0f;
			
			this.calibrationStep = 5;
			this.calibrationOffset= -12;
		}
		else if(density.equals("SHW-M100S") ||  density.equals("SHW-M130L") || density.equals("SHW-M130K") || density.equals("GT-I8150") || density.equals("GT-I815B") || density.equals("GT-I8150T")
				|| density.equals("SGH-T679") || density.equals("SGH-T679M") || density.equals("SGH-T759") || density.equals("SAMSUNG-SGH-I847") 
		)
		{
			// 80.2 for the group.
			this.density2 = 80.2f;
			
			if(!density.equals("SHW-M100S") )
			{
				// Every string except the first gets step 10 and offset -35.
				this.calibrationStep = 10;
				this.calibrationOffset= -35;
			}else{
				
				// The first string alone gets step 17 and offset -50, the largest step and the
				// most negative offset in the table.
				this.calibrationStep = 17;
				this.calibrationOffset = -50;
			}
		}
		else if(density.equals("A5Classic"))
		{
			// 80.5 with the defaults.
			this.density2 = 80.5f;
		}
		else if(density.equals("IS11CA") || density.equals("C771"))
		{
			// 78.5 with the defaults.
			this.density2 = 78.5f;
		}
		else if(density.equals("GT-S5690") || density.equals("GT-S5690R") || density.equals("SHW-M460D") || density.equals("GT-S7500") ||  density.equals("GT-S7500L") || density.equals("GT-S7500T") ||
				density.equals("SCH-I659") || density.equals("SCH-R820") || density.equals("YP-GS1") || density.equals("HTC-PG762")
				)
		{
			// 78.5 for the group.
			this.density2 = 78.5f;
			
			if(!density.equals("HTC-PG762"))
			{
				// All strings but the last get step 15 and offset -30; the last keeps the
				// defaults.
				this.calibrationStep = 15;
				this.calibrationOffset = -30;
			}
		}
		else if(density.equals("ST25i") || density.equals("ST25a") || density.equals("LG-MS770"))
		{
			// 77.0 with the defaults.
			this.density2 = 77.0f;
		}
		else if(density.equals("LU2300") || density.equals("LG-C710h") || density.equals("SU950") || density.equals("KU9500") || density.equals("IM-A690S") ||
				density.equals("IM-A690L") || density.equals("KM-S120" ) || density.equals("I-L1" ) || density.equals("Liquid" ) || density.equals("Zio" ) || density.equals("SH8128U" )
				|| density.equals("003Z" ) || density.equals("Blade" ) || density.equals("ZTE Blade" ) || density.equals("ZTE-BLADE" ) || density.equals("BASE Lutea 2" ) || density.equals("Blade S"  )
				|| density.equals("ZTE Crescent" ) || density.equals("Orange San Francisco" ) || density.equals("XCD35" )
				)
		{
			// 75.7 for the group; the nested tests set the calibration for some of its strings.
			this.density2 = 75.7f;
			
			if(density.equals("LU2300") || density.equals("LG-C710h"))
			{
				// The first two strings get step 8 and offset -6.
				this.calibrationStep = 8;
				this.calibrationOffset = -6;
			}else{
				
				if(density.equals("SU950") || density.equals("KU9500"))
				{
					// The third and fourth strings get the same step 8 and offset -6.
					this.calibrationStep = 8;
					this.calibrationOffset = -6;
				}else{
					
					if(density.equals("IM-A690S") || density.equals("IM-A690L"))
					{
						// The fifth and sixth strings get step 11 and offset -27; the rest of the
						// group keeps the defaults.
						this.calibrationStep = 11;
						this.calibrationOffset = -27;
					}else{
						
						if(density.equals("Blade") || density.equals("ZTE Blade") || density.equals("ZTE-BLADE") || density.equals("BASE Lutea 2") || density.equals("Blade S")
								|| density.equals("ZTE Crescent"))
						{
						}
					}
				}
			}
		}
		else if(density.equals("IS03") || density.equals("IS05") || density.equals("SBM007SH") || density.equals("SCH-I400"))
		{
			// 73.5 with step 6 and offset -27.
			this.density2 = 73.5f;
			
			this.calibrationStep = 6;
			this.calibrationOffset = -27;
		}
		else if(density.equals("SHW-M240S") || density.equals("GT-S5820") || density.equals("GT-S5830") || density.equals("GT-S5830B") || density.equals("GT-S5830C") ||
				density.equals("GT-S5830D") || density.equals("GT-S5830G") || density.equals("GT-S5830L") || density.equals("GT-S5830M") || density.equals("GT-S5830V") ||
				density.equals("GT-S5830T") || density.equals("SCH-I579") || density.equals("GT-S6802") || density.equals("GT-S6802B") || density.equals("SCH-I589") ||
				density.equals("GT-S6352") || density.equals("GT-S5830i") || density.equals("GT-S5839i") || density.equals("GT-S6800") || density.equals("SPH-M920") ||
				density.equals("SGH-T839") || density.equals("SCH-R720") || density.equals("SCH-R910") || density.equals("SCH-R915") || density.equals("SCH-R920") || 
				density.equals("SCH-I110") || density.equals("SPH-M930") || density.equals("SPH-M930BST") || density.equals("SPH-D600") || density.equals("SCH-S720") ||
				density.equals("SCH-S720C"))
		{
			// 73.5 with step 15 and offset -30 for all thirty-one strings.
			this.density2 = 73.5f;
			
			this.calibrationStep = 15;
			this.calibrationOffset = -30;
			
			if(density.equals("GT-S5830i") || density.equals("GT-S5839i"))
			{
			}
		}
		else if(density.equals("SPH-M830") || density.equals("GT-S6810") || density.equals("GT-S6810B") || density.equals("GT-S6810E") || density.equals("GT-S6810L") ||
				density.equals("GT-S6810M") || density.equals("GT-S6810P") || density.equals("GT-S6812") || density.equals("GT-S6812B") || density.equals("GT-S6812i") ||
				density.equals("GT-S6818") || density.equals("GT-S6790") || density.equals("GT-S6790L") || density.equals("GT-S6790N") || density.equals("GT-S6792L") ||
				density.equals("SCH-S738C") || density.equals("SCH-R740C") || density.equals("SGH-S730G") || density.equals("SGH-S730M") || density.equals("SM-G130E") ||
				density.equals("SM-G130BT") || density.equals("SM-G130BU") || density.equals("SM-G130H") || density.equals("SM-G130HN") || density.equals("SM-G130M") 
				)
		{
			// 73.5 with the same step 15 and offset -30 as the group above.
			this.density2 = 73.5f;
			
			this.calibrationStep = 15;
			this.calibrationOffset = -30; 
		}
		else if(density.equals("IM-A740S") || density.equals("IM-A750K") || density.equals("LG-E510") || density.equals("LG-E510f") || density.equals("LG-E510g") || density.equals("LG-C800")
				|| density.equals("LG-VM696") || density.equals("LGL46C") || density.equals("LG-LS696") || density.equals("LG-MS695") || density.equals("LG-C729")
				|| density.equals("LG-D160") || density.equals("LG-D175f") || density.equals("LGL34C") || density.equals("LG-H410")
				)
		{
			// 73.5 for the group.
			this.density2 = 73.5f;
			
			if(density.equals("IM-A740S") || density.equals("IM-A750K"))
			{
				// The first two strings get step 11 and offset -24; the rest keep the defaults.
				this.calibrationStep = 11;
				this.calibrationOffset = -24;
			}
		}
		else if(density.equals("ST27i") || density.equals("ST27a") || density.equals("ST23i") || density.equals("ST23a") || density.equals("C1504") || density.equals("C1505")
				|| density.equals("C1604") || density.equals("C1605") || density.equals("HTC Desire 200")
				)
		{
			// 73.5 with the defaults.
			this.density2 = 73.5f;
		}
		else if(density.equals("XT389") || density.equals("XT390") || density.equals("XT530") || density.equals("XT531") || density.equals("XT532") || density.equals("XT914")
				|| density.equals("XT915") || density.equals("XT916") || density.equals("XT918")
				)
		{
			// 73.5 with the defaults for all nine strings.
			this.density2 = 73.5f; 
			
			if(density.equals("XT530")|| density.equals("XT531" ) || density.equals("XT532" ) || density.equals("M865"))
			{
			}
		}
		else if(	density.equals("C5155") || density.equals("C5170") || density.equals("Pulse") || density.equals("Garmin-Asus A50") || density.equals("Acer E320")
				|| density.equals("ALCATEL ONE TOUCH 985N") || density.equals("ALCATEL_one_touch_990") || density.equals("ALCATEL one touch 990C") || density.equals("ALCATEL_one_touch_983") || density.equals("INQ Cloud Touch")
				|| density.equals("ZTE-Z990G") || density.equals("N850") || density.equals("SH-07D")
		)
		{
			// 73.5 with the defaults.
			this.density2 = 73.5f;
		}
		else if(	density.equals("SH-07D"))
		{
			this.density2 = 74.7f;  
		}
		else if(	density.equals("T-Mobile myTouch 3G Slide") || density.equals("HTC Salsa C510e"))
		{
			// 72.0 with step 8 and offset -15.
			this.density2 = 72.0f;
			
			this.calibrationStep = 8;
			this.calibrationOffset = -15;
		}
		else if(	density.equals("SO-03C") || density.equals("ST18i") || density.equals("ST18a"))
		{
			// 73.7 with step 11 and offset -35.
			this.density2 = 73.7f;  
			
			this.calibrationStep = 11;
			this.calibrationOffset = -35;
		}
		else if(density.equals("GT-S6500") || density.equals("GT-S6500D") || density.equals("GT-S6500L") || density.equals("GT-S6500T") || density.equals("GT-S6310") 
				|| density.equals("GT-S6310B") || density.equals("GT-S6310N") || density.equals("GT-S6310L") || density.equals("GT-S6310T") || density.equals("GT-S6312")
				|| density.equals("GT-S6293T") || density.equals("GT-S6313T")
				)
		{
			// 69.0 with the defaults.
			this.density2 =  69.0f;
		}
		else if(density.equals("GT-S5670") || density.equals("GT-S5670B") || density.equals("GT-S5670L") || density.equals("SM-G110B") || density.equals("SM-G110M"))
		{
			this.density2 =  67.0f; 
			
			// Only the step is set, so these strings end with 67.0, step 4 and the default offset
			// -12.
			this.calibrationStep = 4;
		}
		else if(density.equals("SKY IM-A630K") || density.equals("Ally") || density.equals("US740") || density.equals("P-01D") || density.equals("A32")
				|| density.equals("Vodafone 945") || density.equals("GSmart G1317D")|| density.equals("SPH-M910")|| density.equals("GT-I5510")|| density.equals("GT-I5510L")
				|| density.equals("GT-I5510M")|| density.equals("GT-I5510T")|| density.equals("GT-I5800")|| density.equals("GT-I5800D")|| density.equals("GT-I5800L")
				|| density.equals("GT-I5801")|| density.equals("GT-I6410")|| density.equals("SCH-I100")|| density.equals("YP-G50")
				)
		{
			// 69.0 for the group; the nested tests below choose the step.
			this.density2 =  69.0f; 
			
			if(!density.equals("SKY IM-A630K"))
			{
				if(!density.equals("Ally") && !density.equals("US740") && !density.equals("A32") && !density.equals("Vodafone 945") && !density.equals("GSmart G1317D") )
				{
					// Strings other than the first and the five named in this test get step 4 and
					// keep offset -12; the five named here keep both defaults.
					this.calibrationStep = 4;
				}
			}else{
				
				// The first string alone gets step 12 and offset -30.
				this.calibrationStep = 12;
				this.calibrationOffset= -30;
			}
		}
		else if(density.equals("SHW-M290S") || density.equals("SHW-M290K") || density.equals("GT-S5660") || density.equals("GT-S5660L") || density.equals("GT-S5660M") ||
				density.equals("GT-S5660V") || density.equals("SCH-i569") || density.equals("GT-I5700") || density.equals("GT-I5700L") || density.equals("SPH-M900") ||
				density.equals("SCH-R730") || density.equals("SCH-R880") || density.equals("SGH-T939") || density.equals("SCH-I939") || density.equals("SPH-M820") ||
				density.equals("SPH-M820-BST") || density.equals("SCH-M828C") || density.equals("SGH-T589") || density.equals("SGH-T589R") || density.equals("SGH-T589W") ||
				density.equals("SCH-R680") || density.equals("SGH-I827") || density.equals("SGH-I827D") || density.equals("SAMSUNG-SGH-I827") || density.equals("SAMSUNG-SGH-I857")
				)
		{
			// 67.6 with step 15 and offset -35.
			this.density2 = 67.6f; 
				
			this.calibrationStep = 15;
			this.calibrationOffset = -35;
		}
		else if(density.equals("LG-SU370") || density.equals("LG-LU3700") || density.equals("LG-KU3700") || density.equals("LG-P500") || density.equals("LG-P500h") || density.equals("LG-P503")
				|| density.equals("L-04C") || density.equals("Vortex") || density.equals("LG-E720") || density.equals("LG-E720b") || density.equals("LS670")
				|| density.equals("LG-P509") || density.equals("LG-LU3100") || density.equals("LG-MS690") || density.equals("VM670") || density.equals("LGL45C")
				|| density.equals("LGL55C") || density.equals("LGL75C") || density.equals("LG-P505") || density.equals("LG-VS700") || density.equals("LG-P690")
				|| density.equals("LG-P690b") || density.equals("LG-P698") || density.equals("LG-P698f") || density.equals("LG-AS680") || density.equals("LG-P506")
				|| density.equals("LG-D150") || density.equals("LG-D157f"))
		{
			// 68.0 with step 12 and offset -18.
			this.density2 = 68.0f; 
			
			this.calibrationStep = 12;
			this.calibrationOffset = -18;
		}
		else if(density.equals("HTC Legend") ||  density.equals("HTC Hero")||  density.equals("Hero")||  density.equals("HERO200")||  density.equals("T-Mobile G1")||  density.equals("HTC Dream") 
				||  density.equals("HTC Liberty")||  density.equals("HTC Aria")||  density.equals("HTC Aria A6380")||  density.equals("Eris")||  density.equals("HTC Gratia A6380") 
				||  density.equals("HTC Wildfire S A510e")||  density.equals("HTC Wildfire S A510b")||  density.equals("HTC_A510c")||  density.equals("HTC Explorer A310e") 
				||  density.equals("HTC Desire C")||  density.equals("HTC VLE_U")||  density.equals("HTC Magic")||  density.equals("HT-03A")||  density.equals("Docomo HT-03A")||  density.equals("DoCoMo HT-03A")
				)
		{
			// 67.6 with step 10 and offset -18.
			this.density2 = 67.6f; 
					
			this.calibrationStep = 10;
			this.calibrationOffset = -18;
		}
		else if(density.equals("Garmin-Asus A10") ||  density.equals("WT19i")|| density.equals("WT19a")|| density.equals("ST21i" )|| density.equals("ST21a" )|| density.equals("ST21i2")|| density.equals("ST21a2")
				|| density.equals("EV-S110")|| density.equals("E310")|| density.equals("Boston")|| density.equals("Orange_Boston")|| density.equals("GSmart G1310")|| density.equals("XT303")
				|| density.equals("XT305")|| density.equals("XT320")|| density.equals("XT321")|| density.equals("Motorola-XT502")|| density.equals("ALCATEL_one_touch_918")
				|| density.equals("ALCATEL_one_touch_918D")|| density.equals("ALCATEL_one_touch_918M")|| density.equals("Alcatel_one_touch_918_Orange")|| density.equals("ALCATEL ONE TOUCH 918A")
				|| density.equals("ALCATEL ONE TOUCH 918D")|| density.equals("ALCATEL ONE TOUCH 918N")|| density.equals("ALCATEL ONE TOUCH 922")|| density.equals("U8500")
				|| density.equals("U8510")|| density.equals("U8520")|| density.equals("UM840")
				)
		{
			// 67.6 with the defaults for every string in the group.
			this.density2 = 67.6f; 
			
			if(	density.equals("WT19i") || density.equals("WT19a") || density.equals("ST21i" ) || density.equals("ST21a" ) || density.equals("ST21i2") || density.equals("ST21a2")
					||  density.equals("UM840")
					)
			{
			}
		}
		else if(density.equals("HTC Wildfire") ||  density.equals("HTC Bee") ||  density.equals("LG-D400") ||  density.equals("LG-E400") ||  density.equals("LG-E400f") ||  density.equals("LG-E400g") ||  density.equals("LG-E400R")
				||  density.equals("LG-E405")||  density.equals("LG-E405f")||  density.equals("LG-E425")||  density.equals("LG-E425f")||  density.equals("LG-E425g")||  density.equals("LG-E430")
				||  density.equals("LG-E435")||  density.equals("LG-E435f")||  density.equals("LG-D125")||  density.equals("LG-VS410PP")||  density.equals("LGL35G")||  density.equals("LG-L38C")
				)
		{
			// 64.7 for the group.
			this.density2 = 64.7f; 
			
			if(	density.equals("HTC Wildfire") ||  density.equals("HTC Bee") || density.equals("HTC Buzz"))
			{
				// The first two strings get step 8 and offset -15; the rest keep the defaults.
				this.calibrationStep = 8;
				this.calibrationOffset = -15;
			}
		}
		else if(density.equals("GT-S5570") || density.equals("GT-S5570B") || density.equals("GT-S5570L") || density.equals("GT-S5570I") || density.equals("SCH-I559")
				|| density.equals("GT-S6102") || density.equals("GT-S6102B") || density.equals("GT-S5367") || density.equals("GT-S5363") || density.equals("GT-S5368")
				|| density.equals("GT-S5283B") || density.equals("SGH-T499") || density.equals("GT-S5300") || density.equals("GT-S5300B") || density.equals("GT-S5300L")
				)
		{
			// 63.9 with step 10 and offset -35.
			this.density2 = 63.9f;
			
			this.calibrationStep = 10;
			this.calibrationOffset = -35;
		}
		else if(density.equals("Devour") || density.equals("MB200") || density.equals("MB501") || density.equals("MB508") || density.equals("i867") || density.equals("DROID Pro")
				|| density.equals("XT610") || density.equals("XT603") || density.equals("XT605") || density.equals("MB632") || density.equals("PantechP8000")
				)
		{
			// 66.0 for the group.
			this.density2 = 66.0f; 
			
			if(!density.equals("PantechP8000"))
			{
				// Every string but the last gets step 8 and offset -18.
				this.calibrationStep = 8;
				this.calibrationOffset = -18;
			}else{
				
				// The last string gets step 11 and offset -24.
				this.calibrationStep = 11;
				this.calibrationOffset = -24;
			}
		}
		else if(density.equals("GT540") || density.equals("LG KH5200") || density.equals("LG-KH5200") || density.equals("GW620") || density.equals("X8")
				|| density.equals("E15i") || density.equals("E15a") || density.equals("ST15i") || density.equals("SK17i") || density.equals("SK17a")
				|| density.equals("ST17i") || density.equals("E16i")
				)
		{
			// 63.5 for twelve strings.
			this.density2 = 63.5f;
			
			if(! density.equals("X8") && ! density.equals("E15i") && ! density.equals("E15a") && ! density.equals("ST15i") && ! density.equals("SK17i")
					&& ! density.equals("SK17a") && ! density.equals("ST17i") && ! density.equals("E16i"))
			{
				// Only the strings this test does not exclude, the first four of the group, get
				// step 8 and offset -9; the other eight keep the defaults.
				this.calibrationStep = 8;
				this.calibrationOffset = -9;
			}
		}
		else if(density.equals("GT-S5360") || density.equals("GT-S5360B") || density.equals("GT-S5360L") || density.equals("GT-S5360T") || density.equals("GT-S5363")
				|| density.equals("GT-S5369") || density.equals("GT-B5330") || density.equals("GT-B5330L") || density.equals("GT-B5330B") || density.equals("GT-S6010")
				|| density.equals("GT-S6010L") || density.equals("GT-S6012") || density.equals("GT-S6012B") || density.equals("GT-S5280") || density.equals("GT-S5282")
				|| density.equals("GT-S5310") || density.equals("GT-S5310B") || density.equals("GT-S5310C") || density.equals("GT-S5310I") || density.equals("GT-S5310E")
				|| density.equals("GT-S5310L") || density.equals("GT-S5312") || density.equals("GT-S5312B") || density.equals("GT-S5312C")
				)
		{
			// 61.0 with step 10 and offset -35.
			this.density2 = 61.0f;
			
			this.calibrationStep = 10;
			this.calibrationOffset = -35;
		}
		else if(density.equals("LG-E415f") || density.equals("LG-E410") || density.equals("LG-E410f") || density.equals("LG-E410g") || density.equals("LG-E410i")
				|| density.equals("LG-E420") || density.equals("LG-E475f") || density.equals("LG-D100") || density.equals("LG-D105") || density.equals("LG-D107")
				)
		{
			// 61.0 with the defaults.
			this.density2 = 61.0f;
		}
		else if(density.equals("XT300") || density.equals("WX445") || density.equals("C5120"))
		{
			// 61.0 with the defaults for all three strings.
			this.density2 = 61.0f;
			
			if(density.equals("XT300") || density.equals("WX445"))
			{
				
			}
		}
		else if(density.equals("LG-C660") || density.equals("LG-C660h"))
		{
			// 59.0 with step 12 and offset -18.
			this.density2 = 59.0f;
			
			this.calibrationStep = 12;
			this.calibrationOffset = -18;
		}
		else if(density.equals("GT-I5503") || density.equals("GT-I5503T") || density.equals("GT-I5500") || density.equals("GT-I5500M") || density.equals("GT-I5500B")
				|| density.equals("GT-I5500L") || density.equals("Galaxy5") || density.equals("GT-S5301") || density.equals("GT-S5301B") || density.equals("GT-S5301L")
				|| density.equals("GT-S5302") || density.equals("GT-S5302B") || density.equals("GT-S5303") || density.equals("GT-S5303B") || density.equals("SPH-M580")
				|| density.equals("SPH-M580BST") || density.equals("GT-B7510") || density.equals("GT-B7510L")
				)
		{
			// 57.0 with step 10 and offset -35.
			this.density2 = 57.0f;
			
			this.calibrationStep = 10;
			this.calibrationOffset= -35;
		}
		else if(density.equals("LG-P350") || density.equals("LG-P350f") || density.equals("LG-P350g") || density.equals("MotoMB511") || density.equals("MB502") || density.equals("XT311")
				|| density.equals("XT317") || density.equals("HTC Tattoo") || density.equals("Vodafone 858") || density.equals("Vodafone 845") || density.equals("Alcatel OT-980")
				|| density.equals("MOVE") || density.equals("ALCATEL_one_touch_908") || density.equals("Ideos") || density.equals("U8180") || density.equals("Comet")
				|| density.equals("HUAWEI-M835") || density.equals("XCD 28") || density.equals("ZTE-RACER") || density.equals("MTC 916")
				)
		{
			// 57.0 with the defaults.
			this.density2 = 57.0f;
		}
		else if(density.equals("E10i") || density.equals("E10a") || density.equals("U20i") || density.equals("U20a"))
		{
			// 52.0 with step 10 and offset -15.
			this.density2 = 52.0f;
			 
			this.calibrationStep = 10;
			this.calibrationOffset= -15;
		}
		else if(density.equals("GT-B5510") || density.equals("GT-B5510B") || density.equals("GT-B5510L") || density.equals("GT-B5512") || density.equals("GT-B5512B")
				|| density.equals("U8350")
				)
		{
			// 52.0, the smallest positive value in the table and shared with the group above, with
			// the defaults. The first, third, fourth and sixth strings are in the first isTablet
			// list and report true despite the low value; the other two report false outside API
			// 11 to 13. A model that gets past this branch matches no group and receives -1.0f.
			this.density2 = 52.0f;
		}
		else
		{
			// model not known
			this.density2 = -1.0f;
		}
		
		// no further adjustment is applied for these models
		if(density.equals("GT-I9001") || density.equals("LG-C800") || density.equals("LS696") || density.equals("VM696")
				|| density.equals("LG-VM696") || density.equals("LG-C729") || density.equals("Ally") || density.equals("US740")
				|| density.equals("LG-SU370") || density.equals("LG-LU3700") || density.equals("LG-KU3700") || density.equals("LG-P500")
				|| density.equals("LG-P500h") || density.equals("L-04C") || density.equals("Vortex") || density.equals("LG-E720")
				|| density.equals("LG-E720b") || density.equals("LS670") || density.equals("LG-P509") || density.equals("LG-LU3100")
				|| density.equals("LG-MS690") || density.equals("VM670") || density.equals("LGL45C") || density.equals("LGL55C")
				|| density.equals("LG-P505") || density.equals("GT540") || density.equals("LG KH5200") || density.equals("LG-KH5200")
				|| density.equals("GW620") || density.equals("LG-C660") || density.equals("LG-C660h") || density.equals("LG-P350")
				|| density.equals("LG-P350f") || density.equals("LG-P350g") || density.equals("XT320") || density.equals("XT321")
				|| density.equals("IM-A730S") || density.equals("ADR8995") || density.equals("IM-A690S") || density.equals("IM-A690L")
				|| density.equals("IM-A740S") || density.equals("IM-A750K") || density.equals("SKY IM-A630K")
				|| density.equals("PantechP8000") || density.equals("X8") || density.equals("E15i") || density.equals("E15a")
				|| density.equals("E10i") || density.equals("E10a") || density.equals("U20i") || density.equals("U20a")
				|| density.equals("Skate Aqua") || density.equals("N860") || density.equals("ZTE V880E") || density.equals("003Z")
				|| density.equals("Blade") || density.equals("ZTE Blade") || density.equals("ZTE-BLADE") || density.equals("BASE Lutea 2")
				|| density.equals("Blade S") || density.equals("ZTE Crescent") || density.equals("Orange San Francisco")
				|| density.equals("XCD35") || density.equals("ZTE-Z990G") || density.equals("XCD 28") || density.equals("ZTE-RACER")
				|| density.equals("MTC 916") || density.equals("TURKCELL T40") || density.equals("N-04C") || density.equals("N-06C")
				|| density.equals("NEC-102") || density.equals("N-01D") || density.equals("IS11CA") || density.equals("C771")
				|| density.equals("ALCATEL_one_touch_990") || density.equals("MOVE") || density.equals("ALCATEL_one_touch_908")
				|| density.equals("MEDION LIFE P4310") || density.equals("ISW11K") || density.equals("URBANO PROGRESSO")
				|| density.equals("Android") || density.equals("Z10"))
		{
		}
	}

    /**
     * Returns density2 exactly as the constructor left it: the table value for a listed model, or
     * -1.0f for any other. There is no conversion or clamping, so a caller that divides by or
     * compares this value has to handle -1.0f itself.
     */
    public final float getDeviceWidth() {
        return this.density2;
    }


    /**
     * Returns the offset chosen by the matched group, or -12 when the group set none; the table's
     * offsets run from -50 up to 0.
     */
    public final int getCalibrationOffset() {
        return this.calibrationOffset;
    }

    /**
     * Returns the step chosen by the matched group, or 5 by default. The table's steps run from -2
     * to 17 and include 0, and nothing here guards against zero or negative steps.
     */
    public final int getCalibrationStep() {
        return this.calibrationStep;
    }

    // Known models and Honeycomb builds count as tablets, a second list of models never does,
    // and any other device is judged by its density and screen size.
    public final boolean isTablet() {
        // Reads the same Build.MODEL copy the constructor used, so the strings in the lists below
        // must match exactly the spelling Build.MODEL reports.
        String model = density;


        // Tested first, so these twelve models, and every device on API 11 through 13, report true
        // before the exclusion list or density is looked at. Three examples: the table gives
        // GT-B5510 52.0 and GT-P6200 153.5, both below 160, and gives VS890 4G 86.5; without this
        // list all three would report false.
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

        // Reached only when the first test fails. Most of these strings have density2 above 160 in
        // the table, for example 196.5 for the first five, and would otherwise pass the threshold
        // below. SM-T321 and PMT3408_4G have no table entry, so their density2 is -1.0f, and
        // without this list an XLARGE screen would make them tablets.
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

        // Below API 14 this whole check is skipped, so any device not matched by the first list
        // reports false. SCREENLAYOUT_SIZE_MASK isolates the size bits of screenLayout, and only
        // the XLARGE size counts; a LARGE screen does not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            boolean extraLarge = (context.getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
            // && binds tighter than ||, so this reads density2 > 160 || (density2 <= 0 &&
            // extraLarge). A listed model is judged by its table value alone, and only an unlisted
            // model, whose density2 is -1.0f, falls back to the screen size. An unlisted model on
            // an XLARGE screen returns true, while a listed model at 153.5 on an XLARGE screen
            // still returns false.
            if (density2 > 160.0f || density2 <= 0.0f && extraLarge)
                return true;
        }
        // Reached by listed models at or below 160, by unlisted models without an XLARGE screen,
        // and by every device below API 14 that is not in the first list.
        return false;

    }
}
