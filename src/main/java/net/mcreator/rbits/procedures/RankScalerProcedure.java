/*
 * The execute method takes no arguments and has an empty body.
 */
package net.mcreator.rbits.procedures;

public class RankScalerProcedure {
	public static void execute() {
	}
}
