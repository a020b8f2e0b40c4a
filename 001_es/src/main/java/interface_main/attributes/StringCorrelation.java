/*
 * Pairs a string value with an optional percentage text, used as the entries of a string
 * attribute's value list.
 */
package interface_main.attributes;

import java.util.Objects;

public class StringCorrelation {

	private String nameString;
	private String correlationString;
	
	public StringCorrelation() {
		correlationString = null;
	}
	
	@Override
	public String toString() {
		// With no percentage the entry shows as the name alone; with one, red and 60 show as red -
		// 60%.
		if(correlationString == null) {
			return nameString+"\n";
		}
		return nameString+" - "+correlationString+"%\n";
	}
	
	@Override
	public boolean equals(Object v) {
        boolean retVal = false;

        if (v instanceof StringCorrelation){
        	StringCorrelation ptr = (StringCorrelation) v;
            System.out.println(ptr.getNameString()+" --- "+this.getNameString());
            // Only the name counts, so entries with the same name and different percentages are
            // equal, and list lookups match by name.
            retVal = Objects.equals(ptr.getNameString(), this.getNameString());
        }

        return retVal;
	}

	public String getNameString() {
		return nameString;
	}

	public void setNameString(String nameString) {
		this.nameString = nameString;
	}

	public String getCorrelationString() {
		return correlationString;
	}

	public void setCorrelationString(String correlationString) {
		this.correlationString = correlationString;
	}

}
