/*
 * One predicate whose test is chosen by mode: mode 0 is true when no value matches a
 * PrinterMatcher built from the string with 4, and mode 1 builds it with 3.
 */
package app.print.cloud;

import com.zaldavan.internal.android.network.models.organization.Organization;

import java.util.Set;
import java.util.function.Predicate;

import printer.setup.PrinterMatcher;

public final class PredicateFilter implements Predicate {
	
	public final int mode;
	public final Set values;

	public PredicateFilter(Set values, int mode) {
		this.mode = mode;
		this.values = values;
	}

	@Override
	public final boolean test(Object value) {
		switch (mode) {
			case 0:
				return values.stream().noneMatch(new PrinterMatcher((String) value, 4));
			case 1:
				// A single match gives false here, because at least two matching values are
				// needed.
				return values.stream().filter(new PrinterMatcher( (String) value , 3)).count() > 1L;
			default:
				// Any mode other than 0 or 1 reads the value as an Organization and checks whether
				// its id is in the set.
				return this.values.contains(((Organization) value).getId());
		}
	}
}
