/*
 * Base type for generators that produce one Instance per call from a data access scheme;
 * GenerateFile calls generateInstance once for the header and once for each row.
 */
package es.drarafen.data.instance;

import es.drarafen.data.access.DataAccessScheme;

import java.lang.reflect.InvocationTargetException;

public abstract class InstanceGenerator {

	protected DataAccessScheme accessScheme;

	public InstanceGenerator(DataAccessScheme accessScheme){
		this.accessScheme= accessScheme;
	}

	public abstract Instance generateInstance() throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, ClassNotFoundException, InstantiationException;

	public DataAccessScheme getAccessScheme() {
		return accessScheme;
	}

	public void setAccessScheme(DataAccessScheme accessScheme) {
		this.accessScheme = accessScheme;
	}
}
