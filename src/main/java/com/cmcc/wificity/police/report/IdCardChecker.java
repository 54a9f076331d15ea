package com.cmcc.wificity.police.report;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Checks a PRC resident id number of 15 or 18 characters (GB 11643): digits, a real birth date,
 * and for 18 characters the check character. check() is 0 for a valid number.
 */
public final class IdCardChecker {

	private static final int[] WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
	private static final String CHECK_CHARS = "10X98765432";

	private final String id;

	public IdCardChecker(String id) {
		this.id = id;
	}

	/**
	 * @return 0 valid, 1 wrong length, 2 not digits, 3 no real birth date, 4 wrong check character
	 */
	public int check() {
		int length = id.length();
		if (length != 15 && length != 18) {
			return 1;
		}
		// Of 18 characters only the first 17 must be digits; the last may be X.
		if (!id.substring(0, length == 18 ? 17 : 15).matches("\\d+")) {
			return 2;
		}
		String birth = length == 15 ? "19" + id.substring(6, 12) : id.substring(6, 14);
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		// Non-lenient, so an impossible date such as "19880231" fails instead of rolling over into
		// March.
		format.setLenient(false);
		try {
			format.parse(birth);
		} catch (ParseException e) {
			return 3;
		}
		if (length == 18) {
			int sum = 0;
			for (int i = 0; i < 17; i++) {
				sum += (id.charAt(i) - '0') * WEIGHTS[i];
			}
			// The weighted sum mod 11 picks the character: remainder 0 gives '1', 2 gives 'X', 10
			// gives '2'.
			if (CHECK_CHARS.charAt(sum % 11) != id.charAt(17)) {
				return 4;
			}
		}
		return 0;
	}
}
