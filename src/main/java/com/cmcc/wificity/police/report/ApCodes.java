/*
 * Holds three mutable static access-point code strings that the package shares as public fields.
 */
package com.cmcc.wificity.police.report;

public final class ApCodes {

	public static String firstApCode = "AP500000000000010917";

	public static String secondApCode = "AP500000000000011093";

	public static String thirdApCode = "AP500000000000011018";
}
