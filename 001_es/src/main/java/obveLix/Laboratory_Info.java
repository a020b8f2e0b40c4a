/*
 * Holds settings for a laboratory run: a text value for the x axis, a maximum, an increment, and
 * advanced first-value and first-increment settings.
 */
package obveLix;

public class Laboratory_Info {
	
	private String xAxixValue;
	
	private int numMax;
	
	private int increment;
	
	private Boolean advancedOptions;
	
	private int firstValue;
	
	private int firstIncrement;
	
	
	public Laboratory_Info(String xAxixValue,int numMax,int increment){
		// The fields are assigned through the setters.
		setxAxixValue(xAxixValue);
		setNumMax(numMax);
		setIncrement(increment);
		// advancedOptions starts false, and firstValue and firstIncrement stay 0 until their
		// setters are called.
		advancedOptions = false;
	}


	public String getxAxixValue() {
		return xAxixValue;
	}


	public void setxAxixValue(String xAxixValue) {
		this.xAxixValue = xAxixValue;
	}


	public int getNumMax() {
		return numMax;
	}


	public void setNumMax(int numMax) {
		this.numMax = numMax;
	}


	public int getIncrement() {
		return increment;
	}


	public void setIncrement(int increment) {
		this.increment = increment;
	}


	public Boolean getAdvancedOptions() {
		return advancedOptions;
	}


	public void setAdvancedOptions(Boolean advancedOptions) {
		this.advancedOptions = advancedOptions;
	}


	public int getFirstValue() {
		return firstValue;
	}


	public void setFirstValue(int firstValue) {
		this.firstValue = firstValue;
	}


	public int getFirstIncrement() {
		return firstIncrement;
	}


	public void setFirstIncrement(int firstIncrement) {
		this.firstIncrement = firstIncrement;
	}
	
	
}
