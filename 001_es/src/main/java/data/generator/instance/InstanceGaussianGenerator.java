/*
 * Builds one instance by walking the scheme's attribute positions in order. For each position it
 * makes fresh copies of the scheme and statistics objects by reflection, loads the generator class
 * the scheme names for that position, and calls its generateValueAttribute with the position. The
 * returned attributes are gathered into an Instance in position order, and any reflection failure
 * propagates to the caller.
 */
package data.generator.instance;

import data.generator.access.DataAccessScheme;
import data.generator.attribute.util.Attribute;
import data.generator.datasetoriginal.statistics.DataAccessStatistics;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class InstanceGaussianGenerator.
 */
public class InstanceGaussianGenerator extends InstanceGenerator {
	
	/** The logger. */
	private static final Logger log = LoggerFactory.getLogger(InstanceGaussianGenerator.class);
	
	/** The access statistics. */
	protected DataAccessStatistics accessStatistics;
	
	/**
	 * Instantiates a new gaussian instance generator.
	 */
	public InstanceGaussianGenerator(DataAccessScheme accessScheme, DataAccessStatistics accessStatistics) {
		super(accessScheme);
		this.accessStatistics = accessStatistics;
	}
	
	/**
	 * Generate instance.
	 *
	 * @return the instance
	 */
	@Override
	public Instance generateInstance() 
			throws NoSuchMethodException, SecurityException,
			IllegalAccessException, IllegalArgumentException,
			InvocationTargetException, ClassNotFoundException,
			InstantiationException {

		List<Attribute> attributes = new ArrayList<>();
		int numberOfAttributes = accessScheme.getNumberOfAttributes();
		// Positions run from 1 to the attribute count: with 3 attributes, i is 1, 2, then 3.
		for (int i = 1; i < numberOfAttributes+1; i++) {

			/* Initialization of the generator attribute. */
			Class<?> ccDataAccessScheme = Class.forName(accessScheme.getClass().getName());
			Constructor<?> ctorDataAccessScheme = ccDataAccessScheme.getConstructor(String.class);
			Object objectDataAccessScheme = ctorDataAccessScheme.newInstance(accessScheme.getDirectoryPath());
			
			Class<?> ccDataAccessStatistics = Class.forName(accessStatistics.getClass().getName());
			Constructor<?> ctorDataAccessStatistics = ccDataAccessStatistics.getConstructor(String.class);
			// The statistics copy is built from the scheme's directory path; its class, like the
			// scheme's, needs a public constructor taking one String.
			Object objectDataAccessStatistics = ctorDataAccessStatistics.newInstance(accessScheme.getDirectoryPath());
			
			Class<?> ccDataGenerator = Class.forName(accessScheme.getGeneratorAttribute(i));
			// The generator class named for position i needs a public constructor taking exactly a
			// DataAccessScheme and a DataAccessStatistics.
			Constructor<?> ctorDataGenerator = ccDataGenerator.getConstructor(	DataAccessScheme.class, 
																				DataAccessStatistics.class);
			Object objectDataGenerator = ctorDataGenerator.newInstance(	objectDataAccessScheme,
																		objectDataAccessStatistics);
			/* Generation of the attribute. */
			Class<?>[] parameterType = new Class<?>[1];
			parameterType[0] = Integer.class;
			// getDeclaredMethod finds only a method declared on that class itself, not an
			// inherited one, and its parameter must be Integer rather than int.
			Method method = ccDataGenerator.getDeclaredMethod("generateValueAttribute",parameterType);
			Object[] parameterValue = new Object[1];
			Integer position = new Integer(i);
			parameterValue[0] = position;
	
			// An exception thrown inside the generator arrives wrapped in
			// InvocationTargetException.
			Attribute attribute = (Attribute) method.invoke(objectDataGenerator, parameterValue);
			log.debug(new StringBuilder(String.valueOf(attribute.toStringAttributeName())).append(" ").append(attribute.toStringAttributeValue()).toString());
			attributes.add(attribute);
		}
		return new Instance(attributes);
	}
}
