package data.generator.instance;

import data.generator.access.DataAccessScheme;

import java.lang.reflect.InvocationTargetException;

/**
 * Base class to generate instances.
 */
public abstract class InstanceGenerator {

	/** The access scheme. */
	protected DataAccessScheme accessScheme;
	
	/**
	 * Instantiates a new instance generator.
	 *
	 */
	public InstanceGenerator(DataAccessScheme accessScheme){
		// Subclasses read the attribute count, generator class names and directory path from this
		// scheme on every generateInstance call. GenerateFile calls generateInstance once for the
		// header and once per row. A scheme replaced through the setter applies from the next
		// call.
		this.accessScheme = accessScheme;
	}
	
	/**
	 * Generate instance.
	 *
	 * @return the instance
	 * @throws NoSuchMethodException the no such method exception
	 * @throws SecurityException the security exception
	 * @throws IllegalAccessException the illegal access exception
	 * @throws IllegalArgumentException the illegal argument exception
	 * @throws InvocationTargetException the invocation target exception
	 * @throws ClassNotFoundException the class not found exception
	 * @throws InstantiationException the instantiation exception
	 */
	public abstract Instance generateInstance() 
			throws 	NoSuchMethodException, SecurityException, IllegalAccessException,
					IllegalArgumentException, InvocationTargetException, 
					ClassNotFoundException, InstantiationException;
	
	/* Getters and setters. */
	
	public DataAccessScheme getAccessScheme() {
		return accessScheme;
	}

	public void setAccessScheme(DataAccessScheme accessScheme) {
		this.accessScheme = accessScheme;
	}
}
