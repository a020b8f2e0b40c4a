package data.generator.math;

/**
 * The Class LineThroughTwoPoints.
 */
public class LineThroughTwoPoints {

	/**
	 * Maps inputScore linearly so that minScoreInput gives minScoreNormalized and maxScoreInput
	 * gives maxScoreNormalized.
	 */
	public float getRatingByAttributePlus(float inputScore, float minScoreNormalized, float maxScoreNormalized, float maxScoreInput,	float minScoreInput) {
		//y=y1+(y2-y1)/(x2-x1)·(x-x1)
		return computeY(minScoreInput, minScoreNormalized, maxScoreInput, maxScoreNormalized, inputScore);
	}

	/**
	 * Inverted mapping: maxScoreInput gives minScoreNormalized and minScoreInput gives
	 * maxScoreNormalized, so a higher input yields a lower rating.
	 */
	public float getRatingByAttributeMinus(float inputScore, float minScoreNormalized, float maxScoreNormalized, float maxScoreInput, float minScoreInput) {
		//y=y1+(y2-y1)/(x2-x1)·(x-x1)
		return computeY(maxScoreInput, minScoreNormalized, minScoreInput, maxScoreNormalized, inputScore);
	}

	/**
	 * Compute y used in equation of a line through two points.
	 *
	 * @param X0 the x0
	 * @param Y0 the y0
	 * @param X1 the x1
	 * @param Y1 the y1
	 * @param X the x
	 * @return the y axis
	 */
	public float computeY(float X0, float Y0, float X1, float Y1, float X) {
		// Example: (0,1) and (10,5) at X=5 give 1+0.4*5=3. If X1 equals X0 the float division
		// gives infinity or NaN, not an exception.
		float Y = Y0+((Y1 - Y0)/(X1-X0))*(X-X0);
		return Y;
	}

}
