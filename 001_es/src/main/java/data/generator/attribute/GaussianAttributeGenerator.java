/*
 * Draws a random value for a scheme attribute, choosing the method from the attribute's declared
 * type. Integers come from a normal distribution around the scheme's mean and standard deviation,
 * with a share of NULL values taken from DataAccessStatistics. Strings are picked by the
 * percentages of their possible values, booleans by a fair coin, and floats uniformly from a
 * 0.1-step grid. Every draw goes through getRandom, so setRandom changes the source for all of
 * them.
 */
package data.generator.attribute;

import data.generator.access.DataAccessScheme;
import data.generator.access.Literals;
import data.generator.attribute.distribution.Distribution;
import data.generator.attribute.util.Attribute;
import data.generator.datasetoriginal.statistics.DataAccessStatistics;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GaussianAttributeGenerator extends AttributeGenerator implements Distribution {
	
	private static final Logger log = LoggerFactory.getLogger(GaussianAttributeGenerator.class);

	protected DataAccessStatistics accessStatistics;
	protected Random random; 

	public GaussianAttributeGenerator(DataAccessScheme accessScheme, DataAccessStatistics accessStatistics) {
		super(accessScheme);
		this.accessStatistics = accessStatistics;
		this.random = new Random();
	
	}

	
	/**
	 * Leaves accessStatistics null, so the NULL-share lookup throws and is caught, and integer
	 * attributes then never produce NULL.
	 */
	public GaussianAttributeGenerator(DataAccessScheme accessScheme) {
    	super(accessScheme);
		this.random = new Random();
	}


	@Override
	public Attribute generateValueAttribute(Integer position) {

		Attribute attribute = null;

		String typeAttribute = accessScheme.getAttributeType(position);
		// Type names are matched exactly and case-sensitively. Any other text throws
		// IllegalArgumentException, and a null type makes the switch throw NullPointerException.
		switch (typeAttribute) {

		case "Integer":
			attribute = generateIntegerValueAttribute(position);
			break;

		case "String":
			attribute = generateStringValueAttribute(position);
			break;

		case "Boolean":
			attribute = generateBooleanValueAttribute(position);
			break;

		case "Float":
			attribute = generateFloatValueAttribute(position);
			break;

		default:
			throw new IllegalArgumentException("Invalid attribute type: " + typeAttribute);
		}

		return attribute;

	}


	@Override
	public Attribute generateIntegerValueAttribute(int position) {
		String attributeName = accessScheme.getAttributeName(position);

		// Obtener valor media
		double mean = accessScheme.getAverageValueAttribute(position);
		// Obtener desviación estándar
		double std = accessScheme.getStandardDeviationValueAttribute(position);
		// Obtener un valor aleatorio distribuido gaussianamente
		double valueRandom = getRandom().nextGaussian();
		// Definir valor del atributo
		long value = Math.round(mean + (std * valueRandom));

		// Obtener valor mínimo y máximo
		int minimumValue = accessScheme.getMinimunValueAttribute(position);
		int maximumValue = accessScheme.getMaximumValueAttribute(position);

		//Obtener número aleatorio
		double randomNULL = getRandom() .nextDouble() * 100;
		// randomNULL is uniform in [0,100), so it can be compared directly with a percentage.
		double percentNULL;
		// Any exception from the lookup, including the NullPointerException when no statistics
		// were given, counts as a 0% share.
		try {
			//Obtener si se debe genenrar un valor NULL
			percentNULL = accessStatistics.getPercentValueByAttributeAndValue(attributeName, Literals.NULL);
		} catch (Exception e) {
			percentNULL = 0.0;
		}
		Attribute attribute = null;

		// A NULL results only when the draw lies below the recorded percentage. A
		// percentage of 10 gives a 10% chance, and 0 gives none.
		if( randomNULL < percentNULL){
			//SI PERTENCE AL RANGO DE POSIBILIDAD DE GENERAR UN VALOR NULL
			String attributeValue = Literals.NULL;
			attribute = new Attribute(attributeName, attributeValue);
			log.debug("GaussianDistribution: " + attributeName + " = {" + attributeValue + "}");

		}else{
			// SI NO, GENERAR UN VALOR 
			// Si el valor es menor que cero, se forzará al mínimo asignado
			// En otro caso se verificará si está dentro de los límites de valor máximo y mínimo
			if (value >= 0)
				while (accessScheme.getFixedBoundariesAttribute(position) && (value < minimumValue || value > maximumValue)) {
					// Only non-negative first draws get here; a negative first draw becomes
					// minimumValue directly. With fixed boundaries, the value is redrawn until it
					// lies in [min,max]; without them, it is kept as drawn. Example: mean 50 and
					// sd 10 with a draw of 2.2 give 72, which is redrawn if max is 60.
					valueRandom = getRandom() .nextGaussian();
					value = Math.round(mean + (std * valueRandom));
				}
			else
				value = minimumValue;

			attribute = new Attribute(attributeName, value);
			log.debug("GaussianDistribution: " + attributeName + " = {" + value + "}");
		}
		return attribute;
	}


	@Override
	public Attribute generateStringValueAttribute(int position) {


		String attributeName = accessScheme.getAttributeName(position);

		// Obtener lista de valores posibles del atributo
		List<String> posibleValuesAttribute = accessScheme.getPossibleValuesAttribute(position);

		/** Obtener un número aleatorio */
		double numberRandom = getRandom() .nextDouble() * 100;
		// Each value gets the interval [previous max + 0.1, that + its percentage], and the first
		// starts at 0. Example: 50, 30 and 20 give [0,50], [50.1,80.1] and [80.2,100.2].
		double percent = 0;
		double min = 0.0d;
		double max = 0.0d;
		String attributeValue = null;
		for (int i = 0; i < posibleValuesAttribute.size(); i++) {
			String possibleValue = posibleValuesAttribute.get(i);

			percent = accessScheme.getPossibleValuesPercentageAttribute(position, i + 1);

			if (i == 0) {
				min = 0.0d;
				max = percent;
			} else {
				min = max + 0.1d;
				max = min + percent;
			}

			// There is no break, so every value is checked. Because each interval starts 0.1 past
			// the previous one, at most one of them matches.
			if (numberRandom >= min && numberRandom <= max) {
				attributeValue = possibleValue;
			}
		}

		// Reached when the draw falls in a 0.1 gap or past the last interval, for instance when
		// the percentages add up to less than 100.
		if (attributeValue == null) {
			attributeValue = Literals.NULL;
		}
		log.debug("GaussianDistribution: " + attributeName + " = {" + attributeValue + "}");
		return new Attribute(attributeName, attributeValue);

	}


	@Override
	public Attribute generateBooleanValueAttribute(int position) {
		String attributeName = accessScheme.getAttributeName(position);

		// nextInt(2) returns 0 or 1 with equal chance, so true and false are equally likely.
		int numRandom = getRandom() .nextInt(2);
		boolean attributeValue = false;

		if (numRandom == 1)
			attributeValue = true;

		log.debug("GaussianDistribution: " + attributeName + " = {" + attributeValue + "}");

		return new Attribute(attributeName, attributeValue);

	}

	@Override
	public Attribute generateFloatValueAttribute(int position) {
		String attributeName = accessScheme.getAttributeName(position);

		List<Float> listFloat = new ArrayList<>();

		// The grid starts at the minimum and steps by 0.1 while below the maximum, so the maximum
		// itself is excluded. Float addition lets values drift, for example to 0.3000001.
		for (float i = accessScheme.getMinimumValueAttributeFloat(position); i < accessScheme
				.getMaximumValueAttributeFloat(position); i += 0.1) {

			listFloat.add(new Float(i));

		}

		// If the minimum is not below the maximum, the list is empty and nextInt(0) throws
		// IllegalArgumentException.
		Float valueAttributeFloat = listFloat.get(getRandom() .nextInt(listFloat.size()));
		// "#.#" keeps at most one decimal, which hides the drift in the value; the debug line logs
		// the value before formatting.
		DecimalFormat df = new DecimalFormat("#.#");
		log.debug("GaussianDistribution: " + attributeName + " = {" + valueAttributeFloat + "}");

		return new Attribute(attributeName, df.format(valueAttributeFloat));

	}


	public Random getRandom() {
		return random;
	}

	
	/**
	 * Every draw in this class reads the field through getRandom, so a Random set here is used for
	 * all later values.
	 */
	public void setRandom(Random newRandom) {
		this.random =  newRandom;
	}

}
