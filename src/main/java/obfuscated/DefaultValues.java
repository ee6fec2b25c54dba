/*
 * Shared constants: boxed Integer and Float values, plus single shared PointF, ScaleFactor,
 * ColorFilter and empty Integer array instances. Interface fields are final only as references, so
 * the PointF objects can still be changed, and a change is seen by every user of them.
 */
package obfuscated;

import android.graphics.ColorFilter;
import android.graphics.PointF;

public interface DefaultValues {
	 Integer TYPE_ONE = 1;

	 Integer TYPE_TWO = 2;

	 Integer TYPE_THREE = 3;

	 Integer TYPE_FOUR = 4;

	 PointF startPoint = new PointF();

	 PointF endPoint = new PointF();

	 Float MAX_SIZE = 15.0F;

	 Float MAX_HEIGHT = 16.0F;

	 PointF centerPoint = new PointF();

	 PointF offsetPoint = new PointF();

	 Float MIN_SCALE = 0.0F;

	 PointF anchorPoint = new PointF();

	 ScaleFactor defaultMatrix = new ScaleFactor();

	 Float UNIT_SCALE = 1.0F;

	 /**
	  * DEFAULT_SCALE and DEFAULT_ALPHA both equal MIN_SCALE, which is 0.0.
	  */
	 Float DEFAULT_SCALE = MIN_SCALE;

	 Float DEFAULT_ALPHA = DEFAULT_SCALE;

	 Float STEP_2 = 2.0F;

	 Float STEP_3 = 3.0F;

	 Float STEP_4 = 4.0F;

	 Float STEP_5 = 5.0F;

	 Float STEP_6 = 6.0F;

	 Float STEP_7 = 7.0F;

	 Float STEP_8 = 8.0F;

	 Float STEP_9 = 9.0F;

	 Float STEP_10 = 10.0F;

	 Float STEP_11 = 11.0F;

	 Float STEP_12 = 12.0F;

	 Float STEP_12_1 = 12.1F;

	 Float STEP_13 = 13.0F;

	 Float STEP_14 = 14.0F;

	 ColorFilter defaultFilter = new ColorFilter();

	 Integer[] emptyArray = new Integer[0];
}
