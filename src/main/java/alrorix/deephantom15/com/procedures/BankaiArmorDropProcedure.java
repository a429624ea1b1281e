/*
 * Provides an entry point that takes no arguments and performs no action.
 */
package alrorix.deephantom15.com.procedures;

public class BankaiArmorDropProcedure {
	public static void execute() {
	}
}
