/*
 * Base for the attribute kinds the generator scheme can hold. Subclasses set a type label in their
 * constructor and render their own scheme block through getSchemeString, while the shared weight
 * and rank flags here decide which optional lines they append.
 */
package interface_main.attributes;

public abstract class AttributeDataGen {
	private String attributeName;
	private String attributeType;
	/**
	 * The flags are Boolean objects started at false, and subclasses test them directly in if
	 * conditions, so setting one to null would throw when a scheme is built.
	 */
	private Boolean importantWeight;
	private Boolean rankOrderDesc;
	private Boolean rankOrderAsc;
	private Boolean fillerAttribute;
	
	public AttributeDataGen(String name) {
		attributeName = name;
		importantWeight = false;
		rankOrderDesc = false;
		rankOrderAsc = false;
		
		this.setFillerAttribute(false);
	}

	@Override
	public String toString() {
		return attributeName;
	}
	
	public abstract String getSchemeString(int i);
	
	public String getAttributeName() {
		return attributeName;
	}

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}
	
	public Boolean getImportantWeight() {
		return importantWeight;
	}

	public void setImportantWeight(Boolean importantWeight) {
		this.importantWeight = importantWeight;
	}

	public Boolean getRankOrderDesc() {
		return rankOrderDesc;
	}

	public void setRankOrderDesc(Boolean rankOrderDesc) {
		this.rankOrderDesc = rankOrderDesc;
	}

	public Boolean getRankOrderAsc() {
		return rankOrderAsc;
	}

	public void setRankOrderAsc(Boolean rankOrderAsc) {
		this.rankOrderAsc = rankOrderAsc;
	}
	
	public String getAttributeType() {
		return attributeType;
	}

	public void setAttributeType(String attributeType) {
		this.attributeType = attributeType;
	}

	public Boolean getFillerAttribute() {
		return fillerAttribute;
	}

	/**
	 * Setting true replaces the type label with Filler; setting false leaves the current label in
	 * place.
	 */
	public void setFillerAttribute(Boolean fillerAttribute) {
		if(fillerAttribute) {
			this.setAttributeType("Filler");
		}
		this.fillerAttribute = fillerAttribute;
	}

}
