// Stand-in for the Jalvato attribution SDK's value checks (not served; also called json.CurrencyValidator and
// util.CurrencyValidator in the code).
package validation;

import java.util.Collection;
import java.util.Currency;

import json.JsonSerializable;

public final class CurrencyValidator {
    private CurrencyValidator() {
    }

    /** Null, an empty or blank string, an empty collection and an object with an empty JSON form are empty. */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return value.toString().trim().isEmpty();
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof JsonSerializable) {
            return ((JsonSerializable) value).toJson().length() == 0;
        }
        return false;
    }

    /** True for an ISO 4217 currency code such as "VND". */
    public static boolean isValid(String currencyCode) {
        if (isEmpty(currencyCode)) {
            return false;
        }
        try {
            return Currency.getInstance(currencyCode) != null;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
