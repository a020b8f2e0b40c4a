/*
 * Builds a comma-separated list of the attribute's component names, leaving out a fixed number of
 * them chosen at random. Every component starts as true, the scheme's input parameter gives how
 * many to turn false, and the names still true are joined in scheme order into one string value.
 */
package data.generator.attribute;

import data.generator.access.DataAccessScheme;
import data.generator.attribute.util.Attribute;
import data.generator.attribute.util.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BooleanArrayListAttributeGenerator extends AttributeGenerator {

	private static final Logger log = LoggerFactory.getLogger(BooleanArrayListAttributeGenerator.class);

	public BooleanArrayListAttributeGenerator(DataAccessScheme accessScheme) {
		super(accessScheme);
	}

	@Override
	public Attribute generateValueAttribute(Integer position) {

		List<Component> components = new ArrayList<Component>();

		// Obtener lista de componentes del atributo
		List<String> listComponents = accessScheme.getAttributeComponent(position);

		// All components start true, so the loop below only has to choose which ones to drop.
		Boolean valueComponent = true;
		for (int i = 0; i < listComponents.size(); i++) {
			String nameComponent = listComponents.get(i);
			Component component = new Component(nameComponent, valueComponent);
			components.add(component);
		}

		// Generar valor random
		// Obtener componentes con valor falso
		int numberFalses = Integer.parseInt(accessScheme.getInputParameterAttribute(position));
		Random random = new Random();

		// A pick that lands on an already-false component does not count, so exactly numberFalses
		// distinct components end up false. The loop ends only when that many can be flipped, so
		// the parameter can be no larger than the component count.
		while (numberFalses != 0) {
			int positionValueComponent = random.nextInt(components.size());
			if (components.get(positionValueComponent).getValueComponent() ) {
				components.set(positionValueComponent, new Component(components.get(positionValueComponent).getNameComponent(), false));
				numberFalses--;
			}
		}

		List<String> arrayComponentesTrue = new ArrayList<String>();
		for (int i = 0; i < components.size(); i++) {
			Boolean ifValueIsTrue = verifyIfComponentTrue(components.get(i));
			if(ifValueIsTrue) 
				arrayComponentesTrue.add(components.get(i).getNameComponent());
		}

		// The first true name starts the string with no leading comma; at least one component has
		// to stay true, or get(0) throws. Example: for components a, b, c, d with parameter 1, if
		// b is dropped the result is a,c,d.
		String nameComp = arrayComponentesTrue.get(0);
		for (int i = 1; i < arrayComponentesTrue.size(); i++) {
			String componentOthers = arrayComponentesTrue.get(i);
			nameComp = nameComp + "," + componentOthers;

		}

		String attributeName = accessScheme.getAttributeName(position);
		log.debug("BooleanArrayListAttributeGenerator: " + attributeName + " = {" + nameComp + "}");

		return new Attribute(attributeName, nameComp);

	}

	/**
	 * Método que verifica si un componente de un atributo es verdadero o falso
	 * @param component El componente que se desea verificar 
	 * @return true si el componente es verdadero, false en otro caso 
	 */
	private boolean verifyIfComponentTrue(Component component)
	{
		return component.getValueComponent();
	}

}
