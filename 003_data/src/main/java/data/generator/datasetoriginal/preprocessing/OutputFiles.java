/*
 * Holds an output file name with a list of attribute range strings, exposed through plain getters
 * and setters, and keeps the given list reference without copying it.
 */
package data.generator.datasetoriginal.preprocessing;

import java.util.List;

public class OutputFiles {

	protected String outputFileName;
	protected List<String> attributeRange;
	
	public OutputFiles(String outputFileName, List<String> attributeRange) {
		this.outputFileName = outputFileName;
		this.attributeRange = attributeRange;
	}

	public String getOutputFileName() {
		return outputFileName;
	}

	public List<String> getAttributeRange() {
		return attributeRange;
	}

	public void setOutputFileName(String outputFileName) {
		this.outputFileName = outputFileName;
	}

	/**
	 * Later changes to the caller's list show through getAttributeRange.
	 */
	public void setAttributeRange(List<String> attributeRange) {
		this.attributeRange = attributeRange;
	}
	
}
