/*
 * Runs on each player dimension change. It compares where the player came from and where they went
 * with three dimension keys. It then calls the matching leave procedure for the origin and the
 * enter procedure for the destination. The leave checks come first, so a move between two of these
 * dimensions runs the exit before the entry.
 */
package alrorix.deephantom15.com.world.dimension;

import alrorix.deephantom15.com.procedures.ExitInnerWorldProcedure;
import alrorix.deephantom15.com.procedures.PlayerEnterBossDungeonProcedure;
import alrorix.deephantom15.com.procedures.PlayerEnterInnerWorldProcedure;
import alrorix.deephantom15.com.procedures.PlayerEnterOtherDimProcedure;
import alrorix.deephantom15.com.procedures.PlayerExitOtherDImProcedure;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The mod's dimensions: a player who leaves one of them runs its leaving procedure, and a player who arrives runs its arriving one.
 */
@Mod.EventBusSubscriber
public class AlrorixModDimensions {
	/**
	 * ResourceKey.create returns one shared instance per registry and name, so the == checks below
	 * match the keys the event carries.
	 */
	public static final ResourceKey<Level> INNER_WORLD = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:inner_world"));
	public static final ResourceKey<Level> BOSS_DUNGEON = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:boss_dungeon"));
	public static final ResourceKey<Level> HUECO_MUNDO = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:hueco_mundo"));

	@SubscribeEvent
	public static void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getEntity();
		// The event fires after the move, so this is the level the player arrived in; leave
		// procedures get it too, not the one left.
		Level world = entity.m_9236_();
		// Both the inner world and the boss dungeon end through the same exit procedure.
		if (event.getFrom() == INNER_WORLD || event.getFrom() == BOSS_DUNGEON)
			ExitInnerWorldProcedure.execute(world, entity);
		if (event.getFrom() == HUECO_MUNDO)
			PlayerExitOtherDImProcedure.execute(world, entity);
		// These are separate ifs, not else-ifs. A move from hueco mundo to the inner world
		// therefore runs both PlayerExitOtherDImProcedure and PlayerEnterInnerWorldProcedure.
		if (event.getTo() == INNER_WORLD)
			PlayerEnterInnerWorldProcedure.execute(world, entity);
		if (event.getTo() == BOSS_DUNGEON)
			PlayerEnterBossDungeonProcedure.execute(world, entity);
		if (event.getTo() == HUECO_MUNDO)
			PlayerEnterOtherDimProcedure.execute(world, entity);
	}
}
