/*
 * Sets one of nine soul-type values on an entity from a command. The "type" string argument picks
 * which field of the entity's PLAYER_VARIABLES_CAPABILITY data is written, "amount" gives the new
 * value, and "name" selects the entity. Each branch looks up the entity, assigns the value inside
 * ifPresent, then calls syncPlayerVariables with the same entity argument looked up a second time.
 * The value replaces whatever was stored rather than being added to it. A "type" string matching
 * none of power, speed, mind, fire, poison, ice, wind, dark or light changes nothing and reports
 * nothing.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class AddSoulTypesProcedure {
	/**
	 * The command that calls this must register arguments named exactly "type", "amount" and
	 * "name". Brigadier's getters throw an exception when no argument of the requested name exists
	 * in the context.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		double point = 0;
		// String.equals is exact and case-sensitive, so "Power" or "power " falls through every
		// branch. The type string is fetched again for each else-if test.
		if (StringArgumentType.getString(arguments, "type").equals("power")) {
			{
				// The amount is read into a local before the lambda because Java lets a lambda
				// capture only effectively final locals. Example: type power with amount 2.5
				// leaves soulType_power at 2.5, whatever it held before.
				double _setval = DoubleArgumentType.getDouble(arguments, "amount");
				// The anonymous object wraps the lookup in a method so that the checked
				// CommandSyntaxException can be caught inside what is otherwise a single chained
				// expression.
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "name");
						} catch (CommandSyntaxException e) {
							// On a failed lookup, only the stack trace is printed and null is
							// returned; no error message is sent back to the command source.
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulType_power = _setval;
					// Syncing right after the write passes the new value on. The entity given to
					// syncPlayerVariables comes from a second lookup of "name", not from the
					// lookup that fetched the capability.
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "name");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
		} else if (StringArgumentType.getString(arguments, "type").equals("speed")) {
			{
				// Each remaining branch repeats the power branch step for step and differs only in
				// its target field: speed writes soulType_speed, mind writes soulType_mind, and so
				// on.
				double _setval = DoubleArgumentType.getDouble(arguments, "amount");
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "name");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulType_speed = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "name");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
		} else if (StringArgumentType.getString(arguments, "type").equals("mind")) {
			{
				double _setval = DoubleArgumentType.getDouble(arguments, "amount");
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "name");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulType_mind = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "name");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
		} else if (StringArgumentType.getString(arguments, "type").equals("fire")) {
			{
				double _setval = DoubleArgumentType.getDouble(arguments, "amount");
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "name");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulType_fire = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "name");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
		} else if (StringArgumentType.getString(arguments, "type").equals("poison")) {
			{
				double _setval = DoubleArgumentType.getDouble(arguments, "amount");
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "name");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulType_poison = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "name");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
		} else if (StringArgumentType.getString(arguments, "type").equals("ice")) {
			{
				double _setval = DoubleArgumentType.getDouble(arguments, "amount");
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "name");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulType_ice = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "name");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
		} else if (StringArgumentType.getString(arguments, "type").equals("wind")) {
			{
				double _setval = DoubleArgumentType.getDouble(arguments, "amount");
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "name");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulType_wind = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "name");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
		} else if (StringArgumentType.getString(arguments, "type").equals("dark")) {
			{
				double _setval = DoubleArgumentType.getDouble(arguments, "amount");
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "name");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulType_dark = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "name");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
		} else if (StringArgumentType.getString(arguments, "type").equals("light")) {
			{
				// Light is the last type accepted. A string that fails this test too leaves the
				// method having changed no field and called no sync.
				double _setval = DoubleArgumentType.getDouble(arguments, "amount");
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "name");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.soulType_light = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "name");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
		}
	}
}
