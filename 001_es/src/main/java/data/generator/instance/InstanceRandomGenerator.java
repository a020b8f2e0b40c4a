package data.generator.instance;

import data.generator.access.DataAccessScheme;
import data.generator.attribute.util.Attribute;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class InstanceRandomGenerator.
 */
public class InstanceRandomGenerator extends InstanceGenerator {
	
	/** The logger. */
	private static final Logger log = LoggerFactory.getLogger(InstanceRandomGenerator.class);
	
	/**
	 * Instantiates a new random instance generator.
	 */
	public InstanceRandomGenerator(DataAccessScheme accessScheme){
		super(accessScheme);
	}
	
	/**
	 * Generate instance.
	 *
	 * @return the instance
	 * @throws NoSuchMethodException the no such method exception
	 * @throws SecurityException the security exception
	 * @throws IllegalAccessException the illegal access exception
	 * @throws InvocationTargetException the invocation target exception
	 * @throws InstantiationException the instantiation exception
	 * @throws ClassNotFoundException the class not found exception
	 * @throws IllegalArgumentException the illegal argument exception
	 */
	@Override
	public Instance generateInstance() 
			throws NoSuchMethodException, SecurityException, 
			IllegalAccessException, IllegalArgumentException, 
			InvocationTargetException, ClassNotFoundException, 
			InstantiationException {
		
		List<Attribute> attributes = new ArrayList<>();
		int numberOfAttributes = accessScheme.getNumberOfAttributes();
		// Positions run from 1 to n inclusive, so 3 attributes ask for positions 1, 2 and 3. With
		// 0 attributes the instance is empty.
		for (int i = 1; i < numberOfAttributes+1; i++) {

			/* Initialization of the generator attribute. */
			Class<?> ccDataAccessScheme = Class.forName(accessScheme.getClass().getName());
			Constructor<?> ctorDataAccessScheme = ccDataAccessScheme.getConstructor(String.class);
			Object objectDataAccessScheme = ctorDataAccessScheme.newInstance(accessScheme.getDirectoryPath()); 
			
			Class<?> ccDataGenerator = Class.forName(accessScheme.getGeneratorAttribute(i));
			// The generator class named for this position needs a public constructor whose only
			// parameter is exactly DataAccessScheme.
			Constructor<?> ctorDataGenerator = ccDataGenerator.getConstructor(DataAccessScheme.class);
			Object objectDataGenerator = ctorDataGenerator.newInstance(objectDataAccessScheme);
			
			/* Generation of the attribute. */
			Class<?>[] parameterType = new Class<?>[1];
			parameterType[0] = Integer.class;
			// getDeclaredMethod finds only a method declared on the generator class itself, not an
			// inherited one. Its parameter must be Integer, not int.
			Method method = ccDataGenerator.getDeclaredMethod("generateValueAttribute",parameterType);
			Object[] parameterValue = new Object[1];
			Integer position = new Integer(i);
			parameterValue[0] = position;
	
			// Exceptions thrown by the generator arrive wrapped in InvocationTargetException. A
			// result that is not an Attribute fails this cast.
			Attribute attribute = (Attribute) method.invoke(objectDataGenerator, parameterValue);
			log.debug(new StringBuilder(String.valueOf(attribute.toStringAttributeName())).append(" ").append(attribute.toStringAttributeValue()).toString());
			attributes.add(attribute);
		}
		return new Instance(attributes);
	}
}
