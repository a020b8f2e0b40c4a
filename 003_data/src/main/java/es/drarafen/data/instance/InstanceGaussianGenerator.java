/*
 * Builds one Instance per call by asking a per-attribute generator class, named in the scheme, for
 * each position's value, with statistics passed in as well. For each 1-based position it recreates
 * scheme and statistics objects of the same runtime classes from the scheme's directory path. It
 * then constructs the generator reflectively and calls its generateValueAttribute method with that
 * position.
 */
package es.drarafen.data.instance;

import es.drarafen.data.access.DataAccessScheme;
import es.drarafen.data.attribute.util.Attribute;
import es.drarafen.data.datasetoriginal.statistics.DataAccessStatistics;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InstanceGaussianGenerator extends InstanceGenerator {

	private static final Logger	log = LoggerFactory.getLogger(InstanceGaussianGenerator.class);

	/**
	 * Only its runtime class is used here; each attribute gets a new object of that class built
	 * from the scheme's directory path.
	 */
	protected DataAccessStatistics accessStatistics;

	public InstanceGaussianGenerator(DataAccessScheme accessScheme, DataAccessStatistics accessStatistics) {
		super(accessScheme);
		this.accessStatistics = accessStatistics;
	}
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Instance generateInstance() throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, ClassNotFoundException, InstantiationException{

		//List of attributes
		List<Attribute> attributes = new ArrayList<Attribute>();
		int numberOfAttributes = this.accessScheme.getNumberOfAttributes();

		for(int i=1; i < numberOfAttributes+1; i++){
			// A fresh scheme object per position, so no generator shares the one held here; the
			// class needs a public constructor taking a String.
			Class clseDataAccessScheme = Class.forName(this.accessScheme.getClass().getName());
			Constructor<?> conDataAccessScheme = clseDataAccessScheme.getConstructor(String.class);
			Object objDataAccessScheme = conDataAccessScheme.newInstance(this.accessScheme.getDirectoryPath());

			Class clseDataAccessStatistics = Class.forName(this.accessStatistics.getClass().getName());
			Constructor<?> conDataAccessStatistics = clseDataAccessStatistics.getConstructor(String.class);
			Object objDataAccessStatistics = conDataAccessStatistics.newInstance(this.accessScheme.getDirectoryPath());

			// Position i is 1-based and selects the generator class name; that class needs a
			// public constructor taking a scheme and statistics.
			Class clseDataGenerator = Class.forName(this.accessScheme.getGeneratorAttribute(i));
			Constructor<?> conDataGenerator = clseDataGenerator.getConstructor(DataAccessScheme.class, DataAccessStatistics.class);
			Object objDataGenerator =  conDataGenerator.newInstance(objDataAccessScheme, objDataAccessStatistics);

			//method name: i.e. generateValueAttribute
			Class[] parameterType = new Class[1];
			parameterType[0] = Integer.class;
			// getDeclaredMethod only finds a method taking an Integer declared in that class
			// itself, not one inherited from a superclass.
			Method method = clseDataGenerator.getDeclaredMethod("generateValueAttribute", parameterType );

			Object[] parameterValue = new Object[1];
			Integer position = new Integer(i); 
			parameterValue[0] = position;	

			//Invoking the method
			Attribute attribute = (Attribute) method.invoke(objDataGenerator, parameterValue);
			log.debug(attribute.toStringAttributeName()+" "+attribute.toStringAttributeValue());
			attributes.add(attribute);
		}
		return new Instance(attributes);
	}
}
