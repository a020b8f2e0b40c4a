/*
 * Builds one Instance per call by delegating each attribute to the generator class the scheme
 * names for that position. Positions run from 1 to the scheme's attribute count. For each
 * position, a new scheme of the same runtime class is built from the directory path and handed to
 * the generator's constructor, and the generator's generateValueAttribute is invoked with the
 * position. A count of zero yields an Instance with an empty list.
 */
package es.drarafen.data.instance;

import es.drarafen.data.access.DataAccessScheme;
import es.drarafen.data.attribute.util.Attribute;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InstanceRandomGenerator extends InstanceGenerator {

	private static final Logger	log = LoggerFactory.getLogger(InstanceRandomGenerator.class);

	public InstanceRandomGenerator(DataAccessScheme accessScheme) {
		super(accessScheme);
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Instance generateInstance() throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, ClassNotFoundException, InstantiationException{

		//List of attributes
		List<Attribute> attributes = new ArrayList<Attribute>();
		int numberOfAttributes = this.accessScheme.getNumberOfAttributes();

		for(int i=1; i < numberOfAttributes+1; i++){
			// Needs a public String constructor on the scheme's runtime class; each generator gets
			// its own scheme object rather than this one.
			Class clseDataAccessScheme = Class.forName(this.accessScheme.getClass().getName());
			Constructor<?> conDataAccessScheme = clseDataAccessScheme.getConstructor(String.class);
			Object objDataAccessScheme = conDataAccessScheme.newInstance(this.accessScheme.getDirectoryPath());

			Class clseDataGenerator = Class.forName(this.accessScheme.getGeneratorAttribute(i));
			Constructor<?> conDataGenerator = clseDataGenerator.getConstructor(DataAccessScheme.class);
			Object objDataGenerator =  conDataGenerator.newInstance(objDataAccessScheme);

			//method name: i.e. generateValueAttribute
			Class[] parameterType = new Class[1];
			parameterType[0] = Integer.class;
			// Looked up by name and Integer parameter among methods declared directly on the
			// generator class, so an inherited one is not found.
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
