/*
 * Generates a random date string for an attribute. It picks a year between the scheme's minimum
 * and maximum, then a day within that year, and writes the result as day/month/year.
 */
package data.generator.attribute;

import data.generator.access.DataAccessScheme;
import data.generator.attribute.util.Attribute;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DateAttributeGenerator extends AttributeGenerator {
	
	private static final Logger log = LoggerFactory.getLogger(DateAttributeGenerator.class);

	public DateAttributeGenerator(DataAccessScheme accessScheme) {
		super(accessScheme);
	}

	@Override
	public Attribute generateValueAttribute(Integer position) {

		int minimumYear = accessScheme.getMinimunValueAttribute(position);
		int maximumYear = accessScheme.getMaximumValueAttribute(position);

		Calendar gc = new GregorianCalendar();

		int year = randBetween(minimumYear, maximumYear);

		gc.set(Calendar.YEAR, year);

		// The day range is read after the year is set, so a leap year allows day 366.
		int dayOfYear = randBetween(1, gc.getActualMaximum(Calendar.DAY_OF_YEAR));

		gc.set(Calendar.DAY_OF_YEAR, dayOfYear);

		int dd = gc.get(Calendar.DAY_OF_MONTH);
		// Calendar.MONTH counts from 0, hence the +1. Fields are not zero-padded, giving for
		// example 5/3/2010.
		int mm = gc.get(Calendar.MONTH) + 1;
		int yyyy = gc.get(Calendar.YEAR);

		String attributeName = accessScheme.getAttributeName(position);
		String attributeValue = dd + "/" + mm + "/" + yyyy;
		log.debug("DateAttributeGenerator: " + attributeName + " = {" + attributeValue + "}");
		return new Attribute(attributeName, attributeValue);

	}

	/**
	 * Both ends are inclusive, but rounding makes each end half as likely as an inner value: for
	 * 2000 to 2002, 2000 and 2002 each come up about 25% of the time and 2001 about 50%.
	 */
	public static int randBetween(int start, int end) {
		return start + (int) Math.round(Math.random() * (end - start));
	}

}
