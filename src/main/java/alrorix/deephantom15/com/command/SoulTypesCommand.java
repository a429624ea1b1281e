/*
 * Registers ba_soultype set followed by a type, an amount and a target, and forwards the parsed
 * context to the soul-type procedure. Arguments must come in that order, each branch nested under
 * the previous one, and the level-4 requirement gates the whole command before anything is parsed.
 */
package alrorix.deephantom15.com.command;

import alrorix.deephantom15.com.procedures.AddSoulTypesProcedure;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SoulTypesCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The type is a single word with no spaces, and amount is a double Brigadier bounds to 0
		// through 255 inclusive, so 255 parses while 256 or -1 fails before execution.
		event.getDispatcher().register(Commands.m_82127_("ba_soultype").requires(s -> s.m_6761_(4))
				.then(Commands.m_82127_("set").then(Commands.m_82129_("type", StringArgumentType.word())
						.then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg(0, 255))
								.then(Commands.m_82129_("name", EntityArgument.m_91466_())
										.executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											// A fake player stands in when no entity runs the
											// command on a server level, so entity is non-null in
											// that case.
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null)
												direction = entity.m_6350_();

											// Only the command context is forwarded; type, amount
											// and target are read from it inside the procedure.
											AddSoulTypesProcedure.execute(arguments);
											// Returns 0 on each execution, independent of the
											// procedure's outcome.
											return 0;
										}))))));
	}
}
