/*
 * Builds one Instance per call with the same per-position reflective steps as
 * InstanceRandomGenerator. For positions 1 to the scheme's attribute count, it rebuilds the scheme
 * from its directory path, constructs the generator class the scheme names for that position and
 * invokes its generateValueAttribute with the position. It also carries a profile name and a noise
 * strategy with defaults, exposed through getters and setters.
 */
package es.drarafen.data.instance;

import es.drarafen.data.access.DataAccessScheme;
import es.drarafen.data.attribute.util.Attribute;
import es.drarafen.data.noise.NoiseStrategy;
import es.drarafen.data.noise.NoiseStrategyAttribute;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InstanceRandomGeneratorWithCorrelation extends InstanceGenerator {

	private static final Logger	log = LoggerFactory.getLogger(InstanceRandomGeneratorWithCorrelation.class);

	/**
	 * Set to "good" by the constructor; setProfileName replaces it.
	 */
	protected String profileName;
	/**
	 * Starts as a new NoiseStrategyAttribute for every object of this class, until
	 * setNoiseStrategy swaps it.
	 */
	protected NoiseStrategy noiseStrategy= new NoiseStrategyAttribute();

	public InstanceRandomGeneratorWithCorrelation(DataAccessScheme accessScheme) {
		super(accessScheme);
		this.profileName = "good";
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Instance generateInstance() throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, ClassNotFoundException, InstantiationException{

		//List of attributes
		List<Attribute> attributes = new ArrayList<Attribute>();
		int numberOfAttributes = this.accessScheme.getNumberOfAttributes();

		for(int i=1; i < numberOfAttributes+1; i++){
			Class clseDataAccessScheme = Class.forName(this.accessScheme.getClass().getName());
			Constructor<?> conDataAccessScheme = clseDataAccessScheme.getConstructor(String.class);
			Object objDataAccessScheme = conDataAccessScheme.newInstance(this.accessScheme.getDirectoryPath());

			// getGeneratorAttribute(i) must give a loadable class name with a public constructor
			// taking a DataAccessScheme, or reflection throws.
			Class clseDataGenerator = Class.forName(this.accessScheme.getGeneratorAttribute(i));
			Constructor<?> conDataGenerator = clseDataGenerator.getConstructor(DataAccessScheme.class);
			Object objDataGenerator =  conDataGenerator.newInstance(objDataAccessScheme);

			//method name: i.e. generateValueAttribute
			Class[] parameterType = new Class[1];
			parameterType[0] = Integer.class;
			// Only a method declared directly on that class with an Integer parameter matches; the
			// result is cast to Attribute, so another return type throws ClassCastException.
			Method method = clseDataGenerator.getDeclaredMethod("generateValueAttribute", parameterType );

			Object[] parameterValue = new Object[1];
			Integer position = new Integer(i); 
			parameterValue[0] = position;	

			//Invoking the method
			Attribute attribute = (Attribute) method.invoke(objDataGenerator, parameterValue);
			log.debug(attribute.toStringAttributeName()+" "+attribute.toStringAttributeValue());
			// Attributes are added in position order, so the row's columns follow the scheme's
			// numbering.
			attributes.add(attribute);
		}
		return new Instance(attributes);
	}
	public NoiseStrategy getNoiseStrategy() {
		return noiseStrategy;
	}

	public void setNoiseStrategy(NoiseStrategy noiseStrategy) {
		this.noiseStrategy = noiseStrategy;
	}

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}
}
